package app.orderdetail

import com.chad.library.adapter.base.BaseQuickAdapter as r_2
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil as m_2
import app.databinding.ItemPointsOrderDetailProductBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order

/**
 * Points order detail products.
 */
class OrderDetailProductAdapter :
    r_2<Order.Product, BaseViewHolder>(R.layout.item_points_order_detail_product) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        m_2.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * When the lookup gives null, the item is skipped without binding.
     */
    override fun convert(holder: BaseViewHolder, item: Order.Product) {
        m_2.getBinding<ItemPointsOrderDetailProductBinding>(holder.itemView)
            ?.setProduct(item)
    }
}
