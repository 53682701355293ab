/*
 * Maps each detail row to a view type and registers the layout for each type on one shared
 * instance used by NorveLorDetailAdapter.
 */
package app.norvelor

import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.NorveLorDetail
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class NorveLorDetailTypeProvider : BaseMultiTypeDelegate<NorveLorDetail>() {

    companion object {
        @JvmField
        val instance: NorveLorDetailTypeProvider

        init {
            // Type keys 0, 1 and 2 must match the cases in NorveLorDetailAdapter.
            instance = NorveLorDetailTypeProvider()
            instance.addItemType(0, R.layout.item_user_swap_detail_multi_product)
            instance.addItemType(1, R.layout.item_user_swap_detail_product)
            instance.addItemType(2, R.layout.item_user_swap_detail_product2)
        }
    }

    override fun getItemType(data: List<NorveLorDetail>, position: Int): Int {
        val detail = data[position] as NorveLorDetail
        // Zero, one or null products give type 2; two or more give type 0.
        return if ((detail.products?.size ?: 0) <= 1) {
            2
        } else {
            0
        }
    }
}
