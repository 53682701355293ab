/*
 * Shows a list of Winner rows in two layouts: winners with a non-empty title get the head layout
 * (type 0), all others the plain layout (type 1). WinnerItemType picks the type for each position,
 * and init maps both type numbers to layouts. onItemViewHolderCreated attaches a data binding once
 * per new holder, and convert fetches that binding by the holder's view type and sets the winner
 * on it. convert depends on that earlier bind: without it getBinding returns null and the safe
 * call leaves the row unbound.
 */
package app.box.detail

import androidx.databinding.DataBindingUtil
import app.databinding.ItemBoxWinnerBinding
import app.databinding.ItemBoxWinnerHeadBinding
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Winner

class WinnerAdapter : BaseDelegateMultiAdapter<Winner, BaseViewHolder>() {
    // Type 0 (head layout) for winners with a title, type 1 otherwise
    private class WinnerItemType : BaseMultiTypeDelegate<Winner>() {
        override fun getItemType(data: List<Winner>, position: Int): Int {
            // A null or "" title gives 1, so a winner titled "A" uses the head layout and one with
            // no title the plain layout.
            return if (data[position].title.isNullOrEmpty()) 1 else 0
        }
    }

    init {
        setMultiTypeDelegate(WinnerItemType())
        // These type numbers must match the values getItemType returns, or a row has no layout for
        // its type.
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_box_winner_head)
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_box_winner)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        if (viewType == 0) {
            // Binds once while the holder is created, so each later convert only looks up the
            // existing binding.
            DataBindingUtil.bind<ItemBoxWinnerHeadBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<ItemBoxWinnerBinding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Winner) {
        // The binding class must match the layout inflated for this view type, which is why the
        // holder's type is checked again here.
        if (holder.itemViewType == 0) {
            val binding = DataBindingUtil.getBinding<ItemBoxWinnerHeadBinding>(holder.itemView)
            binding?.winner = item
        } else {
            val binding = DataBindingUtil.getBinding<ItemBoxWinnerBinding>(holder.itemView)
            binding?.winner = item
        }
    }
}
