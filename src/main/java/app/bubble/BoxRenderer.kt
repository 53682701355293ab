package app.bubble

import android.opengl.GLES30
import android.opengl.GLSurfaceView
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Renders BoxView's scene: each animator builds its GL objects in prepare, is sized in setBounds
 * and draws one frame in release, in array order (box, backdrop, bubbles).
 */
class BoxRenderer : GLSurfaceView.Renderer {

    @Volatile
    private var animators: Array<BaseAnimator> = emptyArray()

    fun setAnimators(animators: Array<BaseAnimator>) {
        this.animators = animators
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        GLES30.glClearColor(0f, 0f, 0f, 0f)
        GLES30.glEnable(GLES30.GL_DEPTH_TEST)
        GLES30.glDepthFunc(GLES30.GL_LEQUAL)
        GLES30.glEnable(GLES30.GL_CULL_FACE)
        GLES30.glEnable(GLES30.GL_BLEND)
        GLES30.glBlendFunc(GLES30.GL_SRC_ALPHA, GLES30.GL_ONE_MINUS_SRC_ALPHA)
        animators.forEach { it.prepare() }
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        GLES30.glViewport(0, 0, width, height)
        animators.forEach { it.setBounds(width, height) }
    }

    override fun onDrawFrame(gl: GL10) {
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT or GLES30.GL_DEPTH_BUFFER_BIT)
        animators.forEach { it.release() }
    }
}
