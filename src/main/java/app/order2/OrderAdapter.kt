/*
 * Shows a list of Order items with load-more support, using one of two row types that
 * OrderItemProvider picks for each position. A row's data binding is attached once, when its
 * holder is created, and is then looked up from the item view on every full or partial bind. So
 * onItemViewHolderCreated must have run on a holder before either convert can find a binding. If
 * no binding is found, that bind sets nothing.
 */
package app.order2

import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding2.BoxBindingAdapters
import app.databinding.ItemBoxDetailBindingBase
import app.databinding.ItemOrderBinding
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Order

class OrderAdapter : BaseDelegateMultiAdapter<Order, BaseViewHolder>(), LoadMoreModule {

    init {
        // The delegate gives type 1 to exchange orders and type 0 to all other orders. The
        // viewType checks below test the same numbers.
        setMultiTypeDelegate(OrderItemProvider)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attach the data binding so that convert can look it up from the item view
        if (viewType == 0) {
            DataBindingUtil.bind<ItemOrderBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<ItemBoxDetailBindingBase>(viewHolder.itemView)
        }
    }

    /**
     * On a full bind, sets the order and its first product on the binding. Type 0 rows also get
     * the paid flag.
     */
    override fun convert(holder: BaseViewHolder, item: Order) {
        if (holder.itemViewType == 0) {
            DataBindingUtil.getBinding<ItemOrderBinding>(holder.itemView)?.run {
                order = item
                product = item.firstProduct
                paid = item.isPayStatus
                // INVISIBLE rather than GONE keeps the view's layout space when the first product
                // is missing or its specShow is null or empty.
                tvAddress?.visibility = if (item.firstProduct?.specShow.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        } else {
            DataBindingUtil.getBinding<ItemBoxDetailBindingBase>(holder.itemView)?.run {
                order = item
                product = item.firstProduct
                tvPhone?.visibility = if (item.firstProduct?.specShow.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * On a partial bind with payloads, runs the base handling first. Then only type 0 rows refresh
     * the remark view through bindUserOrderTime. The other fields keep their last bound values.
     */
    override fun convert(holder: BaseViewHolder, item: Order, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (holder.itemViewType == 0) {
            DataBindingUtil.getBinding<ItemOrderBinding>(holder.itemView)?.tvRemark?.let {
                BoxBindingAdapters.bindUserOrderTime(it, item)
            }
        }
    }
}
