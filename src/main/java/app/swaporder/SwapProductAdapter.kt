/*
 * Lists swap orders in one layout that shows each order's swap product and swap price. It reuses
 * the product cell from SwapOrderAdapter's single-product type, but with a different label and
 * colors, and it makes the price and total fields visible.
 */
package app.swaporder

import com.chad.library.adapter.base.BaseQuickAdapter as BaseLayoutAdapter
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.SwapOrder
import app.databinding.ItemSwapOrderProductBinding
import app.format.PriceFormatter

class SwapProductAdapter() : BaseLayoutAdapter<SwapOrder, BaseDataBindingHolder<ItemSwapOrderProductBinding>>(R.layout.item_swap_order_product) {
    /**
     * Styling is applied once per holder because it never changes with the item, so convert only
     * sets the product and the price.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<ItemSwapOrderProductBinding>, viewType: Int) {
        viewHolder.dataBinding?.let { binding ->
            binding.productStatus.setText(R.string.title_swap_order_swap_product)
            binding.productStatus.setBackgroundResource(R.drawable.shape_round_rect_primary_2)
            binding.productStatus.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_white, null))
            binding.productPrice.visibility = View.VISIBLE
            binding.productTotal.visibility = View.VISIBLE
        }
    }

    /**
     * A holder without a data binding is skipped, leaving its cell empty.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemSwapOrderProductBinding>, item: SwapOrder) {
        holder.dataBinding?.let { binding ->
            binding.product = item.swapProduct
            binding.productPrice.text = PriceFormatter.formatYuanText(item.swapPrice)
        }
    }
}
