package app.adapter

import app.format.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.SwapOrder

/** The products offered in a swap, one row each: name and price. */
class SwapOrderAdapter : BaseQuickAdapter<SwapOrder.Product, BaseViewHolder>(android.R.layout.simple_list_item_2) {
    override fun convert(holder: BaseViewHolder, item: SwapOrder.Product) {
        holder.setText(android.R.id.text1, item.name).setText(android.R.id.text2, PriceFormatter.formatYuan(item.price))
    }
}
