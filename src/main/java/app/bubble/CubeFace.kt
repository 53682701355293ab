/*
 * Describes one face of a box centred on the origin: the side picks its four corners and its
 * texture-coordinate order, and draw renders it as two triangles under a caller-given MVP matrix
 * and alpha. Images come through Glide into a volatile bitmap that draw, on the GL thread, turns
 * into textureId. initGl must run on a current GL context before draw, and loadImage may be called
 * at any time.
 */
package app.bubble

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.opengl.GLES30
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melnorel.dxbox.R
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * 立方体每个面的属性
 *
 */
class CubeFace constructor(
    private val context: Context,
    val side: Side,
    length: Float = .4f,
    width: Float = .4f,
    height: Float = .3f
) {

    companion object {
        private const val COORDS_PER_VERTEX = 3
        const val VERTEX_STRIDE = COORDS_PER_VERTEX * 4
    }

    /**
     * 同BannerQuad
     * 法线决定了什么方向的面可见
     */
    private val vertices = when (side) {
        // Half-extents are length on X, height on Y and width on Z, so defaults 0.4, 0.4, 0.3 make
        // a box 0.8 wide, 0.6 tall and 0.8 deep. FRONT lies in plane z = width, its corners going
        // left-bottom, right-bottom, right-top, left-top, counter-clockwise when seen from +Z.
        Side.FRONT -> floatArrayOf(
            -length, -height, width,
            length, -height, width,
            length, height, width,
            -length, height, width
        )

        Side.BOTTOM -> floatArrayOf(
            -length, -height, -width,
            -length, -height, width,
            length, -height, width,
            length, -height, -width,
        )

        Side.RIGHT -> floatArrayOf(
            length, -height, -width,
            length, -height, width,
            length, height, width,
            length, height, -width
        )

        Side.TOP -> floatArrayOf(
            -length, height, -width,
            -length, height, width,
            length, height, width,
            length, height, -width
        )

        Side.LEFT -> floatArrayOf(
            -length, -height, -width,
            -length, height, -width,
            -length, height, width,
            -length, -height, width

        )

        Side.REAR -> floatArrayOf(
            -length, -height, -width,
            length, -height, -width,
            length, height, -width,
            -length, height, -width,
        )
    }

    /**
     * Shared by all six sides, so each side's corner order alone sets its winding.
     */
    private val indices = byteArrayOf(0, 1, 3, 3, 1, 2) //顶点顺序

    /**
     * Pair n belongs to vertex n of the same side; turning or mirroring the image on one face
     * means reordering its pairs, as done for BOTTOM.
     */
    private val texCoords = when (side) {
        Side.FRONT -> floatArrayOf(0f, 1f, 1f, 1f, 1f, 0f, 0f, 0f)
        Side.BOTTOM -> floatArrayOf(1f, 0f, 1f, 1f, 0f, 1f, 0f, 0f) //法线朝下，图片需顺时针旋转90
        Side.RIGHT -> floatArrayOf(1f, 1f, 0f, 1f, 0f, 0f, 1f, 0f)
        Side.TOP -> floatArrayOf(0f, 0f, 0f, 1f, 1f, 1f, 1f, 0f)
        Side.LEFT -> floatArrayOf(0f, 1f, 0f, 0f, 1f, 0f, 1f, 1f)
        Side.REAR -> floatArrayOf(1f, 1f, 0f, 1f, 0f, 0f, 1f, 0f)
    }

    private val vertexBuffer: FloatBuffer =
        ByteBuffer.allocateDirect(vertices.size * 4).run {
            order(ByteOrder.nativeOrder())
            asFloatBuffer().apply {
                put(vertices)
                position(0)
            }
        }

    private val indexBuffer: Buffer = ByteBuffer.allocateDirect(indices.size).run {
        put(indices)
        position(0)
    }

    private val texCoordBuffer: FloatBuffer =
        ByteBuffer.allocateDirect(texCoords.size * 4).run {
            order(ByteOrder.nativeOrder())
            asFloatBuffer().apply {
                put(texCoords)
                position(0)
            }
        }

    private var program: Int = 0
    private var mvpHandle: Int = 0
    private var positionHandle: Int = 0
    private var texCoordHandle: Int = 0
    private var alphaHandle: Int = 0
    /**
     * -1 until the first upload; while negative, draw leaves texture coordinates and binding out.
     */
    private var textureId: Int = -1

    /**
     * draw的时候会把图片传到shader里面，重新生成纹理
     */
    private var imageUrl: String? = null

    @Volatile
    private var bitmap: Bitmap? = null

    private fun setBitmap(b: Bitmap?) {
        bitmap = b
    }

    /**
     * mvpMatrix is the whole transform for the box coordinates and alpha goes to the aAlpha
     * uniform, both set afresh on each call. Any bitmap delivered since the last frame is uploaded
     * here, on the GL thread, and then cleared so it is uploaded once.
     */
    fun draw(mvpMatrix: FloatArray, alpha: Float) {
        GLES30.glUseProgram(program)

        GLES30.glVertexAttribPointer(
            positionHandle, COORDS_PER_VERTEX,
            GLES30.GL_FLOAT, false,
            VERTEX_STRIDE, vertexBuffer
        )
        GLES30.glEnableVertexAttribArray(positionHandle)

        GLES30.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0)
        GLES30.glUniform1f(alphaHandle, alpha)

        // Load texture
        bitmap?.let {
            textureId = GlResourceLoader.loadTexture(it)
            bitmap = null
        }
        if (textureId >= 0) {
            // Stride 8 is two 4-byte floats per coordinate.
            GLES30.glVertexAttribPointer(texCoordHandle, 2, GLES30.GL_FLOAT, false, 8, texCoordBuffer)
            GLES30.glEnableVertexAttribArray(texCoordHandle)

            GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId)
        }

        GLES30.glDrawElements(GLES30.GL_TRIANGLES, indices.size, GLES30.GL_UNSIGNED_BYTE, indexBuffer)

        GLES30.glDisableVertexAttribArray(positionHandle)
        GLES30.glDisableVertexAttribArray(texCoordHandle)
    }

    /** 每个面的唯一ID */
    enum class Side {
        FRONT, BOTTOM, RIGHT, TOP, LEFT, REAR
    }

    fun initGl() {
        program = GlResourceLoader.createProgram(R.raw.cube_vertex, R.raw.cube_fragment, context.resources)
        GLES30.glUseProgram(program)

        // A name the program lacks yields -1 from these lookups.
        mvpHandle = GLES30.glGetUniformLocation(program, "uMVPMatrix")
        positionHandle = GLES30.glGetAttribLocation(program, "aPos")
        texCoordHandle = GLES30.glGetAttribLocation(program, "aTexCoord")
        alphaHandle = GLES30.glGetUniformLocation(program, "aAlpha")

        // Starts the last URL again so a load made before initGl still delivers a bitmap for draw.
        if (!imageUrl.isNullOrEmpty()) {
            loadImage(imageUrl)
        }
    }

    /**
     * One target serves every load; Glide clears the earlier request on a target when a new one
     * goes into it, so only the latest URL's bitmap is kept.
     */
    private val target = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            setBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }

    }

    fun loadImage(mImgUrl: String?) {
        imageUrl = mImgUrl
        Glide.with(context).asBitmap().load(mImgUrl).into(target)
    }
}
