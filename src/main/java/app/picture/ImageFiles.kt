/*
 * Creates unique JPEG files in the app's external Pictures directory and gives a picked file an
 * image extension taken from its MIME type when its path lacks one.
 */
package app.picture

import android.os.Environment
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageFiles {

    fun createImageFile(): File? {
        // The prefix looks like JPEG_yyyyMMdd_HHmmss_; createTempFile adds random digits, so two
        // calls in the same second still get distinct files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // If this is null, createTempFile falls back to the system temp directory.
        val storageDir: File? = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return try {
            File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    // Without a known image suffix, the file is renamed to take the subtype of the MIME type as its extension.
    fun fixImageExtension(picture: File, mimeType: String?): String? {
        val path = picture.absolutePath
        if (listOf(".jpeg", "jpg", "png", ".webp", ".gif", ".heic").any { path.endsWith(it, ignoreCase = true) }) {
            return path
        }
        val targetSuffix = mimeType?.split("/")?.toTypedArray() ?: return null
        // For example, /x/abc with "image/png" is renamed to /x/abc.png, while a MIME type without
        // a slash returns null and leaves the file as it is.
        if (targetSuffix.size < 2) return null
        val newPath = "$path.${targetSuffix[1]}"
        return if (picture.renameTo(File(newPath))) newPath else null
    }
}
