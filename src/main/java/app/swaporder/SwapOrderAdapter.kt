/*
 * Lists swap orders in two layouts chosen by SwapOrderItemProvider. Orders with more than one
 * product get a summary cell with the product count, the total price and up to four thumbnails,
 * while the rest show their first product alone. Each holder's data binding is created once in
 * onItemViewHolderCreated, where fixed styling is applied. convert then looks the binding up again
 * to set the values for each item.
 */
package app.swaporder

import com.chad.library.adapter.base.BaseDelegateMultiAdapter as BaseListAdapter
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.SwapOrder
import app.databinding.ItemSwapOrderMultiProductBinding
import app.databinding.ItemSwapOrderProductBinding
import app.format.PriceFormatter

class SwapOrderAdapter() : BaseListAdapter<SwapOrder, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(SwapOrderItemProvider)
    }

    override fun convert(holder: BaseViewHolder, item: SwapOrder) {
        when (holder.itemViewType) {
            0 -> {
                // Depends on the bind done in onItemViewHolderCreated; if the view was never
                // bound, getBinding returns null and the whole block is skipped.
                DataBindingUtil.getBinding<ItemSwapOrderMultiProductBinding>(holder.itemView)?.let { binding ->
                    binding.textSecond.text = context.getString(
                        R.string.swap_order_product_quantity,
                        item.products?.size ?: 0
                    )
                    binding.textThird.text = PriceFormatter.formatYuanText(item.totalPrice)
                    binding.swapOrder = item
                    // Thumbnails use INVISIBLE rather than GONE, so empty slots keep their space;
                    // imageView follows product4 too. A two-product order shows imageFirst and
                    // imageSecond and hides the rest.
                    binding.imageFourth.visibility = if (item.product4 == null) View.INVISIBLE else View.VISIBLE
                    binding.imageView.visibility = if (item.product4 == null) View.INVISIBLE else View.VISIBLE
                    binding.imageThird.visibility = if (item.product3 == null) View.INVISIBLE else View.VISIBLE
                    binding.imageSecond.visibility = if (item.product2 == null) View.INVISIBLE else View.VISIBLE
                    binding.imageFirst.visibility = if (item.product1 != null) View.VISIBLE else View.INVISIBLE
                }
            }
            else -> {
                // Orders with a null, empty or one-item product list land here, and only product1
                // is bound, which may itself be null.
                DataBindingUtil.getBinding<ItemSwapOrderProductBinding>(holder.itemView)?.let { binding ->
                    binding.product = item.product1
                }
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        when (viewType) {
            0 -> {
                DataBindingUtil.bind<ItemSwapOrderMultiProductBinding>(viewHolder.itemView)?.let { binding ->
                    binding.textFirst.setBackgroundResource(R.drawable.shape_border_round_rect_black_2)
                    binding.textFirst.setTextColor(ResourcesCompat.getColor(context.resources, R.color.black_text_minor, null))
                }
            }
            else -> {
                // Label, background and text color are set once per holder because they never vary
                // by item.
                DataBindingUtil.bind<ItemSwapOrderProductBinding>(viewHolder.itemView)?.let { binding ->
                    binding.productStatus.setText(R.string.title_swap_order_source_product)
                    binding.productStatus.setBackgroundResource(R.drawable.shape_border_round_rect_black_2)
                    binding.productStatus.setTextColor(ResourcesCompat.getColor(context.resources, R.color.black_text_minor, null))
                }
            }
        }
    }
}
