/*
 * Draws a full-screen textured rectangle with a texture ID the caller gives. It uses the same
 * shader pair and geometry as BackgroundPanel, but the rectangle always covers the whole screen.
 * Construction fills the buffers and builds the program, so it needs a current GL context. draw()
 * binds both attributes and the texture, draws two indexed triangles, then disables the
 * attributes.
 */
package app.render

import android.opengl.GLES30
import app.bubble.GlResourceLoader as GlTextureHelper
import com.melnorel.dxbox.R
import com.melnorel.dxbox.turntable.TurntableView
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class TextureQuad(mv: TurntableView, val textureId: Int) {
    lateinit var vertexBuffer: FloatBuffer
    lateinit var indexBuffer: Buffer
    lateinit var texCoordBuffer: FloatBuffer
    var positionHandle = 0
    var texCoordHandle = 0
    var programId = 0

    init {
        initBuffers()
        loadProgram(mv)
    }

    private fun initBuffers() {
        // 48 bytes holds 4 vertices × 3 floats × 4 bytes, and the 32 below holds 4 × 2 floats × 4
        // bytes. Changing the vertex count needs both sizes changed.
        vertexBuffer = ByteBuffer.allocateDirect(48).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(floatArrayOf(
                -1f, -1f, 1f,  // 左下
                1f, -1f, 1f,   // 右下
                1f, 1f, 1f,    // 右上
                -1f, 1f, 1f    // 左上
            ))
            position(0)
        }

        // The six byte indices form triangles (0,1,3) and (3,1,2) over the corners above. Single
        // bytes need no byte order.
        indexBuffer = ByteBuffer.allocateDirect(6).apply {
            put(byteArrayOf(0, 1, 3, 3, 1, 2))
            position(0)
        }

        texCoordBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(floatArrayOf(
                0f, 1f,  // 左下
                1f, 1f,  // 右下
                1f, 0f,  // 右上
                0f, 0f   // 左上
            ))
            position(0)
        }
    }

    fun draw() {
        GLES30.glUseProgram(programId)

        // 绑定顶点(3) + 纹理坐标(2)到着色器
        GLES30.glVertexAttribPointer(
            positionHandle, 3, GLES30.GL_FLOAT, false, 12, vertexBuffer
        )
        // A handle of -1 from a missing shader attribute would make these enable and pointer calls
        // fail with a GL error instead of drawing.
        GLES30.glEnableVertexAttribArray(positionHandle)

        GLES30.glVertexAttribPointer(
            texCoordHandle, 2, GLES30.GL_FLOAT, false, 8, texCoordBuffer
        )
        GLES30.glEnableVertexAttribArray(texCoordHandle)

        // 激活并绑定纹理单元
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId)

        // 绘制顶点
        GLES30.glDrawElements(
            GLES30.GL_TRIANGLES, 6,
            GLES30.GL_UNSIGNED_BYTE, indexBuffer
        )

        // 禁用顶点属性
        GLES30.glDisableVertexAttribArray(positionHandle)
        // Disabling both arrays here stops these client-side pointers from leaking into the next
        // object's draw.
        GLES30.glDisableVertexAttribArray(texCoordHandle)
    }


    fun loadProgram(view: TurntableView) {
        programId = GlTextureHelper.createProgram(
            vertexResId = R.raw.bg_vertex,
            fragmentResId = R.raw.bg_fragment,
            resources = view.resources
        )
        // Leaving the program bound matches draw(), which calls glUseProgram again anyway, so the
        // order of construction and drawing does not depend on it.
        GLES30.glUseProgram(programId)

        positionHandle = GLES30.glGetAttribLocation(programId, "aPos")
        texCoordHandle = GLES30.glGetAttribLocation(programId, "aTexCoord")
    }
}
