/*
 * Holds the camera and storage permission sets that PicturePickerBase requests, checks a
 * RequestMultiplePermissions result against one set, and shows an app-settings dialog when any
 * permission is still denied. The two show methods differ only in whether the dialog is built from
 * a fragment or an activity.
 */
package app.picture

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.landalin.box.R
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * Utilities for the runtime permission flows used by the picture picker.
 */
object PermissionHelper {

    private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    private val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * The same array instance is returned on each call, so callers must not modify it.
     */
    fun getCameraPermissions(): Array<String> = CAMERA_PERMISSIONS

    fun getStoragePermissions(): Array<String> = STORAGE_PERMISSIONS

    fun allGranted(result: Map<String, Boolean>, perms: Array<String>): Boolean {
        // The size check fails a result from a different request even when every listed permission
        // is true, so a two-entry storage result never counts as a camera grant.
        if (result.size != perms.size) return false
        return perms.all { result[it] == true }
    }

    fun anyDenied(context: Context, perms: List<String>): Boolean {
        // Reads the current grant state, not a launcher result, so grants made in system settings
        // are reflected.
        return perms.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED }
    }

    fun showSettingsIfDenied(fragment: Fragment, perms: List<String>) {
        // A detached fragment has no context, so no dialog is shown.
        val context = fragment.context ?: return
        if (anyDenied(context, perms)) {
            AppSettingsDialog.Builder(fragment)
                .setTitle(R.string.perms_dialog_title)
                .setRationale(R.string.perms_dialog_rationale)
                .build()
                .show()
        }
    }

    fun showSettingsIfDeniedFromActivity(activity: FragmentActivity, perms: List<String>) {
        if (anyDenied(activity, perms)) {
            AppSettingsDialog.Builder(activity)
                .setTitle(R.string.perms_dialog_title)
                .setRationale(R.string.perms_dialog_rationale)
                .build()
                .show()
        }
    }
}
