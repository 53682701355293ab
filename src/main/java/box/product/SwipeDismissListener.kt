/*
 * Turns a mostly vertical downward drag on a view into swipe-to-dismiss. onTouch records the down
 * point and starts a VelocityTracker only if the callbacks allow dismissal for the token. Past the
 * touch slop, the view follows the finger. On release, the view either slides out and onDismiss is
 * called, or it animates back. Gesture state lives in the fields below and is cleared on cancel
 * and on a release that does not dismiss.
 */
package box.product

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

internal class SwipeDismissListener(
    private val view: View,
    private val token: Any?,
    private val callbacks: SwipeCallbacks
) :
    View.OnTouchListener {
    /**
     * Size is read lazily in onTouch, since the view may not be laid out when the listener is
     * built; any value below 2 triggers a re-read.
     */
    private var viewWidth = 1
    private var viewHeight = 1
    private val touchSlop: Int
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int
    private val animationDuration: Long
    private var downX = 0f
    private var downY = 0f
    private var swiping = false
    /**
     * Subtracted from the drag, so the view starts moving from zero instead of jumping by the slop
     * distance.
     */
    private var swipeSlop = 0
    /**
     * Non-null only during a gesture that canDismiss accepted; move, up and cancel ignore events
     * while it is null.
     */
    private var velocityTracker: VelocityTracker? = null
    private var dragX = 0f
    private var dragY = 0f
    private var settled = false
    private fun dismiss() {
        callbacks.onDismiss(view, token)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // offset because the view is translated during swipe
        event.offsetLocation(0f, dragY)
        if (viewWidth < 2) {
            viewWidth = view.width
        }
        if (viewHeight < 2) {
            viewHeight = view.height
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                if (callbacks.canDismiss(token)) {
                    velocityTracker = VelocityTracker.obtain()
                    velocityTracker?.addMovement(event)
                }
                // Returns false so the view still gets the down event and can handle taps itself.
                return false
            }

            MotionEvent.ACTION_CANCEL -> {
                if (velocityTracker == null) {
                    return false
                }
                view.animate().translationY(0f).alpha(1f)
                    .setDuration(animationDuration)
                    .setListener(null)
                velocityTracker?.recycle()
                velocityTracker = null
                dragX = 0f
                dragY = 0f
                downX = 0f
                downY = 0f
                swiping = false
            }

            MotionEvent.ACTION_UP -> {
                if (velocityTracker == null) {
                    return false
                }
                val deltaX = event.rawX - downX
                val deltaY = event.rawY - downY
                velocityTracker?.addMovement(event)
                velocityTracker?.computeCurrentVelocity(1000)
                val velocityX = kotlin.math.abs(velocityTracker?.xVelocity!!)
                val velocityY = kotlin.math.abs(velocityTracker?.yVelocity!!)
                // The fling rule is tried only if the distance rule fails. Vertical speed must lie
                // within the fling range and exceed horizontal speed, and its sign must match the
                // drag direction, so a flick back upward does not dismiss.
                var dismiss = false
                // Distance rule: with viewHeight 400, a drag of 250 passes 400 / 2 = 200 (integer
                // division) and dismisses whatever the speed.
                if (abs(deltaY) > viewHeight / 2 && swiping) {
                    dismiss = true
                } else if (minFlingVelocity <= velocityY && velocityY <= maxFlingVelocity
                    && velocityX < velocityY && swiping && velocityTracker?.yVelocity!! > 0 == deltaY > 0
                ) {
                    dismiss = true
                }
                if (dismiss) {
                    // slide the view out downwards, then report the dismissal
                    view.animate()
                        .translationY(viewHeight.toFloat())
                        .setDuration(animationDuration)
                        .setListener(object : AnimatorListenerAdapter() {

                            override fun onAnimationEnd(animation: Animator?) {
                                // onDismiss is reported only after the view has slid a full height
                                // down.
                                dismiss()
                            }
                        })
                    return true
                } else if (swiping) {
                    // The drag was not enough, so the view animates back to rest; a tap that never
                    // started swiping leaves the view untouched.
                    view.animate().translationY(0f).alpha(1f)
                        .setDuration(animationDuration)
                        .setListener(null)
                }
                velocityTracker?.recycle()
                velocityTracker = null
                dragX = 0f
                dragY = 0f
                downX = 0f
                downY = 0f
                swiping = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (velocityTracker == null) {
                    return false
                }
                velocityTracker?.addMovement(event)
                val deltaX = event.rawX - downX
                val deltaY = event.rawY - downY
                // Swiping starts on a downward drag past the slop that is more than twice as
                // vertical as horizontal, e.g. touchSlop 16, deltaY 40, deltaX 15 < 20.
                if (abs(deltaY) > touchSlop && deltaY > 0 && abs(deltaX) < abs(deltaY) / 2) {
                    swiping = true
                    swipeSlop = if (deltaY > 0) touchSlop else -touchSlop
                    // Keeps the parent from intercepting the rest of the gesture.
                    view.parent.requestDisallowInterceptTouchEvent(true)

                    // send a cancel event so the view stops handling this gesture itself
                    val cancelEvent = MotionEvent.obtain(event)
                    cancelEvent.action = MotionEvent.ACTION_CANCEL or
                            (event.actionIndex shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    // The cancel is handed straight to the view so its own press or click handling
                    // ends.
                    view.onTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                }
                // Dragging back to or above the start point stops the swipe and leaves the event
                // unconsumed.
                if (deltaY <= 0) {
                    swiping = false
                }
                if (swiping) {
                    dragX = deltaX
                    dragY = deltaY
                    // With the example above, the view is translated 40 - 16 = 24 pixels.
                    view.translationY = deltaY - swipeSlop
                    return true
                }
                return false
            }

            else -> return false
        }
        return false
    }

    /**
     * canDismiss is asked on every down event; onDismiss runs after the dismiss animation ends.
     */
    interface SwipeCallbacks {
        fun canDismiss(token: Any?): Boolean
        fun onDismiss(view: View?, token: Any?)
    }

    init {
        val vc = ViewConfiguration.get(view.context)
        touchSlop = vc.scaledTouchSlop
        // The fling threshold is 16 times the system minimum, so slow flings do not count.
        minFlingVelocity = vc.scaledMinimumFlingVelocity * 16
        maxFlingVelocity = vc.scaledMaximumFlingVelocity
        animationDuration = view.context.resources.getInteger(
            android.R.integer.config_shortAnimTime
        ).toLong()
    }
}
