/*
 * Renders points orders into item_points_order rows with data binding; LoadMoreModule supplies the
 * loadMoreModule used for paging.
 */
package app.order

import androidx.databinding.DataBindingUtil
import app.databinding.ItemBoxDetailBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order

class PointsOrderAdapter :
    BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_points_order),
    LoadMoreModule {

    /**
     * The binding is attached once per holder here, so convert only has to look it up.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemBoxDetailBindingBase>(viewHolder.itemView)
    }

    /**
     * A null binding leaves the row unbound; each row binds the order and its first product
     * together.
     */
    override fun convert(holder: BaseViewHolder, item: Order) {
        (DataBindingUtil.getBinding<ItemBoxDetailBindingBase>(holder.itemView))?.apply {
            order = item
            product = item.firstProduct
        }
    }
}
