/*
 * Lists the drawn prizes, each card bound to its BoxProduct through data binding, with the
 * face-down back hidden until showCards is called. The turned set records, by position, which
 * cards are already face up. A card's back stays visible after that only if its position is not in
 * the set. Each bind stores a fresh turn-over animator on the back; nothing in this adapter starts
 * it. When the animator ends, it adds the position to the set and hides the back.
 */
package app.openbox

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.animation.doOnEnd
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding3.ItemBoxCardBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landalin.box.R
import com.melnorel.dxrepository.data.model.BoxProduct

/** The drawn prizes as cards shown back up (img_back); a card's turn-over animator is the back's R.id.card_turn_over_animator tag. */
class BoxCardAdapter : BaseQuickAdapter<BoxProduct, BaseViewHolder>(R.layout.item_box_card) {
    /**
     * Positions whose back has finished turning or was turned by turnOverAll; entries are never
     * removed.
     */
    private val turned = mutableSetOf<Int>()
    private var shown = false

    /**
     * Binding once per holder lets convert fetch the same binding with getBinding.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemBoxCardBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: BoxProduct) {
        DataBindingUtil.getBinding<ItemBoxCardBinding>(holder.itemView)?.setProduct(item)
        val position = holder.layoutPosition
        val back = holder.getView<View>(R.id.img_back)
        // Holders are recycled, so a back left at 90 degrees by an earlier card must be reset.
        back.rotationY = 0f
        back.isVisible = shown && position !in turned
        back.setTag(R.id.card_turn_over_animator, ObjectAnimator.ofFloat(back, View.ROTATION_Y, 0f, 90f).apply {
            doOnEnd { turned.add(position); back.isVisible = false }
        })
    }

    fun showCards() {
        shown = true
        notifyDataSetChanged()
    }

    /**
     * With no data this is true at once, because 0 >= 0.
     */
    fun isAllTurnedOver() = turned.size >= data.size

    fun turnOverAll() {
        turned.addAll(data.indices)
        notifyDataSetChanged()
    }
}
