package app.bubble

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.opengl.GLES30
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melnorel.dxbox.R
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * One round image drawn as a quad centred at (left, top) in normalised device coordinates. width
 * and height are half-sizes in x units (height is corrected by the view's aspect ratio, and falls
 * back to width when unset), times scale. speed is in turns per second; without looping the
 * bubble stops after one turn. Like the other animators, prepare builds its GL objects and
 * release draws a frame.
 */
class Bubble(private val context: Context) {

    private var top = 0f
    private var left = 0f
    private var width = 0f
    private var height = 0f
    private var scale = 1f
    private var alpha = 1f
    private var speed = 0f
    private var mode = 1
    private var looping = false
    private var aspect = 1f
    private var startTime = 0L

    private val mvpMatrix = FloatArray(16)

    private val vertexBuffer: FloatBuffer = floatBuffer(floatArrayOf(-1f, -1f, 0f, 1f, -1f, 0f, 1f, 1f, 0f, -1f, 1f, 0f))
    private val texCoordBuffer: FloatBuffer = floatBuffer(floatArrayOf(0f, 1f, 1f, 1f, 1f, 0f, 0f, 0f))
    private val indices = byteArrayOf(0, 1, 3, 3, 1, 2)
    private val indexBuffer: Buffer = ByteBuffer.allocateDirect(indices.size).put(indices).position(0)

    private var program = 0
    private var mvpHandle = 0
    private var positionHandle = 0
    private var texCoordHandle = 0
    private var alphaHandle = 0
    private var textureId = -1

    @Volatile
    private var bitmap: Bitmap? = null

    private val target = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            bitmap = resource
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    private fun floatBuffer(data: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(data.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(data)
            position(0)
        }

    fun getTop() = top
    fun setTop(value: Float) { top = value }
    fun getLeft() = left
    fun setLeft(value: Float) { left = value }
    fun setWidth(value: Float) { width = value }
    fun setHeight(value: Float) { height = value }
    fun setScale(value: Float) { scale = value }
    fun setAlpha(value: Float) { alpha = value }
    fun setSpeed(value: Float) { speed = value }
    fun setMode(value: Int) { mode = value }
    fun setLooping(value: Boolean) { looping = value }

    /** Runs on the GL thread with a current context. */
    fun prepare() {
        program = GlResourceLoader.createProgram(R.raw.cube_vertex, R.raw.cube_fragment, context.resources)
        mvpHandle = GLES30.glGetUniformLocation(program, "uMVPMatrix")
        positionHandle = GLES30.glGetAttribLocation(program, "aPos")
        texCoordHandle = GLES30.glGetAttribLocation(program, "aTexCoord")
        alphaHandle = GLES30.glGetUniformLocation(program, "aAlpha")
        startTime = SystemClock.uptimeMillis()
    }

    fun setBounds(width: Int, height: Int) {
        aspect = width.toFloat() / height
    }

    /** Loads the image on the main thread, whichever thread calls. */
    fun setImage(url: String?) {
        Handler(Looper.getMainLooper()).post { Glide.with(context).asBitmap().load(url).into(target) }
    }

    /** Draws one frame; nothing until the image has been uploaded. */
    fun release() {
        bitmap?.let {
            textureId = GlResourceLoader.loadTexture(it)
            bitmap = null
        }
        if (textureId < 0) return
        val turns = speed * (SystemClock.uptimeMillis() - startTime) / 1000f
        val angle = 360f * if (looping) turns % 1f else turns.coerceAtMost(1f)
        val halfHeight = if (height > 0f) height else width
        Matrix.setIdentityM(mvpMatrix, 0)
        Matrix.translateM(mvpMatrix, 0, left, top, 0f)
        Matrix.scaleM(mvpMatrix, 0, scale, scale * aspect, 1f)
        Matrix.rotateM(mvpMatrix, 0, angle, 0f, 0f, 1f)
        Matrix.scaleM(mvpMatrix, 0, width, halfHeight, 1f)

        GLES30.glUseProgram(program)
        GLES30.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0)
        GLES30.glUniform1f(alphaHandle, alpha)
        GLES30.glVertexAttribPointer(positionHandle, 3, GLES30.GL_FLOAT, false, 12, vertexBuffer)
        GLES30.glEnableVertexAttribArray(positionHandle)
        GLES30.glVertexAttribPointer(texCoordHandle, 2, GLES30.GL_FLOAT, false, 8, texCoordBuffer)
        GLES30.glEnableVertexAttribArray(texCoordHandle)
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId)
        GLES30.glDrawElements(GLES30.GL_TRIANGLES, indices.size, GLES30.GL_UNSIGNED_BYTE, indexBuffer)
        GLES30.glDisableVertexAttribArray(positionHandle)
        GLES30.glDisableVertexAttribArray(texCoordHandle)
    }
}
