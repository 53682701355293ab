/*
 * Builds and draws a flat, textured, lit disc in the XY plane as a fan of separate triangles
 * around the origin. The constructor fills position, texture and normal buffers, then compiles the
 * lighting shader. This needs a current GL context when the object is created. draw() reads MVP,
 * model matrix, camera and light from a MatrixStack, so the caller must set those transforms
 * first.
 */
package app.render

import android.opengl.GLES30
import app.bubble.GlResourceLoader as GlTextureHelper
import com.melnorel.dxbox.R
import com.melnorel.dxbox.turntable.TurntableView
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

class DiscMesh(mv: TurntableView, scale: Float, radius: Float, slices: Int) {

    var programId = 0
    lateinit var vertexBuffer: FloatBuffer
    lateinit var texCoordBuffer: FloatBuffer
    lateinit var normalBuffer: FloatBuffer
    var vertexCount = 0
    var mvpHandle = 0
    var positionHandle = 0
    var texCoordHandle = 0
    var modelHandle = 0
    var cameraHandle = 0
    var normalHandle = 0
    var lightHandle = 0


    init {
        buildGeometry(scale, radius, slices)
        loadProgram(mv)
    }

    fun buildGeometry(scale: Float, radius: Float, slices: Int) {
        // With 180 slices, step is 2° and the loop makes 180 triangles, or 540 vertices.
        val step = 360f / slices
        val r = radius * scale

        vertexCount = slices * 3
        val vertices = FloatArray(vertexCount * 3)
        val texCoords = FloatArray(vertexCount * 2)

        var angle = 0.0
        var vIdx = 0
        var tIdx = 0

        // One triangle per slice: the center followed by two points on the rim
        while (ceil(angle) < 360.0) {
            val angleRad = Math.toRadians(angle)
            angle += step
            val nextAngleRad = Math.toRadians(angle)
            vertices[vIdx++] = 0f
            vertices[vIdx++] = 0f
            vertices[vIdx++] = 0f
            texCoords[tIdx++] = 0.5f
            texCoords[tIdx++] = 0.5f

            // A rim point at angle θ is (-r·sinθ, r·cosθ). It starts at the top (0, r) and reaches
            // (-r, 0) at 90°, so each center, θ, θ+step triangle winds counterclockwise when seen
            // from +Z.
            vertices[vIdx++] = (-r * sin(angleRad)).toFloat()
            vertices[vIdx++] = (r * cos(angleRad)).toFloat()
            vertices[vIdx++] = 0f
            // Texture coordinates put the disc in the unit square. At θ = 0, the top rim maps to
            // (0.5, 0), and at 90° the left rim maps to (0, 0.5).
            texCoords[tIdx++] = (0.5 - 0.5 * sin(angleRad)).toFloat()
            texCoords[tIdx++] = (0.5 - 0.5 * cos(angleRad)).toFloat()

            vertices[vIdx++] = (-r * sin(nextAngleRad)).toFloat()
            vertices[vIdx++] = (r * cos(nextAngleRad)).toFloat()
            vertices[vIdx++] = 0f
            texCoords[tIdx++] = (0.5 - 0.5 * sin(nextAngleRad)).toFloat()
            texCoords[tIdx++] = (0.5 - 0.5 * cos(nextAngleRad)).toFloat()
        }

        vertexBuffer =
            ByteBuffer.allocateDirect(vertices.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        vertexBuffer.put(vertices)
        vertexBuffer.position(0)

        // Every normal is +Z, which matches the winding, so the lighting treats the whole disc as
        // one flat face.
        val normals = FloatArray(vertexCount * 3).also { normals ->
            for (i in normals.indices step 3) {
                normals[i] = 0f       // X分量
                normals[i+1] = 0f     // Y分量
                normals[i+2] = 1f     // Z分量（正向）
            }
        }
        normalBuffer = ByteBuffer.allocateDirect(normals.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        normalBuffer.put(normals)
        normalBuffer.position(0)

        texCoordBuffer =
            ByteBuffer.allocateDirect(texCoords.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        texCoordBuffer.put(texCoords)
        texCoordBuffer.position(0)
    }

    fun draw(textureId: Int, matrixState: MatrixStack) {
        // Attribute arrays are enabled here and never disabled, so they stay enabled for later
        // draws that share those locations.
        GLES30.glUseProgram(programId)

        GLES30.glUniformMatrix4fv(mvpHandle, 1, false, matrixState.mvpMatrix(), 0)
        GLES30.glUniformMatrix4fv(modelHandle, 1, false, matrixState.modelMatrix(), 0)
        GLES30.glUniform3fv(cameraHandle, 1, matrixState.cameraPosition())
        GLES30.glUniform3fv(lightHandle, 1, matrixState.lightPosition())

        GLES30.glVertexAttribPointer(
            positionHandle, 3, GLES30.GL_FLOAT, false, 12, vertexBuffer
        )
        GLES30.glVertexAttribPointer(
            texCoordHandle, 2, GLES30.GL_FLOAT, false, 8, texCoordBuffer
        )
        GLES30.glVertexAttribPointer(
            normalHandle, 3, GLES30.GL_FLOAT, false, 12, normalBuffer
        )

        GLES30.glEnableVertexAttribArray(positionHandle)
        GLES30.glEnableVertexAttribArray(texCoordHandle)
        GLES30.glEnableVertexAttribArray(normalHandle)

        GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId)

        GLES30.glDrawArrays(
            GLES30.GL_TRIANGLES, 0, vertexCount
        )
    }


    /**
     * The handles must be looked up from this same program, because draw() uses them after
     * glUseProgram(programId).
     */
    fun loadProgram(view: TurntableView) {
        programId = GlTextureHelper.createProgram(
            vertexResId = R.raw.vertex_tex_light,
            fragmentResId = R.raw.frag_tex_light,
            resources = view.resources
        )

        positionHandle = GLES30.glGetAttribLocation(programId, "aPosition")
        texCoordHandle = GLES30.glGetAttribLocation(programId, "aTexCoor")
        mvpHandle = GLES30.glGetUniformLocation(programId, "uMVPMatrix")

        normalHandle=GLES30.glGetAttribLocation(programId, "aNormal")
        cameraHandle=GLES30.glGetUniformLocation(programId, "uCamera")
        lightHandle=GLES30.glGetUniformLocation(programId, "uLightLocation")
        modelHandle = GLES30.glGetUniformLocation(programId, "uMMatrix")

    }


}
