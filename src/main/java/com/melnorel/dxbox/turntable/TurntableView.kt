/*
 * A GLSurfaceView that draws a turntable scene: a flat textured backdrop, then a cover stack and
 * two disc models pushed back along z. The inner Renderer loads three textures and builds its
 * models when the surface is created. It then posts to the main thread an endlessly repeating
 * ValueAnimator whose repeat callback turns the platter a little. Horizontal drags add to the
 * platter's rotation. Cover URLs set before the platter exists are kept in sideNames and applied
 * once it is built.
 */
package com.melnorel.dxbox.turntable

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.opengl.GLES30
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.MotionEvent
import app.render.BackgroundPanel
import app.render.CoverArtStack
import app.render.DiscAssembly
import app.bubble.GlResourceLoader as GlTextureHelper
import app.render.MatrixStack
import app.render.TextureQuad
import com.melnorel.dxbox.R
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.ceil

/**
 * 转盘控件
 */
class TurntableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        GLSurfaceView(context, attrs) {

    /**
     * [touch]
     */
    private var lastTouchY = 0f
    /**
     * Updated after every touch event, ACTION_DOWN included, so the first move is measured from
     * where the finger went down.
     */
    private var lastTouchX = 0f

    /**
     * [animation]
     */
    private var spinAnimator: ValueAnimator? = null
    private var rotating = true
    private var touchEnabled = true

    /**
     * [matrix]
     */
    private val sceneMatrix = MatrixStack()

    /**
     *[model]
     */
    private val renderer: Renderer

    init {
        setEGLContextClientVersion(3)
        renderer = Renderer()
        setRenderer(renderer)
        renderMode = RENDERMODE_CONTINUOUSLY
    }

    /**
     * 拖动转盘
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val y = event.y
        val x = event.x
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // A 50 px drag adds 50 * 0.2 = 10 to rotationY; before the surface exists platter
                // is null and the drag is ignored.
                val dx = x - lastTouchX
                val record = renderer.platter
                record?.let {record ->
                    spinAnimator?.cancel()
                   //  根据手指移动的方向调整旋转角度行
                    record.rotationY +=  dx * SCROLL_SENSITIVITY
                    /**
                     * Cancel then start makes the automatic spin begin a fresh cycle after each
                     * move.
                     */
                    spinAnimator?.start()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (x > width*0.2f && x < width*0.8f && y > width*0.2f && y < width*0.4f) {
                    performClick()
                }
            }
        }

        lastTouchY = y
        lastTouchX = x
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // spinAnimator stays null until the renderer posts its creation, so on first attach this
        // does nothing.
        spinAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        spinAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * 设置侧面图url列表
     */
    fun setSideList(sides:List<String>) {
        renderer.sideNames = sides
        // The list is also stored so that onSurfaceCreated can apply it to a platter built later.
        renderer.platter?.setCoverUrls(sides)
    }

    inner class Renderer : GLSurfaceView.Renderer {

        /**
         * 多封面列表
         */
        var platter: CoverArtStack? = null

        /**
         * 多封面厚度
         */
        var sideModel: DiscAssembly? = null

        /**
         * 厚度展现
         */
        var rimModel: DiscAssembly? = null

        /**
         * 多封面侧面图 sizes 厚度
         */
        var sideNames: List<String>? = null

        /**
         * 背景图
         */
        private var bannerModel: TextureQuad? = null

        /**
         * 长方形背景
         */
        private var extraModel: BackgroundPanel? = null

        /**
         * draw
         */
        override fun onDrawFrame(gl: GL10) {
            GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT or GLES30.GL_DEPTH_BUFFER_BIT)

            bannerModel!!.draw()

            // Push and pop restore the matrix each frame, so the -10 translation does not pile up;
            // the backdrop, drawn before the push, is not moved by it.
            sceneMatrix.pushMatrix()
            sceneMatrix.translate(0f, 0f, -10.0f)
            if (rotating) {
                platter!!.draw(sceneMatrix)
                sideModel!!.draw(sceneMatrix)
                rimModel!!.draw(sceneMatrix)
            }
            sceneMatrix.popMatrix()
        }

        override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
            GLES30.glViewport(0, 0, width, height)

            val WIDTH = 10.0f
            // A 1080 by 1920 surface gives an aspect ratio of 0.5625, and the frustum's depth runs
            // from 4 to 100.
            val aspectRatio = width.toFloat() / height.toFloat()
            sceneMatrix.frustum(-aspectRatio, aspectRatio, -1.0f, 1.0f, WIDTH * 0.4f, WIDTH * 10.0f)
            sceneMatrix.lookAt(0f,1f, 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f)
            sceneMatrix.translateView(0f,4f, WIDTH * 2.0f)
        }

        override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
            GLES30.glClearColor(1f, 1f, 1f, 1.0f)
            GLES30.glClearDepthf(1.0f)
            GLES30.glEnable(GLES30.GL_DEPTH_TEST)
            GLES30.glEnable(GLES30.GL_BLEND)
            GLES30.glBlendFunc(GLES30.GL_SRC_ALPHA, GLES30.GL_ONE_MINUS_SRC_ALPHA)
            GLES30.glDepthFunc(GLES30.GL_LEQUAL)

            // This runs again whenever the GL context is recreated, so the matrix is reset and the
            // textures and models are rebuilt.
            sceneMatrix.loadIdentity()

            /**
             * 封面 连带 封面厚度 + 图片
             */
            val textures = GlTextureHelper.loadTextures(resources,
                    intArrayOf(R.raw.ic_turntable_circle,R.raw.ic_turntable_cylinder_side,R.raw.ic_box2_sale_main_turntable))
            // Texture indices follow the resource id order: 0 for the cover and disc faces, 1 for
            // the disc sides, 2 for the backdrop.
            bannerModel = TextureQuad(this@TurntableView,textures[2])
            platter = CoverArtStack(this@TurntableView,
                    1.3f, 5f,2.200f,
                    12, textures[0], textures[0])
            sideModel = DiscAssembly(this@TurntableView, 1.3f, 5.2f,0.2f,
                    180, textures[0], textures[0], textures[1],true)
            rimModel = DiscAssembly(this@TurntableView, 1.3f, 5.2f,0.2f,
                    180, textures[0], textures[0], textures[1])

            // 在主线程执行，如果不在主线程执行，线程会在任意线程执行
            post {
                spinAnimator?.cancel()
                // Only the repeat callback matters, so 20 ms cycles turn the platter by 0.1 about
                // 50 times a second, roughly 5 per second.
                spinAnimator = ValueAnimator.ofFloat(0f, 4f).apply {
                    duration = 20L
                    repeatCount = ValueAnimator.INFINITE
                    start()
                }
                spinAnimator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                        platter!!.rotationY -= 0.1f
                        // Keeps rotationY bounded: at -361.0 ceil gives -361, so it becomes -1.0;
                        // at -360.05 ceil gives -360 and it is left alone.
                        if (ceil(platter!!.rotationY) < -360){
                            platter!!.rotationY = platter!!.rotationY + 360
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
            }

            // Applies cover URLs stored by setSideList before this platter existed.
            sideNames?.let {  sideNames -> platter!!.setCoverUrls(sideNames) }
        }
    }

    companion object {
        const val SCROLL_SENSITIVITY = 0.2f
    }
}
