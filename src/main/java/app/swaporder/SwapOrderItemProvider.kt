/*
 * Maps each swap order to a view type and layout for SwapOrderAdapter.
 */
package app.swaporder

import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.SwapOrder
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate as BaseItemTypeProvider

object SwapOrderItemProvider : BaseItemTypeProvider<SwapOrder>() {
    init {
        addItemType(0, R.layout.item_swap_order_multi_product)
        addItemType(1, R.layout.item_swap_order_product)
    }

    override fun getItemType(data: List<SwapOrder>, position: Int): Int {
        // A null product list counts as 0, so only two or more products give type 0, and zero or
        // one give type 1.
        return if ((data[position].products?.size ?: 0) > 1) 0 else 1
    }
}
