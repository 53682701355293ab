/*
 * Starts the three picture sources: a gallery pick limited to images, a camera capture into a
 * fresh file shared through a FileProvider, and a UCrop crop into another fresh file. Capture and
 * crop both get their target file from ImageFiles.createImageFile and launch nothing when it
 * returns null.
 */
package app.picture

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.landalin.box.R
import com.yalantis.ucrop.UCrop

object CameraPicker {

    fun pickImage(launcher: ActivityResultLauncher<String>) {
        launcher.launch("image/*")
    }

    fun cropImage(fragment: Fragment, uri: Uri?, aspectX: Float = 1f, aspectY: Float = 1f) {
        // A null source or a failed temp file ends the crop with no feedback; UCrop then reports
        // back to the given fragment.
        if (uri == null) return
        val imageFile = ImageFiles.createImageFile()
        if (imageFile == null) return
        val outputUri = Uri.fromFile(imageFile)
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        val ucrop = UCrop.of(uri, outputUri).withAspectRatio(aspectX, aspectY)
        val intent = ucrop.withOptions(options)
        intent.start(fragment.requireContext(), fragment)
    }

    /**
     * Returns the path the camera will write to, which the caller keeps to read the photo back on
     * success; null means nothing was launched and an error toast was shown.
     */
    fun captureImage(activity: FragmentActivity, launcher: ActivityResultLauncher<Uri>): String? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(activity.packageManager) == null) {
            ToastUtils.showShort(R.string.prompt_get_picture_error)
            return null
        }
        val imageFile = ImageFiles.createImageFile()
        if (imageFile == null) {
            ToastUtils.showShort(R.string.prompt_get_picture_error)
            return null
        }
        val currentPhotoPath = imageFile.absolutePath
        // The authority must match the FileProvider declared for this package, or getUriForFile
        // throws.
        val photoURI: Uri = FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.fileprovider",
            imageFile
        )
        launcher.launch(photoURI)
        return currentPhotoPath
    }
}
