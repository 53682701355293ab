/*
 * Callers set the projection with frustum and the view with lookAt or translateView. They build
 * the model matrix with translate and rotate, bracketed by pushMatrix and popMatrix. mvpMatrix
 * then combines all three for a draw.
 */
package app.render

import android.opengl.Matrix
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Projection, view and a pushable model matrix over android.opengl.Matrix. The light sits at the
 * camera, so the specular highlight follows the eye.
 */
class MatrixStack {
    private val projection = FloatArray(16)
    private val view = FloatArray(16)
    /**
     * A var because popMatrix swaps in the saved array rather than copying into this one.
     */
    private var model = FloatArray(16)
    private val stack = ArrayDeque<FloatArray>()
    private val camera = FloatArray(3)
    /**
     * Direct and in native order so glUniform3fv can read it; camera and light share this one
     * buffer.
     */
    private val cameraBuffer: FloatBuffer =
        ByteBuffer.allocateDirect(3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()

    init {
        Matrix.setIdentityM(view, 0)
        Matrix.setIdentityM(projection, 0)
        loadIdentity()
    }

    fun loadIdentity() = Matrix.setIdentityM(model, 0)

    /**
     * A copy is saved, so later translate or rotate calls leave the saved matrix as it was.
     */
    fun pushMatrix() = stack.addLast(model.copyOf())

    fun popMatrix() {
        // Throws NoSuchElementException if pops outnumber pushes.
        model = stack.removeLast()
    }

    fun translate(x: Float, y: Float, z: Float) = Matrix.translateM(model, 0, x, y, z)

    fun rotate(angle: Float, x: Float, y: Float, z: Float) = Matrix.rotateM(model, 0, angle, x, y, z)

    fun frustum(left: Float, right: Float, bottom: Float, top: Float, near: Float, far: Float) =
        Matrix.frustumM(projection, 0, left, right, bottom, top, near, far)

    fun lookAt(eyeX: Float, eyeY: Float, eyeZ: Float, centerX: Float, centerY: Float, centerZ: Float,
               upX: Float, upY: Float, upZ: Float) {
        Matrix.setLookAtM(view, 0, eyeX, eyeY, eyeZ, centerX, centerY, centerZ, upX, upY, upZ)
        setCamera(eyeX, eyeY, eyeZ)
    }

    /** Moves the camera by (x, y, z) without turning it. */
    fun translateView(x: Float, y: Float, z: Float) {
        // The world moves opposite to the camera. From eye (0, 0, 5), translateView(0, 0, 2)
        // leaves the camera at (0, 0, 7).
        Matrix.translateM(view, 0, -x, -y, -z)
        setCamera(camera[0] + x, camera[1] + y, camera[2] + z)
    }

    private fun setCamera(x: Float, y: Float, z: Float) {
        camera[0] = x
        camera[1] = y
        camera[2] = z
        // Rewinds after put so the GL call reads the three floats from the start.
        cameraBuffer.put(camera).position(0)
    }

    fun mvpMatrix(): FloatArray {
        val viewModel = FloatArray(16)
        val mvp = FloatArray(16)
        Matrix.multiplyMM(viewModel, 0, view, 0, model, 0)
        // The result is projection × view × model, so a vertex is placed by the model matrix
        // first.
        Matrix.multiplyMM(mvp, 0, projection, 0, viewModel, 0)
        return mvp
    }

    fun modelMatrix(): FloatArray = model.copyOf()

    fun cameraPosition(): FloatBuffer = cameraBuffer

    fun lightPosition(): FloatBuffer = cameraBuffer
}
