/*
 * Shows each Product in a list row inflated from item_exchange_product by passing the item to the
 * row's data binding.
 */
package app.exchange.product

import app.databinding.ItemExchangeProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Product

class ExchangeProductAdapter :
    BaseQuickAdapter<Product, BaseDataBindingHolder<ItemExchangeProductBinding>>(R.layout.item_exchange_product) {
    override fun convert(holder: BaseDataBindingHolder<ItemExchangeProductBinding>, item: Product) {
        // If the holder has no data binding, the safe call skips the assignment and the row stays
        // unbound.
        holder.dataBinding?.product = item
    }
}
