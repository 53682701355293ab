/*
 * Lists the products of a points order by binding each holder on creation and setting the product
 * on that binding in convert.
 */
package app.orderdetail

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.databinding.ItemPointsOrderDetailProductBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order

/**
 * Points order detail products.
 */
class OrderDetailProductAdapter :
    BaseQuickAdapter<Order.Product, BaseViewHolder>(R.layout.item_points_order_detail_product) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The generic bind still yields the generated class for this layout, so convert can fetch
        // it as ItemPointsOrderDetailProductBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Order.Product) {
        // If the binding is missing, the row is left unfilled.
        DataBindingUtil.getBinding<ItemPointsOrderDetailProductBinding>(holder.itemView)
            ?.setProduct(item)
    }
}
