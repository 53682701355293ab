/*
 * Lists Box items with a looping rising-bubble animation, plus a wiggle animator that periodically
 * shakes two views. convert binds each Box to its item binding. playItemAnimation uses
 * BaseQuickAdapter's getViewByPosition to cancel the neighbouring items' sets, then builds or
 * restarts the current item's set, which it keeps in the root view's tag. cancelBubbleAnimation
 * stops one item's set but leaves it in the tag, so the next play for that view restarts it rather
 * than building a new one.
 */
package app.openbox2

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.binding3.ItemBox2DetailBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box
import com.landalin.box.R

class OpenBoxAdapter : BaseQuickAdapter<Box, BaseDataBindingHolder<ItemBox2DetailBinding>>(R.layout.item_open_box_box) {
    override fun convert(holder: BaseDataBindingHolder<ItemBox2DetailBinding>, item: Box) {
        holder.dataBinding?.setBox(item)
    }

    /**
     * Five groups of three bubbles start 2 s apart within a 10 s loop, so once all are running a
     * fresh group appears every 2 s. The set stops only through cancel, because its children
     * repeat forever.
     */
    fun buildBubbleAnimators(binding: ItemBox2DetailBinding, moveWidth: Float, moveHeight: Float): AnimatorSet {
        val set = AnimatorSet()
        val animator1 = buildBubbleGroupAnimator(
            binding.imgBubble11,
            binding.imgBubble12,
            binding.imgBubble13,
            moveWidth,
            moveHeight
        )
        val animator2 = buildBubbleGroupAnimator(
            binding.imgBubble21,
            binding.imgBubble22,
            binding.imgBubble23,
            moveWidth,
            moveHeight,
            2000
        )
        val animator3 = buildBubbleGroupAnimator(
            binding.imgBubble31,
            binding.imgBubble32,
            binding.imgBubble33,
            moveWidth,
            moveHeight,
            4000
        )
        val animator4 = buildBubbleGroupAnimator(
            binding.imgBubble41,
            binding.imgBubble42,
            binding.imgBubble43,
            moveWidth,
            moveHeight,
            6000
        )
        val animator5 = buildBubbleGroupAnimator(
            binding.imgBubble51,
            binding.imgBubble52,
            binding.imgBubble53,
            moveWidth,
            moveHeight,
            8000
        )
        set.playTogether(animator1, animator2, animator3, animator4, animator5)
        return set
    }

    /**
     * Each bubble rises by moveHeight over 10 s: with moveHeight 200, it is 60 px up at 0.7 s, 120
     * px at 5.3 s and 200 px at 10 s. Meanwhile the outer two drift left and right by moveWidth.
     * delay affects only the first start, so repeats keep the groups offset.
     */
    fun buildBubbleGroupAnimator(
        iv1: View,
        iv2: View,
        iv3: View,
        moveWidth: Float,
        moveHeight: Float,
        delay: Long = 0
    ): AnimatorSet {
        //气泡上下移动
        val transY = PropertyValuesHolder.ofKeyframe("translationY",
            Keyframe.ofFloat(0.0f, 0f),
            Keyframe.ofFloat(0.07f, -moveHeight * 0.3f),
            Keyframe.ofFloat(0.53f, -moveHeight * 0.6f),
            Keyframe.ofFloat(1.0f, -moveHeight)
        )
        //左边气泡左右移动
        val transX1 = PropertyValuesHolder.ofKeyframe("translationX",
            Keyframe.ofFloat(0.0f, 0f),
            Keyframe.ofFloat(0.07f, -moveWidth * 0.3f),
            Keyframe.ofFloat(1.0f, -moveWidth)
        )
        //右边气泡左右移动
        val transX2 = PropertyValuesHolder.ofKeyframe("translationX",
            Keyframe.ofFloat(0.0f, 0f),
            Keyframe.ofFloat(0.07f, moveWidth * 0.3f),
            Keyframe.ofFloat(1.0f, moveWidth)
        )
        //气泡大小变化
        val scaleX = PropertyValuesHolder.ofKeyframe("scaleX",
            Keyframe.ofFloat(0.0f, 0f),
            Keyframe.ofFloat(0.07f, 1f),
            Keyframe.ofFloat(1.0f, 1.3f)
        )
        // Bubbles grow from nothing to full size in the first 0.7 s, then to 1.3 times. They stay
        // opaque until 5 s and are invisible from 8 s, which hides the jump back to the start when
        // RESTART repeats.
        val scaleY = PropertyValuesHolder.ofKeyframe("scaleY",
            Keyframe.ofFloat(0.0f, 0f),
            Keyframe.ofFloat(0.07f, 1f),
            Keyframe.ofFloat(1.0f, 1.3f)
        )
        //气泡透明度变化
        val alpha = PropertyValuesHolder.ofKeyframe("alpha",
            Keyframe.ofFloat(0.0f, 1f),
            Keyframe.ofFloat(0.5f, 1f),
            Keyframe.ofFloat(0.8f, 0f),
            Keyframe.ofFloat(1.0f, 0f)
        )
        val set = AnimatorSet()
        val animator1 = ObjectAnimator.ofPropertyValuesHolder(iv1, transY, transX1, scaleX, scaleY, alpha).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        val animator2 = ObjectAnimator.ofPropertyValuesHolder(iv2, transY, scaleX, scaleY, alpha).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        val animator3 = ObjectAnimator.ofPropertyValuesHolder(iv3, transY, transX2, scaleX, scaleY, alpha).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        set.playTogether(animator1,animator2,animator3)
        set.duration = 10000
        set.startDelay = delay
        return set
    }

