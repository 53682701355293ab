/*
 * Wraps the multi-permission request flow. requestPermissions stores the requested set and
 * launches the system prompt, and the result comes back to checkPermissionResult. That method
 * calls onPermissionsGranted when every permission is granted, and otherwise hands the set to
 * PermissionHelper so it can offer the settings screen.
 */
package app.base

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.picture.PermissionHelper

abstract class PermissionRequestFragment : BaseFragment() {
    lateinit var permsLaunch: ActivityResultLauncher<Array<String>>
    private lateinit var _perms: Array<String>
    val perms: Array<String> get() = _perms

    fun allGranted(grantResults: Map<String, Boolean>, perms: Array<String>) = PermissionHelper.allGranted(grantResults, perms)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the requested set after recreation, so the result delivered to the new instance
        // can still be checked against it.
        savedInstanceState?.getStringArray("permission_request_perms")?.let { _perms = it }


        // Registration has to happen in onCreate, before the fragment is started, or the activity
        // result API throws.
        permsLaunch =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                checkPermissionResult(it)
            }

    }

    open fun onPermissionsGranted(perms: Array<String>) {

    }

    fun requestPermissions(perms: Array<String>) {
        this._perms = perms
        permsLaunch.launch(perms)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::_perms.isInitialized) outState.putStringArray("permission_request_perms", _perms)
    }

    fun checkPermissionResult(grantResults: Map<String, Boolean>) {
        if (allGranted(grantResults, _perms)) {
            onPermissionsGranted(_perms)
        } else {
            PermissionHelper.showSettingsIfDenied(this, _perms.toList())
        }
    }
}
