/*
 * Shows Box items with the item_recommend_box layout and can load more items through
 * LoadMoreModule. Each row's data binding is created once with its holder and reused whenever a
 * Box is bound.
 */
package app.boxes

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Box
import com.landalin.box.R
import com.chad.library.adapter.base.module.LoadMoreModule
import app.binding3.BaseBoxDetailBinding

class RecommendBoxAdapter : BaseQuickAdapter<Box, BaseViewHolder>(R.layout.item_recommend_box), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Box) {
        // getBinding returns null if onItemViewHolderCreated has not bound the view, and the safe
        // call then skips setBox.
        DataBindingUtil.getBinding<BaseBoxDetailBinding>(holder.itemView)?.setBox(item)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onItemViewHolderCreated(viewHolder, position)
        // Attach the item binding to the view
        DataBindingUtil.bind<BaseBoxDetailBinding>(viewHolder.itemView)
    }

}
