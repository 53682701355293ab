/*
 * Lets a subclass obtain one picture from the camera or the gallery by first requesting the
 * matching permission set. One shared permission launcher routes its result through
 * handlePermissionResult to a camera capture or a gallery pick. Once either launcher returns,
 * exactly one of onPictureReady or onPictureCancelled is called. The capture path is kept in
 * currentTakePicture between starting the camera and its result.
 */
package app.picture

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.UriUtils
import java.io.File

abstract class PicturePickerBase(private val fragment: Fragment) {

    /**
     * The launchers are registered in the constructor, so an instance must be built while the
     * fragment is still being initialised, as registerForActivityResult requires.
     */
    private val permissionLauncher = fragment.registerForActivityResult(RequestMultiplePermissions()) {
        handlePermissionResult(it)
    }

    private val takePictureLauncher = fragment.registerForActivityResult(TakePicture()) { success ->
        if (success) {
            // If this is null, the photo's file cannot be located, so the capture counts as
            // cancelled.
            val path = currentTakePicture
            if (path != null) {
                onPictureReady(Uri.fromFile(File(path)), path)
            } else {
                onPictureCancelled()
            }
        } else {
            onPictureCancelled()
        }
    }

    private val pickImageLauncher = fragment.registerForActivityResult(GetContent()) { uri ->
        if (uri != null) {
            // The file is needed only for the reported path; the original content URI is what goes
            // to onPictureReady.
            val pictureFile = UriUtils.uri2File(uri)
            if (pictureFile != null) {
                val mime = fragment.requireActivity().contentResolver.getType(uri)
                // An unusable MIME type or a failed rename gives null and cancels the pick.
                val fixedPath = ImageFiles.fixImageExtension(pictureFile, mime)
                if (fixedPath != null) {
                    onPictureReady(uri, fixedPath)
                } else {
                    onPictureCancelled()
                }
            } else {
                onPictureCancelled()
            }
        } else {
            onPictureCancelled()
        }
    }

    /**
     * Set only from captureImage's return value, so it is null when the capture could not start.
     */
    private var currentTakePicture: String? = null

    abstract fun onPictureReady(uri: Uri, path: String)

    open fun onPictureCancelled() {}

    /**
     * The permission set that the result matches exactly picks the flow: camera starts capture,
     * storage opens the gallery whatever was granted, and a partial camera grant starts nothing.
     */
    fun handlePermissionResult(result: Map<String, Boolean>) {
        if (PermissionHelper.allGranted(result, PermissionHelper.getCameraPermissions())) {
            currentTakePicture = CameraPicker.captureImage(fragment.requireActivity(), takePictureLauncher)
        } else if (result.keys == PermissionHelper.getStoragePermissions().toSet()) {
            CameraPicker.pickImage(pickImageLauncher)
        }
    }

    /**
     * The answer comes back through permissionLauncher to handlePermissionResult.
     */
    fun requestCameraPermission() {
        permissionLauncher.launch(PermissionHelper.getCameraPermissions())
    }

    fun requestStoragePermission() {
        permissionLauncher.launch(PermissionHelper.getStoragePermissions())
    }
}
