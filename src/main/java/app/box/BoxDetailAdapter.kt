/*
 * Binds each Box into an item_box2_detail page and runs looping bubble animations on the page at a
 * given position. updateAnimations builds a page's bubble AnimatorSet the first time it finds the
 * page's parent_box view, stores the set in that view's tag and starts it. Later calls start the
 * stored set again. The same call cancels the sets of the two neighbouring positions, wrapping at
 * both ends, and stopAnimation cancels the set of one position. The view tag is the only state
 * these methods share.
 */
package app.box

import com.chad.library.adapter.base.BaseQuickAdapter
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.binding3.ItemBox2DetailBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box
import com.landalin.box.R

class BoxDetailAdapter :
    BaseQuickAdapter<Box, BaseDataBindingHolder<ItemBox2DetailBinding>>(R.layout.item_box2_detail) {

    /**
     * The set is cancelled but stays in the tag, so a later updateAnimations call for this
     * position starts the same set again instead of building a new one. A view that is not found,
     * or that has no set in its tag, is left as it is.
     */
    fun stopAnimation(position: Int) {
        val itemView = getViewByPosition(position, R.id.parent_box)
        (itemView?.tag as? AnimatorSet)?.cancel()
    }

    /**
     * The view's tag is not touched here, so a reused view keeps any AnimatorSet it already
     * carries.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemBox2DetailBinding>, item: Box) {
        holder.dataBinding?.box = item
    }

    /**
     * Plays five trios of circles together. Their start delays of 0, 2000, 4000, 6000 and 8000 ms
     * spread them over the 10000 ms cycle, so one trio starts every two seconds and they stay
     * staggered as they loop.
     */
    private fun createBubbleAnimations(
        binding: ItemBox2DetailBinding,
        bubbleMoveWidth: Float,
        bubbleMoveHeight: Float
    ): AnimatorSet {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            createBubbleFloatAnimator(
                binding.circleImage1,
                binding.circleImage2,
                binding.circleImage3,
                bubbleMoveWidth,
                bubbleMoveHeight
            ),
            createBubbleFloatAnimator(
                binding.circleImage4,
                binding.circleImage5,
                binding.circleImage6,
                bubbleMoveWidth,
                bubbleMoveHeight,
                2000L
            ),
            createBubbleFloatAnimator(
                binding.circleImage7,
                binding.circleImage8,
                binding.circleImage9,
                bubbleMoveWidth,
                bubbleMoveHeight,
                4000L
            ),
            createBubbleFloatAnimator(
                binding.circleImage10,
                binding.circleImage11,
                binding.circleImage12,
                bubbleMoveWidth,
                bubbleMoveHeight,
                6000L
            ),
            createBubbleFloatAnimator(
                binding.circleImage13,
                binding.circleImage14,
                binding.circleImage15,
                bubbleMoveWidth,
                bubbleMoveHeight,
                8000L
            )
        )
        return animatorSet
    }

    /**
     * The start circle drifts left, the middle one rises straight up and the end circle drifts
     * right. All three rise by bubbleMoveHeight while they grow and fade.
     */
    private fun createBubbleFloatAnimator(
        startCircle: View,
        midCircle: View,
        endCircle: View,
        bubbleMoveWidth: Float,
        bubbleMoveHeight: Float,
        animationTime: Long = 0
    ): AnimatorSet {
        // Fast at first, then slow. With bubbleMoveHeight 200 the bubble is 60 px up at 7% of the
        // cycle (700 ms), 120 px up at 53% (5300 ms) and 200 px up at the end.
        val floatUp = PropertyValuesHolder.ofKeyframe(
            "translationY",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, -bubbleMoveHeight * 0.3f),
            Keyframe.ofFloat(0.53f, -bubbleMoveHeight * 0.6f),
            Keyframe.ofFloat(1f, -bubbleMoveHeight)
        )
        val moveLeft = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, -bubbleMoveWidth * 0.3f),
            Keyframe.ofFloat(1f, -bubbleMoveWidth)
        )
        val moveRight = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, bubbleMoveWidth * 0.3f),
            Keyframe.ofFloat(1f, bubbleMoveWidth)
        )
        // The bubble grows from nothing to full size in the first 7% of the cycle, then swells
        // slowly to 1.3 by the end.
        val scaleX = PropertyValuesHolder.ofKeyframe(
            "scaleX",
            Keyframe.ofFloat(0f, 0.0f),
            Keyframe.ofFloat(0.07f, 1f),
            Keyframe.ofFloat(1f, 1.3f)
        )
        val scaleY = PropertyValuesHolder.ofKeyframe(
            "scaleY",
            Keyframe.ofFloat(0f, 0.0f),
            Keyframe.ofFloat(0.07f, 1f),
            Keyframe.ofFloat(1f, 1.3f)
        )
        // Fully visible until the halfway mark, fades out between 50% and 80%, and stays hidden
        // for the last 2000 ms before it restarts.
        val alpha = PropertyValuesHolder.ofKeyframe(
            "alpha",
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.5f, 1f),
            Keyframe.ofFloat(0.8f, 0f),
            Keyframe.ofFloat(1f, 0f)
        )

        val animatorStartCircle = ObjectAnimator.ofPropertyValuesHolder(
            startCircle,
            floatUp,
            moveLeft,
            scaleX,
            scaleY,
            alpha
        )
        // Each animator repeats on its own, so the trio set never ends by itself and only cancel
        // stops it.
        animatorStartCircle.repeatMode = ValueAnimator.RESTART
        animatorStartCircle.repeatCount = ValueAnimator.INFINITE

        val animatorMidCircle = ObjectAnimator.ofPropertyValuesHolder(
            midCircle,
            floatUp,
            scaleX,
            scaleY,
            alpha
        )
        animatorMidCircle.repeatMode = ValueAnimator.RESTART
        animatorMidCircle.repeatCount = ValueAnimator.INFINITE

        val animatorEndCircle = ObjectAnimator.ofPropertyValuesHolder(
            endCircle,
            floatUp,
            moveRight,
            scaleX,
            scaleY,
            alpha
        )
        animatorEndCircle.repeatMode = ValueAnimator.RESTART
        animatorEndCircle.repeatCount = ValueAnimator.INFINITE

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            animatorStartCircle,
            animatorMidCircle,
            animatorEndCircle
        )
        // Setting the duration on the set gives each of the three animators 10000 ms, which
        // replaces their default durations.
        animatorSet.duration = 10000L
        // With the default of 0 the first trio starts without delay.
        animatorSet.startDelay = animationTime
        return animatorSet
    }

    /**
     * Wiggles both images: two swings to −8° and +8°, each step lasting 2% of the cycle, and then
     * the images rest until the cycle restarts.
     */
    private fun createRotateAnimator(binding: ItemBox2DetailBinding): AnimatorSet {
        // Reads the current pivot and moves it six times further down. For example, a pivotY of 20
        // becomes 120, so imageEnd swings around a point well below its centre.
        val pivotY = binding.imageEnd.pivotY * 6
        val rotate = PropertyValuesHolder.ofKeyframe(
            "rotation",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.02f, -8f),
            Keyframe.ofFloat(0.04f, 0f),
            Keyframe.ofFloat(0.06f, +8f),
            Keyframe.ofFloat(0.08f, 0f),
            Keyframe.ofFloat(0.1f, -8f),
            Keyframe.ofFloat(0.12f, 0f),
            Keyframe.ofFloat(0.14f, +8f),
            Keyframe.ofFloat(0.16f, 0f),
            Keyframe.ofFloat(1f, 0f)
        )
        val animatorStart = ObjectAnimator.ofPropertyValuesHolder(
            binding.imageStart,
            rotate
        )
        // The 1000 ms set here is replaced when the set's duration is applied below.
        animatorStart.duration = 1000
        animatorStart.setInterpolator(LinearInterpolator())
        animatorStart.repeatCount = ValueAnimator.INFINITE
        animatorStart.repeatMode = ValueAnimator.RESTART

        binding.imageEnd.pivotY = pivotY
        val animatorEnd = ObjectAnimator.ofPropertyValuesHolder(
            binding.imageEnd,
            rotate
        )
        animatorEnd.duration = 1000
        animatorEnd.setInterpolator(LinearInterpolator())
        animatorEnd.repeatCount = ValueAnimator.INFINITE
        animatorEnd.repeatMode = ValueAnimator.RESTART

        val set = AnimatorSet()
        set.playTogether(animatorStart, animatorEnd)
        // This 2500 ms duration replaces each animator's 1000 ms. The wiggle therefore fills the
        // first 400 ms of every cycle (0.16 × 2500), and the images then rest for 2100 ms.
        set.duration = 2500L
        return set
    }

    /**
     * Neighbours wrap around. With 5 items, position 0 has prePosition 4 and position 4 has
     * nextPosition 0. With a single item both neighbours are the item itself, so its set is
     * cancelled and then started again below.
     */
    fun updateAnimations(position: Int) {
        var prePosition = position - 1
        if (prePosition < 0) {
            prePosition = data.size - 1
        }
        var nextPosition = position + 1
        if (nextPosition == data.size) {
            nextPosition = 0
        }

        // A neighbour whose view is not found, or whose tag holds no AnimatorSet, is skipped.
        val preAnimatorSet = getViewByPosition(prePosition, R.id.parent_box)?.tag as? AnimatorSet
        preAnimatorSet?.cancel()
        val nextAnimatorSet = getViewByPosition(nextPosition, R.id.parent_box)?.tag as? AnimatorSet
        nextAnimatorSet?.cancel()

        val itemView = getViewByPosition(position, R.id.parent_box)
        if (itemView != null) {
            var itemAnimatorSet = itemView.tag as? AnimatorSet
            // The set is built only once the view exists, because the move distances come from
            // where the view has been laid out.
            if (itemAnimatorSet == null) {
                val binding = DataBindingUtil.getBinding<ItemBox2DetailBinding>(itemView)
                if (binding != null) {
                    // For example, a first circle at top 600 inside a root at top 0 rises 600 px,
                    // and a left of 100 gives a sideways drift of 70 px.
                    val bubbleMoveHeight =
                        binding.circleImage1.top.toFloat() - binding.root.top
                    val bubbleMoveWidth = binding.circleImage1.left * 0.7f
                    itemAnimatorSet = createBubbleAnimations(binding, bubbleMoveWidth, bubbleMoveHeight)
                    // Stored in the tag so that later calls and stopAnimation use this same set.
                    itemView.tag = itemAnimatorSet
                    itemAnimatorSet.start()
                }
            } else {
                // Starts the stored set again, for example after it was cancelled as a neighbour
                // or by stopAnimation.
                itemAnimatorSet.start()
            }
        }
    }
}
