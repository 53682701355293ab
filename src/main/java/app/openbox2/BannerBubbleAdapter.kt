/*
 * Shows Box items as banner pages whose item views run looping rising-bubble animations, played
 * only on the current page. onCreateHolder inflates each item through its data binding, and
 * onBindView hands that binding the Box. playItemAnimation looks up views through the RecyclerView
 * saved on attach, cancels the sets on the two neighbouring pages, then builds or restarts the
 * current page's set. Each set is cached in the item root's view tag, so one view keeps one set
 * across plays.
 */
package app.openbox2

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ItemOpenBoxBoxBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Box
import com.landalin.box.R
import com.youth.banner.adapter.BannerAdapter

class BannerBubbleAdapter :
    BannerAdapter<Box, BaseDataBindingHolder<ItemOpenBoxBoxBinding>>(null) {

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemOpenBoxBoxBinding> {
        // attachToParent is false because the RecyclerView adds item views itself.
        val binding = ItemOpenBoxBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseDataBindingHolder(binding.root)
    }

    override fun onBindView(
        holder: BaseDataBindingHolder<ItemOpenBoxBoxBinding>,
        data: Box,
        position: Int,
        size: Int
    ) {
        holder.dataBinding?.setBox(data)
    }

    /**
     * Starts five three-bubble groups at 0, 2, 4, 6 and 8 s. Each group loops a 10 s cycle, so at
     * 9 s they are 9, 7, 5, 3 and 1 s in, and a new group rises every 2 s. Every child repeats
     * forever, so the set ends only through cancel.
     */
    fun buildBubbleAnimators(binding: ItemOpenBoxBoxBinding, moveWidth: Float, moveHeight: Float): AnimatorSet {
        val set = AnimatorSet()
        val animator1 = buildBubbleGroupAnimator(
            binding.avatarFirst,
            binding.avatarSecond,
            binding.avatarThird,
            moveWidth,
            moveHeight
        )
        val animator2 = buildBubbleGroupAnimator(
            binding.avatarFourth,
            binding.avatarFifth,
            binding.avatarSixth,
            moveWidth,
            moveHeight,
            2000
        )
        val animator3 = buildBubbleGroupAnimator(
            binding.avatarSeventh,
            binding.avatarEighth,
            binding.avatarNinth,
            moveWidth,
            moveHeight,
            4000
        )
        val animator4 = buildBubbleGroupAnimator(
            binding.avatarTenth,
            binding.avatarEleventh,
            binding.avatarTwelfth,
            moveWidth,
            moveHeight,
            6000
        )
        val animator5 = buildBubbleGroupAnimator(
            binding.avatarThirteenth,
            binding.avatarFourteenth,
            binding.avatarFifteenth,
            moveWidth,
            moveHeight,
            8000
        )
        set.playTogether(animator1, animator2, animator3, animator4, animator5)
        return set
    }

    /**
     * Raises all three bubbles by moveHeight while iv1 drifts left and iv3 drifts right by
     * moveWidth. Keyframe fractions are shares of the 10000 ms duration: with moveHeight 200, a
     * bubble is 60 px up at 0.7 s, 120 px up at 5.3 s and 200 px up at 10 s. delay holds back only
     * the first start.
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
        // Bubbles grow from 0 to full size in 0.7 s, then to 1.3 times. They stay opaque until 5 s
        // and are invisible from 8 s, so the RESTART jump back to scale 0 at the bottom is not
        // seen.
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
     * Kept only while attached, so lookups made after onDetachedFromRecyclerView return null.
     */
    private var recyclerView : RecyclerView?= null

    /**
     * Returns null when the adapter is detached, when no holder is laid out at position, or when
     * that holder has no view with id.
     */
    fun findItemView(position: Int,@IdRes id: Int) : View?{
        return recyclerView?.let {
            (it.findViewHolderForLayoutPosition(position) as BaseViewHolder?)?.getViewOrNull(id)
        }
    }

    fun playItemAnimation(position: Int) {
        // Neighbours wrap around the list ends: with 5 items, position 0 gives prePos 4 and
        // position 4 gives nextPos 0.
        val prePos = if (position - 1 < 0) mDatas.size -1 else position - 1
        val nextPos = if (position + 1 == mDatas.size) 0 else position + 1
        //先取消上一个和下一个的动画
        findItemView(prePos,R.id.parent_box)?.apply {
            (tag as? AnimatorSet)?.cancel()
        }
        findItemView(nextPos,R.id.parent_box)?.apply {
            (tag as? AnimatorSet)?.cancel()
        }
        findItemView(position,R.id.parent_box)?.apply {
            val exists = tag as? AnimatorSet
            if (exists == null) {
                // getBinding returns null if this view is not a binding root, and then nothing
                // plays. Sizes come from the laid-out item: avatarFirst.top 300 with root.top 0
                // gives a 300 px rise, and avatarFirst.left 100 gives a 70 px drift. These sizes
                // stay fixed in the cached set for later plays.
                DataBindingUtil.getBinding<ItemOpenBoxBoxBinding>(this)?.let {
                    val moveHeight = 1f * (it.avatarFirst.top - it.root.top)
                    val animator = buildBubbleAnimators(it, it.avatarFirst.left * 0.7f, moveHeight)
                    tag = animator
                    animator.start()
                }
            } else {
                exists.start()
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
}
