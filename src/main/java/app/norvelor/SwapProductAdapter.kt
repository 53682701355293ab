/*
 * Lists swap products in the item_user_swap_detail_product2 layout, binding each holder once on
 * creation and filling it in convert.
 */
package app.norvelor

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.NorveLorDetailProductBinding
import app.format.PriceFormatter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.NorveLorDetail
import androidx.core.content.res.ResourcesCompat

/**
 * Swap products.
 */
class SwapProductAdapter :
    BaseQuickAdapter<NorveLorDetail, BaseViewHolder>(R.layout.item_user_swap_detail_product2) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Every row gets the same white-on-black swap label, so it is set once per holder here.
        DataBindingUtil.bind<NorveLorDetailProductBinding>(viewHolder.itemView)?.run {
            this.priceText.setText(R.string.title_swap_order_swap_product)
            this.priceText.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_white, null))
            this.priceText.setBackgroundResource(R.drawable.shape_round_rect_black_2)
        }
    }

    override fun convert(holder: BaseViewHolder, item: NorveLorDetail) {
        DataBindingUtil.getBinding<NorveLorDetailProductBinding>(holder.itemView)?.run {
            // The row shows swapProduct, not firstProduct, and soldText is reused to show the
            // formatted price.
            product = item.swapProduct
            soldText.text = PriceFormatter.formatYuanText(item.price)
        }
    }
}
