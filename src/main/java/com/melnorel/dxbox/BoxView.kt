/*
 * Forwards only the end of an animation to a callback, ignoring start, repeat and cancel events;
 * cancelling still ends an animation, so the callback fires.
 */
package com.melnorel.dxbox

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import androidx.annotation.Size
import app.bubble.BannerController
import app.bubble.BaseAnimator
import app.bubble.BoxRenderer
import app.bubble.BubbleAnimator
import app.bubble.CubeRenderer

class BoxView(context: Context, attrs: AttributeSet? = null) : GLSurfaceView(context, attrs) {

	private val backdrop = BannerController(context)
	private val box: CubeRenderer
	private var bubbles: BubbleAnimator? = null
	private val renderer = BoxRenderer()
	/**
	 * animatorSet is read only when this runs, so it can be declared before that field is
	 * assigned.
	 */
	private val restartAnimation: (Animator) -> Unit = {
		animatorSet.start()
	}

	private val style: Int
	private val boxLength: Float
	private val boxWidth: Float
	private val boxHeight: Float
	private val boxTop: Float
	private val boxLeft: Float
	private val yAngle: Float
	private val floatHeight: Float
	private val shakeAngle: Float
	private val animatorSet: AnimatorSet
	private val disableBubble: Boolean

	init {
		val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.BoxView, 0, 0)
		style = attributes.getInt(R.styleable.BoxView_boxViewStyle, TYPE_ONE)
		boxLength = attributes.getFloat(R.styleable.BoxView_boxViewBoxLength, 0.3f)//long长方体 Edge length
		boxWidth = attributes.getFloat(R.styleable.BoxView_boxViewBoxWidth, 0.3f)//width长方体 Edge length
		boxHeight = attributes.getFloat(R.styleable.BoxView_boxViewBoxHeight, 0.24f)//height长方体 Edge  length
		boxTop = attributes.getFloat(R.styleable.BoxView_boxViewBoxTop, 0f)
		boxLeft = attributes.getFloat(R.styleable.BoxView_boxViewBoxLeft, 0f)
		yAngle = attributes.getFloat(R.styleable.BoxView_boxViewBoxYAngle, -10f)//box显示倾斜角度 (The amount of rotation for the drawing)
		floatHeight = attributes.getFloat(R.styleable.BoxView_boxViewFloatHeight, 0.12f)//box上下浮动的距离 float height
		shakeAngle = attributes.getFloat(R.styleable.BoxView_boxViewShakeAngel, 10f)//box短时间摇晃角度（单次角度）(shake degree)
		disableBubble = attributes.getBoolean(R.styleable.BoxView_boxViewDisableBubble, false)//cancel floating bubbles effect(default false)
		val eyeY = attributes.getFloat(R.styleable.BoxView_boxViewBoxEyeY, 2f)//视角高度 (The amount of lens' height)
		attributes.recycle()

		box = CubeRenderer(context, eyeY)
		if (!disableBubble) {
			bubbles = BubbleAnimator(context)
		}

		// In the else branch bubbles is non-null because it was created just above whenever
		// disableBubble is false.
		val animators = if (disableBubble) {
			arrayOf(box as BaseAnimator, backdrop as BaseAnimator)
		} else {
			arrayOf(box as BaseAnimator, backdrop as BaseAnimator, bubbles!! as BaseAnimator)
		}
		renderer.setAnimators(animators)

		applyAttributes()

		// ObjectAnimator looks up the setter on box by this property name, and by "shakeAngel"
		// below.
		val floatInAnimator = ObjectAnimator.ofPropertyValuesHolder(box, PropertyValuesHolder.ofKeyframe("floatHeight",
				Keyframe.ofFloat(0F, 0F), Keyframe.ofFloat(1F, floatHeight)))
		floatInAnimator.duration = 1400

		// Holds floatHeight for the first 12.5% of 1600 ms, which is 200 ms, then sinks to 0.
		val floatOutAnimator = ObjectAnimator.ofPropertyValuesHolder(box, PropertyValuesHolder.ofKeyframe("floatHeight",
				Keyframe.ofFloat(0F, floatHeight), Keyframe.ofFloat(0.125F, floatHeight), Keyframe.ofFloat(1F, 0F)))
		floatOutAnimator.duration = 1600

		//盒子留着原地时 摇摆的动画
		val rotationAnimator = ObjectAnimator.ofPropertyValuesHolder(box, PropertyValuesHolder.ofKeyframe(
				"shakeAngel", Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.25f, shakeAngle), Keyframe.ofFloat(0.5F, 0F),
				Keyframe.ofFloat(0.75f, -shakeAngle), Keyframe.ofFloat(1F, 0F)))
		rotationAnimator.repeatMode = ValueAnimator.RESTART
		// A repeatCount of 3 plays the 200 ms swing four times, 800 ms in all, so one pass of the
		// set lasts 1400 + 800 + 1600 = 3800 ms.
		rotationAnimator.repeatCount = 3
		rotationAnimator.duration = 200
		animatorSet = AnimatorSet()
		animatorSet.playSequentially(listOf(floatInAnimator, rotationAnimator, floatOutAnimator))
		animatorSet.addListener(AnimationEndListener(restartAnimation))

		setEGLContextClientVersion(3)
		setRenderer(renderer)
		renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
	}

	/**
	 * Listeners come off before cancel because cancelling fires onAnimationEnd, which would
	 * restart the loop at once; the listener is added back so the next start loops again.
	 */
	fun reset() {
		animatorSet.removeAllListeners()
		animatorSet.cancel()
		animatorSet.addListener(AnimationEndListener(restartAnimation))
		box.translateZ = 0f
		box.rotationAngle = 0f
	}

	private fun applyAttributes() {
		backdrop.mode = style
		bubbles?.mode = style
		// Bubbles start slightly below the box top; a boxTop of 0 gives a base of -0.08.
		bubbles?.baseY = boxTop - 0.08f

		box.faceLength = boxLength
		box.faceWidth = boxWidth
		box.faceHeight = boxHeight
		box.translateY = boxTop
		box.translateX = boxLeft
		box.tiltAngle = yAngle
	}

	fun setTextures(topUrl : String?, centerUrl: String?, bottomUrl: String?) {
		backdrop.setUrls(topUrl,centerUrl,bottomUrl)
	}

	/**
	 * Requests 8-bit RGBA with a 16-bit depth buffer and no stencil, plus a translucent surface,
	 * so the alpha channel lets what is behind the view show through.
	 */
	fun configureEglSurface() {
		//透明画布
		setEGLConfigChooser(8, 8, 8, 8, 16, 0)
		holder.setFormat(PixelFormat.TRANSLUCENT)
	}

	fun startAnimation() {
		reset()
		animatorSet.start()
	}

	fun setBubbles(vararg bubbleImg: String?) {
		bubbles?.setBubbleImages(bubbleImg)
	}

	/**
	 * Offsets between 0 and 1 only scale the box and move the bubble progress.
	 */
	fun setPositionOffset(positionOffset: Float) {
		box.scale = positionOffset
		when (positionOffset) {
			0f -> {
				onResume()
				startAnimation()//显示时抖动开始动画
			}
			1f -> {
				onPause()
				reset()
			}
		}
		bubbles?.setProgress(positionOffset)
	}

	fun setSkin(@Size(6) vararg skin: String?) {
		box.setSkin(skin)
	}

	companion object {
		const val TYPE_ONE = 1
		const val TYPE_TWO = 2
		const val TYPE_THREE = 3
		const val TYPE_FOUR = 4
	}
}
