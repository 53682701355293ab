/*
 * Wraps OpenGL ES 3.0 calls that turn Android resources into GL objects, and needs a current GL
 * context on the calling thread. Textures get clamp-to-edge wrapping, nearest minification and
 * linear magnification, then receive level 0 from a bitmap. createProgram reads two raw GLSL
 * resources through readRawShader, compiles each with compileShader, attaches both and links.
 * Failures are printed or logged rather than thrown.
 */
package app.bubble

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.GLES30
import android.opengl.GLUtils
import android.util.Log
import androidx.annotation.RawRes
import java.io.ByteArrayOutputStream
import java.io.IOException

object GlResourceLoader {

    /**
     * The new texture stays bound after return. The bitmap is not recycled, so the caller still
     * owns it.
     */
    fun loadTexture(resource: Bitmap): Int {
        val textureHandle = IntArray(1)

        GLES30.glGenTextures(1, textureHandle, 0)
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureHandle[0])
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE)
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE)
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST)
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR)
        GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, resource, 0)

        return textureHandle[0]
    }

    fun createProgram(@RawRes vertexResId: Int, @RawRes fragmentResId: Int, resources: Resources): Int =
        GLES30.glCreateProgram().apply {
            GLES30.glAttachShader(this, compileShader(GLES30.GL_VERTEX_SHADER, readRawShader(vertexResId, resources)))
            GLES30.glAttachShader(this, compileShader(GLES30.GL_FRAGMENT_SHADER, readRawShader(fragmentResId, resources)))
            GLES30.glLinkProgram(this)
        }

    /**
     * Returns one handle per resource id, in the same order. The loop index resIdx pairs each
     * generated handle with its id.
     */
    fun loadTextures(resources: Resources, @RawRes resIds: IntArray): IntArray {
        val textureHandles = IntArray(resIds.size)

        GLES30.glGenTextures(resIds.size, textureHandles, 0)
        var resIdx = 0
        for (handle in textureHandles) {
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, handle)
            GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE)
            GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE)
            GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST)
            GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR)

            val image = resources.openRawResource(resIds[resIdx++])
            var bitmap: Bitmap? = null
            try {
                bitmap = BitmapFactory.decodeStream(image)
            } finally {
                try {
                    image.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // If a resource fails to decode, its texture keeps its parameters but gets no image.
            if (bitmap != null)
                GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, bitmap, 0)
            // The bitmap is recycled once texImage2D has copied it into GL.
            bitmap?.recycle()
        }

        return textureHandles
    }

    /**
     * Copies the resource byte by byte into memory and decodes it as UTF-8. On any exception the
     * stack trace is printed and the initial result is returned.
     */
    fun readRawShader(@RawRes shader: Int, resources: Resources): String {
        var result = ""
        try {
            val inputStream = resources.openRawResource(shader)
            val bos = ByteArrayOutputStream()
            var ch: Int
            while (true) {
                ch = inputStream.read()
                if (ch == -1) {
                    break
                }
                bos.write(ch)
            }
            val buffer = bos.toByteArray()
            bos.close()
            inputStream.close()
            result = String(buffer, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Returns the handle from glCreateShader in every case, including 0 on failure. A shader that
     * fails to compile has its info log written and is deleted before its handle is returned.
     */
    fun compileShader(type: Int, shaderCode: String): Int =
        GLES30.glCreateShader(type).also { shader ->
            if (shader != 0) {
                GLES30.glShaderSource(shader, shaderCode)
                GLES30.glCompileShader(shader)
                val compiled = IntArray(1)
                GLES30.glGetShaderiv(shader, GLES30.GL_COMPILE_STATUS, compiled, 0)
                if (compiled[0] == 0) {
                    Log.e("ES20_ERROR", "Could not compile shader $type:")
                    Log.e("ES20_ERROR", GLES30.glGetShaderInfoLog(shader))
                    GLES30.glDeleteShader(shader)
                }
            }
        }
}
