/*
 * Gives each ResellRecord a layout type from the size of its product list. Single-product and
 * multi-product records therefore use different rows.
 */
package app.calsalin

import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ResellProduct
import com.melnorel.dxrepository.data.model.ResellRecord
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

object DraroRiaRecordProvider : BaseMultiTypeDelegate<ResellRecord>() {
    override fun getItemType(data: List<ResellRecord>, position: Int): Int {
        val item = data[position] as ResellRecord
        val products: List<ResellProduct>? = item.productList
        // A null list, an empty list or 1 product gives 0. Two or more products give 1, so 3
        // products select the multi layout.
        return if ((products?.size ?: 0) > 1) 1 else 0
    }

    /**
     * These type numbers must match those returned by d and checked in DraroRiaRecordAdapter.
     */
    init {
        addItemType(0, R.layout.item_fast_resell_order)
        addItemType(1, R.layout.item_fast_resell_order_multi)
    }
}
