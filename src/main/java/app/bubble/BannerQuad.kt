/*
 * Draws one horizontal textured strip spanning the full width, with its top and bottom edges fixed
 * at construction from location and height fractions. A Glide request fills the volatile bitmap,
 * and draw, on the GL thread, uploads it into textureId before binding it; until a texture exists
 * the strip is drawn without texture attributes. initGl must run on a current GL context before
 * draw.
 */
package app.bubble

import android.content.Context
import android.content.res.Resources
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

class BannerQuad constructor(
    private val context: Context,
    val location: Location = Location.NONE,
    height: Float = 0.5f,
    topHeight: Float = 0f
) {

    companion object {
        private const val COORDS_PER_VERTEX = 3
        const val VERTEX_STRIDE = COORDS_PER_VERTEX * 4
    }

    private val resources: Resources = context.resources

    /**
     * 法线决定了什么方向的面看得到
     *
     * 不论通过何种变换和旋转矩阵，顶点的次序不改变，因此顶点次序决定了某一面能不能从法线方向看到
     */
    private val topY = when (location) {
        // Edges lie on a -1..1 range whose full span is 2, so height and topHeight are fractions
        // of it, and topHeight is read only for CENTER. With height 0.47 and topHeight 0.24,
        // CENTER gets topY 1 − 0.48 = 0.52 and bottomY 0.52 − 0.94 = −0.42, the bottom of a 0.24
        // TOP strip and the top of a 0.29 BOTTOM strip.
        Location.NONE, Location.TOP -> 1f
        Location.CENTER -> 1f - 2 * topHeight
        Location.BOTTOM -> -1f + 2 * height
    }

    private val bottomY = when (location) {
        Location.NONE, Location.BOTTOM -> -1f
        Location.TOP -> 1f - 2 * height
        Location.CENTER -> 1f - 2 * topHeight - 2 * height
    }

    private val vertices = floatArrayOf(
        -1F, bottomY, 1F,  //0.left - bottom
        1F, bottomY, 1F, //1.right - bottom
        1F, topY, 1F, //2.right  - top
        -1F, topY, 1F //3. left - top
    )

    /**
     * Triangles 0-1-3 and 3-1-2 share edge 1-3 and together cover the quad.
     */
    private val indices = byteArrayOf(0, 1, 3, 3, 1, 2) //顶点顺序

    /**
     * Pair n is the texture coordinate of vertex n, so left-bottom takes (0, 1).
     */
    private val texCoords =
        floatArrayOf(0f, 1f, 1f, 1f, 1f, 0f, 0f, 0f) //坐标系原点在左下角

    private val vertexBuffer: FloatBuffer =
        ByteBuffer.allocateDirect(vertices.size * 4).run {
            // use the device hardware's native byte order
            order(ByteOrder.nativeOrder())

            // create a floating point buffer from the ByteBuffer
            asFloatBuffer().apply {
                // add the coordinates to the FloatBuffer
                put(vertices)
                // set the buffer to read the first coordinate
                position(0)
            }
        }

    private val indexBuffer: Buffer = ByteBuffer.allocateDirect(indices.size).run {
        put(indices)
        position(0)
    }

    private val texCoordBuffer: FloatBuffer =
        ByteBuffer.allocateDirect(texCoords.size * 4).run {
            // use the device hardware's native byte order
            order(ByteOrder.nativeOrder())

            // create a floating point buffer from the ByteBuffer
            asFloatBuffer().apply {
                // add the coordinates to the FloatBuffer
                put(texCoords)
                // set the buffer to read the first coordinate
                position(0)
            }
        }

    private var positionHandle: Int = 0
    private var texCoordHandle: Int = 0

    private var programId: Int = 0
    /**
     * -1 until the first upload; draw skips the texture attribute and binding while it stays
     * negative.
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
     * A bitmap that has arrived is uploaded here because GL calls need the current context, then
     * cleared so each delivered image is uploaded once.
     */
    fun draw() {
        GLES30.glUseProgram(programId)

        GLES30.glVertexAttribPointer(
            positionHandle, COORDS_PER_VERTEX,
            GLES30.GL_FLOAT, false,
            VERTEX_STRIDE, vertexBuffer
        )
        GLES30.glEnableVertexAttribArray(positionHandle)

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

    fun initGl() {
        programId = GlResourceLoader.createProgram(R.raw.bg_vertex, R.raw.bg_fragment, resources)
        GLES30.glUseProgram(programId)

        positionHandle = GLES30.glGetAttribLocation(programId, "aPos")
        texCoordHandle = GLES30.glGetAttribLocation(programId, "aTexCoord")

        // Starts the last URL again, so a load made before initGl still delivers a bitmap for draw
        // to upload.
        if (!imageUrl.isNullOrEmpty()) {
            loadImage(imageUrl)
        }
    }

    /**
     * Shared by every load; Glide clears the earlier request on a target when a new one goes into
     * it, so only the latest URL's bitmap arrives.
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

    /** 位置 */
    enum class Location {
        NONE, TOP, CENTER, BOTTOM
    }
}
