/*
 * Draws a full-width textured rectangle in normalized device coordinates, whose top and bottom
 * edges come from an anchor and the heights passed to the constructor. The constructor works out
 * the edges and fills direct, native-order buffers for positions, texture coordinates and byte
 * indices. load() must run on the GL thread before draw(), because it builds the program, looks up
 * attribute locations and loads the texture. draw() binds the program and attributes, binds the
 * texture only when one exists, and draws two indexed triangles.
 */
package app.render

import android.content.Context
import android.opengl.GLES30
import com.blankj.utilcode.util.LogUtils
import app.bubble.GlResourceLoader as GlTextureHelper
import com.melnorel.dxbox.R
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * height and topHeight are fractions of the full NDC height of 2. For example, BOTTOM with height
 * 0.5 gives topY = -1 + 1 = 0, the lower half, and CENTER with topHeight 0.25 and height 0.5 gives
 * topY 0.5 and bottomY -0.5.
 */
class BackgroundPanel(val context: Context, val location: BackgroundAnchor = BackgroundAnchor.NONE, height: Float = 0.5f, topHeight: Float = 0f) {
    companion object {
        const val COORDS_PER_VERTEX = 3
        const val VERTEX_STRIDE = COORDS_PER_VERTEX * 4
    }
    val resources=context.resources
    var programId = 0
    // Upper and lower edge of the panel in normalized device coordinates
    val topY=when(location){
        BackgroundAnchor.NONE, BackgroundAnchor.TOP-> 1f
        BackgroundAnchor.BOTTOM->-1f+2*height
        BackgroundAnchor.CENTER->1f-topHeight*2f
    }
    val bottomY=when(location){
        BackgroundAnchor.NONE, BackgroundAnchor.BOTTOM->-1f
        BackgroundAnchor.TOP-> 1f-height*2f
        BackgroundAnchor.CENTER-> 1f-topHeight*2f-2*height
    }
    /**
     * Corners run bottom-left, bottom-right, top-right, top-left, all at z = 1. They pair index by
     * index with texCoords, where v is 1 on the bottom edge and 0 on the top.
     */
    val vertexCoords = floatArrayOf(
        -1f, bottomY, 1f,
        1f, bottomY, 1f,
        1f, topY, 1f,
        -1f, topY, 1f
    )
    /**
     * Triangles (0,1,3) and (3,1,2) share the bottom-right to top-left diagonal. Byte indices are
     * why draw() passes GL_UNSIGNED_BYTE.
     */
    private val drawOrder = byteArrayOf(0, 1, 3, 3, 1, 2)
    private val texCoords = floatArrayOf(
        0f, 1f,
        1f, 1f,
        1f, 0f,
        0f, 0f
    )
    private val vertexBuffer = ByteBuffer.allocateDirect(vertexCoords.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
        put(vertexCoords)
        position(0)
    }
    private val drawOrderBuffer: Buffer = ByteBuffer.allocateDirect(drawOrder.size).apply {
        put(drawOrder)
        position(0)
    }
    private val texCoordBuffer = ByteBuffer.allocateDirect(texCoords.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
        put(texCoords)
        position(0)
    }
    var positionHandle = 0
    var texCoordHandle = 0
    // -1 until a texture has been loaded
    var textureId = 0xffffffff.toInt()

    fun draw() {
        GLES30.glUseProgram(programId)
        GLES30.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX, GLES30.GL_FLOAT, false, VERTEX_STRIDE, vertexBuffer)
        GLES30.glEnableVertexAttribArray(positionHandle)
        // Before load() sets textureId, it is -1, so the texture-coordinate attribute and texture
        // binding are skipped and only positions are supplied.
        if (textureId >= 0) {
            GLES30.glVertexAttribPointer(texCoordHandle, 2, GLES30.GL_FLOAT, false, 8, texCoordBuffer)
            GLES30.glEnableVertexAttribArray(texCoordHandle)
            GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId)
        }
        GLES30.glDrawElements(
            GLES30.GL_TRIANGLES, 6,
            GLES30.GL_UNSIGNED_BYTE, drawOrderBuffer
        )
        GLES30.glDisableVertexAttribArray(positionHandle)
        GLES30.glDisableVertexAttribArray(texCoordHandle)
    }

    fun load() {
        programId = GlTextureHelper.createProgram(
            vertexResId = R.raw.bg_vertex,
            fragmentResId = R.raw.bg_fragment,
            resources = resources
        )
        GLES30.glUseProgram(programId)

        positionHandle = GLES30.glGetAttribLocation(programId, "aPos")
        texCoordHandle = GLES30.glGetAttribLocation(programId, "aTexCoord")
        // loadTextures returns one ID per resource in the array, and only the first is kept.
        textureId = GlTextureHelper.loadTextures(
            resources, intArrayOf(R.raw.ic_box2_sale_main_turntable)
        )[0]
        LogUtils.d(textureId)
    }

    enum class BackgroundAnchor {
        NONE, TOP, CENTER, BOTTOM
    }
}
