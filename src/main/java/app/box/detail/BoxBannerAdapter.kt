/*
 * Feeds Box pages to a banner and runs a looping bubble animation on the page in view. The adapter
 * keeps the RecyclerView it is attached to, so startBubbleAnimation can find the current page and
 * its two neighbours by layout position. The AnimatorSet built for a page is stored in the tag of
 * its parent_box view. It is built once per view and started again on later visits, while the
 * neighbours' sets are cancelled.
 */
package app.box.detail

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import com.youth.banner.adapter.BannerAdapter

import androidx.annotation.IdRes

import app.databinding.OpenBoxDetailBoxBinding

class BoxBannerAdapter : BannerAdapter<Box, BaseDataBindingHolder<OpenBoxDetailBoxBinding>>(null) {

    /**
     * Set on attach and cleared on detach; while it is null, findItemView returns null and
     * startBubbleAnimation does nothing.
     */
    private var recyclerView: RecyclerView? = null

    override fun onBindView(
        holder: BaseDataBindingHolder<OpenBoxDetailBoxBinding>,
        data: Box,
        position: Int,
        pageSize: Int
    ) {
        holder.dataBinding?.setBox(data)
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<OpenBoxDetailBoxBinding> {
        return BaseDataBindingHolder(
            OpenBoxDetailBoxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    /**
     * 开始动画
     * @param currentItem Banner页面当前位置
     */
    fun startBubbleAnimation(currentItem: Int) {
        // 需要启动第 currentItem 个元素的动画
        // 检查当前元素前后两个元素的动画是否已经启动了，如果还在运行（存在 Tag）就取消动画

        var leftItem = currentItem - 1
        // Wraps around the ends: with 5 items, currentItem 0 gives leftItem 4, and below,
        // currentItem 4 gives rightItem 0.
        if (leftItem < 0) leftItem = mDatas.size - 1

        var rightItem = currentItem + 1
        if (rightItem == mDatas.size) rightItem = 0

        (findItemView(leftItem, R.id.parent_box)?.tag as? AnimatorSet)?.let {
            // Cancelling stops the neighbour's bubbles but leaves the set in the tag, so coming
            // back to that page starts the same set again instead of building a new one.
            it.cancel()
        }

        (findItemView(rightItem, R.id.parent_box)?.tag as? AnimatorSet)?.let {
            it.cancel()
        }

        findItemView(currentItem, R.id.parent_box)?.let { parent ->
            when (val animatorSet = parent.tag as? AnimatorSet) {
                // First visit to this view: build the set, keep it in the tag and start it.
                null -> {
                    DataBindingUtil.getBinding<OpenBoxDetailBoxBinding>(parent)?.let { binding ->
                        binding.run {
                            // Horizontal travel is 70% of the first bubble's left offset, so left
                            // 100 px gives 70 px; vertical travel is circleImage1's top minus the
                            // root's top.
                            createBubbleSet(
                                this,
                                circleImage1.left * 0.7f,
                                (circleImage1.top - root.top).toFloat()
                            ).let {
                                parent.tag = it
                                it.start()
                            }
                        }
                    }
                }
                else -> {
                    animatorSet.start()
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Returns null when detached, when no holder is laid out at that position, or when the item
     * has no view with viewId; the cast expects the holder to be a BaseViewHolder.
     */
    private fun findItemView(position: Int, @IdRes viewId: Int): View? =
        (recyclerView?.findViewHolderForLayoutPosition(position) as BaseViewHolder?)?.getViewOrNull<View>(viewId)

    /**
     * 创建气泡动画
     * @param binding 气泡binding
     * @param moveWidth 水平移动距离
     * @param moveHeight 垂直移动距离
     */
    private fun createBubbleSet(
        binding: OpenBoxDetailBoxBinding,
        moveWidth: Float,
        moveHeight: Float,
    ): AnimatorSet {
        val set = AnimatorSet()

        // Five groups of three bubbles share the same travel distances, and their start delays
        // step by 2000 ms from 0 to 8000. With a 10 s duration, this staggers the groups across
        // each cycle.
        val animators = arrayOf<Animator>(
            binding.run { createBubbleGroupAnimator(circleImage1, circleImage2, circleImage3, moveWidth, moveHeight) },
            binding.run { createBubbleGroupAnimator(circleImage4, circleImage5, circleImage6, moveWidth, moveHeight, 2000) },
            binding.run { createBubbleGroupAnimator(circleImage7, circleImage8, circleImage9, moveWidth, moveHeight, 4000) },
            binding.run { createBubbleGroupAnimator(circleImage10, circleImage11, circleImage12, moveWidth, moveHeight, 6000) },
            binding.run { createBubbleGroupAnimator(circleImage13, circleImage14, circleImage15, moveWidth, moveHeight, 8000) }
        )

        set.playTogether(*animators)
        return set
    }

    /**
     * Builds one group in which all three views rise by moveHeight while growing and fading. The
     * left view drifts left by moveWidth, the right view drifts right, and the center view moves
     * only vertically. The values are translations relative to each view's laid-out position.
     */
    private fun createBubbleGroupAnimator(
        left: View,
        center: View,
        right: View,
        moveWidth: Float,
        moveHeight: Float,
        delay: Long = 0
    ): AnimatorSet {
        // 竖向动画
        val ph01 = PropertyValuesHolder.ofKeyframe(
            "translationY",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, -moveHeight * 0.3f),
            Keyframe.ofFloat(0.53f, -moveHeight * 0.6f),
            Keyframe.ofFloat(1f, -moveHeight)
        )

        // 横向动画
        val ph02 = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, -moveWidth * 0.3f),
            Keyframe.ofFloat(1f, -moveWidth)
        )
        val ph02_1 = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, moveWidth * 0.3f),
            Keyframe.ofFloat(1f, moveWidth)
        )

        // 缩放动画
        val ph03 = PropertyValuesHolder.ofKeyframe(
            "scaleX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, 1f),
            Keyframe.ofFloat(1f, 1.3f)
        )

        // Together with ph03, each bubble grows from zero to full size within the first 0.07 of
        // the animation fraction, then slowly reaches 1.3 times its size at the end.
        val ph04 = PropertyValuesHolder.ofKeyframe(
            "scaleY",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, 1f),
            Keyframe.ofFloat(1f, 1.3f)
        )

        // 透明
        val ph05 = PropertyValuesHolder.ofKeyframe(
            "alpha",
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.5f, 1f),
            Keyframe.ofFloat(0.8f, 0f),
            Keyframe.ofFloat(1f, 0f),
        )

        // Alpha stays 1 for the first half, fades to 0 by 0.8 and stays invisible until the cycle
        // restarts from the starting position.
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofPropertyValuesHolder(
                    left,
                    ph01,
                    ph02,
                    ph03,
                    ph04,
                    ph05
                ).apply {
                    // Each view repeats forever on its own, so the set never finishes by itself
                    // and only cancel stops it.
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                },
                ObjectAnimator.ofPropertyValuesHolder(
                    center,
                    ph01,
                    ph03,
                    ph04,
                    ph05
                ).apply {
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                },
                ObjectAnimator.ofPropertyValuesHolder(
                    right,
                    ph01,
                    ph02_1,
                    ph03,
                    ph04,
                    ph05
                ).apply {
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                },
            )
            // Setting the set's duration applies it to every child, giving 10 s per cycle.
            duration = 10_000

            // The delay applies only before the first cycle; repeats restart without it.
            startDelay = delay
        }
    }
}
