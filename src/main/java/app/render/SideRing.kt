/*
 * The constructor builds a cylinder-wall arc as a plain triangle list with positions, outward
 * normals and texture coordinates, and keeps each in a direct float buffer. It then builds the
 * lit, textured shader program and looks up its attribute and uniform handles. draw reads the
 * matrices, camera and light from a MatrixStack, binds the given texture on unit 0 and draws every
 * vertex. The geometry never changes after construction; only the matrices and texture vary per
 * draw.
 */
package app.render

import android.opengl.GLES30
import com.melnorel.dxbox.R
import com.melnorel.dxbox.turntable.TurntableView
import app.bubble.GlResourceLoader as GlTextureHelper
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlin.math.cos
import kotlin.math.sin

/**
 * Cylinder wall from y = 0 up to y = spacing × scale, split into segments slices over the arc
 * startAngle..startAngle + sweep (degrees, about +y from +z). The texture wraps once over the arc.
 * The constructor issues GL calls and needs a current GL context.
 */
class SideRing(mv: TurntableView, scale: Float, radius: Float, spacing: Float, segments: Int,
               startAngle: Float = 0f, sweep: Float = 360f) {

    /**
     * Each slice is two triangles with no shared vertices, so it takes six vertices.
     */
    private val vertexCount = segments * 6
    private val vertexBuffer: FloatBuffer
    private val texCoordBuffer: FloatBuffer
    private val normalBuffer: FloatBuffer
    private val programId: Int
    private val mvpHandle: Int
    private val modelHandle: Int
    private val cameraHandle: Int
    private val lightHandle: Int
    private val positionHandle: Int
    private val texCoordHandle: Int
    private val normalHandle: Int

    init {
        val r = radius * scale
        val h = spacing * scale
        val vertices = FloatArray(vertexCount * 3)
        val normals = FloatArray(vertexCount * 3)
        val texCoords = FloatArray(vertexCount * 2)
        var v = 0
        var t = 0
        for (i in 0 until segments) {
            // Two triangles per slice, counter-clockwise seen from outside.
            for ((k, top) in listOf(0 to false, 1 to false, 1 to true, 0 to false, 1 to true, 0 to true)) {
                // k is 0 for the slice's left edge and 1 for its right. With startAngle 0, sweep
                // 90 and segments 4, slice i = 1 at k = 1 sits at 90 × 2 / 4 = 45 degrees.
                val a = Math.toRadians((startAngle + sweep * (i + k) / segments).toDouble())
                // The normal (sin a, 0, cos a) has unit length, points along +z at 0 degrees and
                // along +x at 90 degrees. Scaling it by r gives the vertex on the wall.
                val nx = sin(a).toFloat()
                val nz = cos(a).toFloat()
                normals[v] = nx; vertices[v++] = r * nx
                normals[v] = 0f; vertices[v++] = if (top) h else 0f
                normals[v] = nz; vertices[v++] = r * nz
                // u runs from 0 to 1 across the arc; for segments 4, edge i + k = 2 gets u = 0.5.
                texCoords[t++] = (i + k).toFloat() / segments
                // v is 0 on the top edge and 1 on the bottom edge, which keeps the image upright.
                texCoords[t++] = if (top) 0f else 1f
            }
        }
        vertexBuffer = floatBuffer(vertices)
        normalBuffer = floatBuffer(normals)
        texCoordBuffer = floatBuffer(texCoords)

        programId = GlTextureHelper.createProgram(
            vertexResId = R.raw.vertex_tex_light,
            fragmentResId = R.raw.frag_tex_light,
            resources = mv.resources
        )
        positionHandle = GLES30.glGetAttribLocation(programId, "aPosition")
        texCoordHandle = GLES30.glGetAttribLocation(programId, "aTexCoor")
        normalHandle = GLES30.glGetAttribLocation(programId, "aNormal")
        mvpHandle = GLES30.glGetUniformLocation(programId, "uMVPMatrix")
        modelHandle = GLES30.glGetUniformLocation(programId, "uMMatrix")
        cameraHandle = GLES30.glGetUniformLocation(programId, "uCamera")
        lightHandle = GLES30.glGetUniformLocation(programId, "uLightLocation")
    }

    /**
     * GL reads client-side vertex arrays only from direct buffers in native byte order;
     * position(0) makes it start at the first float.
     */
    private fun floatBuffer(data: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(data.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(data)
            position(0)
        }

    fun draw(textureId: Int, matrixState: MatrixStack) {
        GLES30.glUseProgram(programId)
        GLES30.glUniformMatrix4fv(mvpHandle, 1, false, matrixState.mvpMatrix(), 0)
        GLES30.glUniformMatrix4fv(modelHandle, 1, false, matrixState.modelMatrix(), 0)
        GLES30.glUniform3fv(cameraHandle, 1, matrixState.cameraPosition())
        GLES30.glUniform3fv(lightHandle, 1, matrixState.lightPosition())

        // Strides are in bytes: 12 is three floats of four bytes each, and 8 is two floats.
        GLES30.glVertexAttribPointer(positionHandle, 3, GLES30.GL_FLOAT, false, 12, vertexBuffer)
        GLES30.glVertexAttribPointer(texCoordHandle, 2, GLES30.GL_FLOAT, false, 8, texCoordBuffer)
        GLES30.glVertexAttribPointer(normalHandle, 3, GLES30.GL_FLOAT, false, 12, normalBuffer)
        GLES30.glEnableVertexAttribArray(positionHandle)
        GLES30.glEnableVertexAttribArray(texCoordHandle)
        GLES30.glEnableVertexAttribArray(normalHandle)

        GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId)
        GLES30.glDrawArrays(GLES30.GL_TRIANGLES, 0, vertexCount)

        // Turning the arrays off again stops a later draw with another program from reading these
        // buffers.
        GLES30.glDisableVertexAttribArray(positionHandle)
        GLES30.glDisableVertexAttribArray(texCoordHandle)
        GLES30.glDisableVertexAttribArray(normalHandle)
    }
}
