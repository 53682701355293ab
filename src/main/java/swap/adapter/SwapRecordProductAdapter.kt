/*
 * A BaseQuickAdapter, with load-more support from LoadMoreModule, that binds each Order to the
 * item_swap_record_product data-binding layout. convert fills the binding variables and texts from
 * the order. It then shows or hides five thumbnail slots depending on which of the order's last
 * five source products exist.
 */
package swap.adapter

import app.databinding.ItemSwapRecordProductBinding
import app.format.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import android.view.View

class SwapRecordProductAdapter :
    BaseQuickAdapter<Order, BaseDataBindingHolder<ItemSwapRecordProductBinding>>(R.layout.item_swap_record_product),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSwapRecordProductBinding>,
        item: Order
    ) {
        // dataBinding is nullable, so every access is safe-called; with a null binding the row is
        // left unbound.
        val binding = holder.dataBinding
        binding?.amountText?.text = item.createTime
        binding?.product = item.firstProduct
        binding?.order = item

        // Fills the quantity format string with sourceProductCount.
        binding?.nameText?.text =
            context.getString(R.string.swap_order_product_quantity, item.sourceProductCount)

        // PriceFormatter turns the source total into the displayed yuan text.
        binding?.totalText?.text = PriceFormatter.formatYuanText(item.sourceTotalAmount)

        // Slots map in reverse: image5 follows the last source product and image1 the fifth-last.
        // INVISIBLE keeps each slot's space, so the visible thumbnails stay in fixed positions.
        binding?.image5?.visibility =
            if (item.lastSourceProduct == null) View.INVISIBLE else View.VISIBLE
        binding?.image4?.visibility =
            if (item.secondLastSourceProduct == null) View.INVISIBLE else View.VISIBLE
        binding?.image3?.visibility =
            if (item.thirdLastSourceProduct == null) View.INVISIBLE else View.VISIBLE
        binding?.image2?.visibility =
            if (item.fourthLastSourceProduct == null) View.INVISIBLE else View.VISIBLE
        binding?.image1?.visibility =
            if (item.fifthLastSourceProduct == null) View.INVISIBLE else View.VISIBLE
    }
}
