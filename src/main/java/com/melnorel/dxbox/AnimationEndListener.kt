package com.melnorel.dxbox

import android.animation.Animator

/**
 * Only the end event reaches the callback. Cancel, repeat and start are ignored.
 */
class AnimationEndListener(private val callback : (Animator) -> Unit) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        callback.invoke(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
