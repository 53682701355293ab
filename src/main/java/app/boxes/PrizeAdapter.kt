/*
 * Shows each Box.Prize in an item_recommend_box_prize row through data binding, with load-more
 * support. The binding is attached once per view holder when it is created, then fetched and given
 * the prize on every bind.
 */
package app.boxes

import androidx.databinding.DataBindingUtil
import app.binding3.PrizeImageDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Box
import com.landalin.box.R

class PrizeAdapter : BaseQuickAdapter<Box.Prize, BaseViewHolder>(R.layout.item_recommend_box_prize),
    LoadMoreModule {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<PrizeImageDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Box.Prize) {
        // If the row view has no binding attached, the null-safe call skips setting the prize.
        DataBindingUtil.getBinding<PrizeImageDataBinding>(holder.itemView)
            ?.setPrize(item)
    }
}
