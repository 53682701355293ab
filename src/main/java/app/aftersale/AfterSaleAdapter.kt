/*
 * Binds each AfterSale record into the item_after_sale_order data-binding layout for one list row,
 * with the load-more module mixed in so a host screen can append further pages.
 */
package app.aftersale

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.AfterSale
import com.landalin.box.R
import databinding.ItemAfterSaleOrderBinding

class AfterSaleAdapter :
    BaseQuickAdapter<AfterSale, BaseDataBindingHolder<ItemAfterSaleOrderBinding>>(R.layout.item_after_sale_order),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemAfterSaleOrderBinding>, item: AfterSale) {
        // If the holder has no data binding, the safe call leaves the row unbound instead of
        // failing.
        holder.dataBinding?.item = item
    }
}
