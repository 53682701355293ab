/*
 * Renders a six-faced box under a fixed camera, with rotation and offsets fed in through fields
 * and setters such as setFloatHeight and setShakeAngel. setBounds builds the view-projection
 * matrix, prepare creates and skins the faces on a current GL context, and release rebuilds the
 * model matrix and draws every face.
 */
package app.bubble

import android.content.Context
import android.opengl.Matrix
import androidx.annotation.Size

/**
 * Cube Renderer
 *
 */
class CubeRenderer(private val context: Context, eyeY: Float) : BaseAnimator() {
    /** 立方体的尺寸 */
    var faceLength = 0.4f
    var faceWidth = 0.4f
    var faceHeight = 0.3f

    /** 立方体中心的Y轴偏移 */
    var translateY = 0f

    /** 立方体中心点的X轴偏移 */
    var translateX = 0f

    /** CameraView偏移的角度 */
    var tiltAngle = -30f

    /** OpenGL Es 着色器的 view-projection matrix */
    val viewProjectionMatrix = FloatArray(16)

    /** OpenGL Es 着色器的 view matrix */
    val viewMatrix = FloatArray(16)

    /** OpenGL Es 着色器的 projection matrix */
    val projectionMatrix = FloatArray(16)

    /** OpenGL Es 着色器的 model matrix */
    val modelMatrix = FloatArray(16)

    /** 视点平移的Y值 */
    var translateZ = 0f

    /** 旋转角度 */
    var rotationAngle = 0f

    /** 缩放值 */
    var scale = 1F

    var faces: List<CubeFace>? = null

    /** BoxView's "floatHeight" animator: the float moves the box along its (rotated) Y axis. */
    fun setFloatHeight(height: Float) {
        translateZ = height
    }

    /** BoxView's "shakeAngel" animator. */
    fun setShakeAngel(angle: Float) {
        rotationAngle = angle
    }

    @Volatile
    private var skin: Array<out String?>? = null

    /**
     * Eye at (4, eyeY, 10) looking at the origin; with eyeY 0 it is about 10.8 away, inside the
     * 5..20 depth range set in setBounds.
     */
    init {
        Matrix.setLookAtM(
            viewMatrix, 0,
            4f, eyeY, 10F, // eye
            0F, 0f, 0F, // at
            0F, 1F, 0F // up
        )
    }

    /**
     * modelMatrix already holds view and projection, so it is passed as each face's MVP; alpha is
     * 1 − scale, so scale 0.25 gives 0.75.
     */
    override fun release() {
        updateModelMatrix()
        faces?.forEach { face ->
            face.draw(modelMatrix, 1 - scale)
        }
    }

    override fun prepare() {
        faces = arrayOf(
            CubeFace(context, CubeFace.Side.TOP, faceLength, faceWidth, faceHeight),
            CubeFace(context, CubeFace.Side.BOTTOM, faceLength, faceWidth, faceHeight),
            CubeFace(context, CubeFace.Side.LEFT, faceLength, faceWidth, faceHeight),
            CubeFace(context, CubeFace.Side.RIGHT, faceLength, faceWidth, faceHeight),
            CubeFace(context, CubeFace.Side.REAR, faceLength, faceWidth, faceHeight),
            CubeFace(context, CubeFace.Side.FRONT, faceLength, faceWidth, faceHeight)
        ).toList()
        for (cubeFace in faces!!) {
            cubeFace.initGl()
            applySkin(cubeFace)
        }
    }

    override fun setBounds(width: Int, height: Int) {
        // A 1080×1920 surface gives ratio 0.5625. tiltAngle is applied only here, so a later
        // change waits for the next setBounds.
        val ratio = width.toFloat() / height
        Matrix.frustumM(projectionMatrix, 0, -ratio, ratio, -1f, 1f, 5f, 20f)

        // Calculate the projection and view transformation
        Matrix.multiplyMM(viewProjectionMatrix, 0, projectionMatrix, 0, viewMatrix, 0)
        Matrix.rotateM(viewProjectionMatrix, 0, tiltAngle, 0.0f, 1.0f, 0.0f)
    }

    /**
     * 更新ModelMatrix
     *
     * Model Matrix = View-Projection * rotateMatrix * translateMatrix
     */
    fun updateModelMatrix() {
        /** 将FR边移动到原点的中心 */
        val rotateX = 0.5f
        val rotateY = 0f
        val rotateZ = 0.5f

        // Matrix*Matrix = Matrix
        Matrix.rotateM(modelMatrix, 0, viewProjectionMatrix, 0, rotationAngle, rotateX, rotateY, rotateZ)
        // The rotation above starts from viewProjectionMatrix on each call, so nothing builds up
        // between frames, and setBounds must have run first. rotateM normalises the axis (0.5, 0,
        // 0.5) to the X-Z diagonal; these translations are post-multiplied, so they move along the
        // rotated axes.
        Matrix.translateM(modelMatrix, 0, translateX, 0f, 0f)
        Matrix.translateM(modelMatrix, 0, 0f, translateY, 0f)
        Matrix.translateM(modelMatrix, 0, 0f, translateZ, 0f)
    }

    private fun applySkin(cubeFace: CubeFace) {
        // Indices 0 to 5 map top, bottom, left, right, front, rear. With no skin the URL is null;
        // an array shorter than six throws for missing sides.
        val url = when (cubeFace.side) {
            CubeFace.Side.TOP -> skin?.get(0)
            CubeFace.Side.BOTTOM -> skin?.get(1)
            CubeFace.Side.LEFT -> skin?.get(2)
            CubeFace.Side.RIGHT -> skin?.get(3)
            CubeFace.Side.FRONT -> skin?.get(4)
            CubeFace.Side.REAR -> skin?.get(5)
        }
        cubeFace.loadImage(url)
    }

    /**
     * 设置立方体的皮肤
     *
     * @param skin 每个面不一样的URL地址
     */
    fun setSkin(@Size(6) skin: Array<out String?>) {
        this.skin = skin
        faces?.forEach { face ->
            applySkin(face)
        }
    }
}
