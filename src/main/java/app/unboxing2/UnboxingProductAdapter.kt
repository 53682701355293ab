/*
 * Binds unboxing record products into rows, switching the layout by product type. Type 1 hides
 * every detail view with INVISIBLE, which keeps their space. Any other type shows the texts, then
 * shows or removes sections depending on which amounts are above zero.
 */
package app.unboxing2

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.databinding.ItemUnboxingRecordDetailProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UnboxingRecord

class UnboxingProductAdapter : BaseQuickAdapter<UnboxingRecord.Product, BaseDataBindingHolder<ItemUnboxingRecordDetailProductBinding>>(R.layout.item_unboxing_record_detail_product) {

    override fun convert(holder: BaseDataBindingHolder<ItemUnboxingRecordDetailProductBinding>, item: UnboxingRecord.Product) {
        when (item.type) {
            // Coupon entries show the coupon image and hide the product details
            1 -> {
                holder.dataBinding?.productImage?.setImageResource(R.drawable.ic_box_coupon)
                holder.dataBinding?.product = item
                holder.dataBinding?.boxPointsText?.isInvisible = true
                holder.dataBinding?.priceText?.isInvisible = true
                holder.dataBinding?.statusText?.isInvisible = true
                holder.dataBinding?.countText?.isInvisible = true
                holder.dataBinding?.levelText?.isInvisible = true
                holder.dataBinding?.tagText?.isInvisible = true
                holder.dataBinding?.pointsLayout?.isInvisible = true
                holder.dataBinding?.productLayout?.isInvisible = true
            }
            else -> {
                holder.dataBinding?.product = item
                holder.dataBinding?.boxPointsText?.isInvisible = false
                holder.dataBinding?.priceText?.isInvisible = false
                holder.dataBinding?.statusText?.isInvisible = false
                holder.dataBinding?.countText?.isInvisible = false
                holder.dataBinding?.levelText?.isInvisible = false
                holder.dataBinding?.tagText?.isInvisible = false

                // Any value of isStatusActive other than true gives the gray background.
                holder.dataBinding?.statusText?.setBackgroundResource(
                    when (item.isStatusActive) {
                        true -> R.drawable.shape_round_rect_primary_2
                        else -> R.drawable.shape_round_rect_gray_2
                    }
                )

                // isVisible false means GONE, so unlike the type 1 branch a zero amount removes
                // the section's space. For example, pointsAmount 0F hides the points layout and
                // 0.5F shows it.
                holder.dataBinding?.pointsLayout?.isVisible = item.pointsAmount > 0F
                holder.dataBinding?.nameText?.isVisible = item.lotAmount > 0F
                holder.dataBinding?.productLayout?.isVisible = item.productAmount > 0F
                // This assignment decides nameText's final state: with lotAmount 0F and
                // pointsAmount 3F it is visible, and it is gone only when both are zero or less.
                holder.dataBinding?.nameText?.isVisible = item.lotAmount > 0F || item.pointsAmount > 0F
            }
        }
    }
}
