/*
 * Maps each Order to a row type: exchange orders get type 1 with the item_points_order layout, and
 * all others get type 0 with item_order.
 */
package app.order2

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order

object OrderItemProvider : BaseMultiTypeDelegate<Order>() {

    init {
        addItemType(0, R.layout.item_order)
        addItemType(1, R.layout.item_points_order)
    }

    override fun getItemType(data: List<Order>, position: Int): Int {
        return if (data[position].isExchangeOrder) 1 else 0
    }
}