    /**
     * Both views rotate through the same keyframes: two swings each to -8° and +8° within the
     * first 16% of each cycle, then rest at 0° for the remaining 84%. They repeat forever with
     * linear timing, so the keyframe spacing is kept as written.
     */
    fun buildWiggleAnimator(binding: ItemBox2DetailBinding): AnimatorSet {
        //rotation
        val h = binding.imgShake.pivotY * 6
        val holder = PropertyValuesHolder.ofKeyframe(
            "rotation",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.02f, -8f),
            Keyframe.ofFloat(0.04f, 0f),
            Keyframe.ofFloat(0.06f, 8f),
            Keyframe.ofFloat(0.08f, 0f),
            Keyframe.ofFloat(0.1f, -8f),
            Keyframe.ofFloat(0.12f, 0f),
            Keyframe.ofFloat(0.14f, 8f),
            Keyframe.ofFloat(0.16f, 0f),
            Keyframe.ofFloat(1f, 0f)
        )
        return AnimatorSet().apply {
            duration = 2500
            // viewShake keeps its own pivot, so only imgShake swings around the lowered point.
            playTogether(
                ObjectAnimator.ofPropertyValuesHolder(binding.viewShake, holder)
                    .apply {
                        duration = 1000
                        interpolator = LinearInterpolator()
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                    },
                binding.imgShake.apply {
                    pivotY = h
                }.let {
                    ObjectAnimator.ofPropertyValuesHolder(it, holder)
                        .apply {
                            duration = 1000
                            interpolator = LinearInterpolator()
                            repeatCount = ValueAnimator.INFINITE
                            repeatMode = ValueAnimator.RESTART
                        }
                }
            )
        }
    }

    fun playItemAnimation(position: Int) {
        // Neighbours wrap at the ends: with 5 items, position 0 gives prePos 4 and position 4
        // gives nextPos 0.
        val prePos = if (position - 1 < 0) data.size -1 else position - 1
        val nextPos = if (position + 1 == data.size) 0 else position + 1
        //先取消上一个和下一个的动画
        getViewByPosition(prePos,R.id.parent_box)?.apply {
            (tag as? AnimatorSet)?.cancel()
        }
        getViewByPosition(nextPos,R.id.parent_box)?.apply {
            (tag as? AnimatorSet)?.cancel()
        }
        // A first play builds the set from the laid-out item and stores it in the tag. Later plays
        // restart that stored set, so its sizes stay the ones measured the first time.
        getViewByPosition(position,R.id.parent_box)?.apply {
            val exists = tag as? AnimatorSet
            if (exists == null) {
                DataBindingUtil.getBinding<ItemBox2DetailBinding>(this)?.let {
                    // For example, imgBubble11.top 300 with root.top 0 gives a 300 px rise, and
                    // imgBubble11.left 100 gives a 70 px drift. Before layout both are 0, and the
                    // bubbles only scale and fade in place.
                    val moveHeight = 1f * (it.imgBubble11.top - it.root.top)
                    val animator = buildBubbleAnimators(it, it.imgBubble11.left * 0.7f, moveHeight)
                    tag = animator
                    animator.start()
                }
            } else {
                exists.start()
            }
        }
    }

    /**
     * Does nothing when the position has no laid-out view or no set has been built for it yet.
     */
    fun cancelBubbleAnimation(position:Int) {
        getViewByPosition(position,R.id.parent_box)?.apply {
            (tag as? AnimatorSet)?.cancel()
        }
    }
}
