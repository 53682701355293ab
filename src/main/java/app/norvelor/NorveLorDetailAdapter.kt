/*
 * A multi-type RecyclerView adapter shows detail rows, taking each view type from
 * NorveLorDetailTypeProvider. onItemViewHolderCreated attaches a data binding to each new holder
 * once and applies fixed label text and styling. convert then fetches that same binding and fills
 * in the item's data. The two steps must run in that order, since getBinding returns null unless
 * bind already ran on the view.
 */
package app.norvelor

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ItemNorveLorDetailProductBinding
import app.databinding.NorveLorDetailMultiProductBinding
import app.databinding.NorveLorDetailProductBinding
import app.format.PriceFormatter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.NorveLorDetail
import androidx.core.content.res.ResourcesCompat

class NorveLorDetailAdapter() :
    BaseDelegateMultiAdapter<NorveLorDetail, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(NorveLorDetailTypeProvider.instance)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Keys match NorveLorDetailTypeProvider: 0 is the multi-product layout, 1 and 2 are
        // single-product layouts.
        when (viewType) {
            // bind returns null when the view has no data-binding layout, and the styling is then
            // skipped.
            0 -> DataBindingUtil.bind<NorveLorDetailMultiProductBinding>(viewHolder.itemView)?.run {
                nameText.setTextColor(ResourcesCompat.getColor(context.resources, R.color.black_text_minor, null))
                nameText.setBackgroundResource(R.drawable.shape_border_round_rect_black_2)
            }
            1 -> DataBindingUtil.bind<ItemNorveLorDetailProductBinding>(viewHolder.itemView)?.run {
                nameText.setText(R.string.title_swap_order_source_product)
                nameText.setTextColor(ResourcesCompat.getColor(context.resources, R.color.black_text_minor, null))
                nameText.setBackgroundResource(R.drawable.shape_border_round_rect_black_2)
            }
            // In this layout the fixed label goes on priceText rather than nameText.
            2 -> DataBindingUtil.bind<NorveLorDetailProductBinding>(viewHolder.itemView)?.run {
                priceText.setText(R.string.title_swap_order_source_product)
                priceText.setTextColor(ResourcesCompat.getColor(context.resources, R.color.black_text_minor, null))
                priceText.setBackgroundResource(R.drawable.shape_border_round_rect_black_2)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: NorveLorDetail) {
        when (holder.itemViewType) {
            0 -> DataBindingUtil.getBinding<NorveLorDetailMultiProductBinding>(holder.itemView)?.run {
                // priceText shows the product count and quantityText the formatted total; three
                // products feed 3 into the quantity string, and null products feed 0.
                priceText.text =
                    context.getString(R.string.swap_order_product_quantity, item.products?.size ?: 0)
                quantityText.text = PriceFormatter.formatYuanText(item.totalPrice)
                norveLorDetail = item
                // INVISIBLE keeps each thumbnail's space, so the grid does not shift when fewer
                // than four products exist; statusIcon follows the fourth product.
                fourthImage.visibility = if (item.fourthProduct == null) View.INVISIBLE else View.VISIBLE
                statusIcon.visibility =
                    if (item.fourthProduct == null) View.INVISIBLE else View.VISIBLE
                thirdImage.visibility = if (item.thirdProduct == null) View.INVISIBLE else View.VISIBLE
                secondImage.visibility = if (item.secondProduct == null) View.INVISIBLE else View.VISIBLE
                firstImage.visibility = if (item.firstProduct == null) View.INVISIBLE else View.VISIBLE
            }
            1 -> DataBindingUtil.getBinding<ItemNorveLorDetailProductBinding>(holder.itemView)?.run {
                product = item.firstProduct
                // An empty or missing label removes priceText with GONE.
                priceText.visibility =
                    if (item.firstProduct?.label.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            2 -> DataBindingUtil.getBinding<NorveLorDetailProductBinding>(holder.itemView)?.run {
                product = item.firstProduct
                // Unlike type 1, a missing label only hides statusText; soldText and nameText are
                // always removed for this type.
                statusText.visibility =
                    if (item.firstProduct?.label.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                soldText.visibility = View.GONE
                nameText.visibility = View.GONE
            }
        }
    }
}
