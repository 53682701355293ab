/*
 * Copies an InputStream into the file behind a FileDescriptor in 512 KiB chunks and reports the
 * outcome as a Boolean instead of throwing. Both streams are closed on every path. An IOException
 * while closing the output, when buffered bytes are written out, also makes the result false.
 */
package app.format

import java.io.BufferedOutputStream
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object StreamCopier {
    const val BUFFER_SIZE = 512 * 1024

    fun copy(fileDescriptor: FileDescriptor, inputStream: InputStream): Boolean {
        var output: BufferedOutputStream? = null
        var success = false
        try {
            output = BufferedOutputStream(FileOutputStream(fileDescriptor), BUFFER_SIZE)
            val byteArray = ByteArray(BUFFER_SIZE)
            var bytes: Int
            // read returns −1 only at the end of the stream, and a short read writes only the
            // bytes it returned.
            while (inputStream.read(byteArray).also { bytes = it } != -1) {
                output.write(byteArray, 0, bytes)
            }
            success = true
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                success = false
            }
        }
        return success
    }
}
