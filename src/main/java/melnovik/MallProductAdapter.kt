/*
 * Binds each MallProduct to a grid cell and supports load-more paging. For each row, convert picks
 * the price labels from the product's two pricing flags and whether its cash and point prices are
 * above zero. It labels them with the current user's names for the point types, then shows the
 * discount block and sets the name padding by whether any price is positive.
 */
package melnovik

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import app.databinding.MallProductItemBinding
import app.format.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.MallProduct
import com.chad.library.adapter.base.module.LoadMoreModule

class MallProductAdapter :
    BaseQuickAdapter<MallProduct, BaseDataBindingHolder<MallProductItemBinding>>(
        R.layout.item_mall_produt
    ), LoadMoreModule {

    /**
     * Source of the point-type names in the labels; while null, the name argument passed to the
     * label strings is null.
     */
    var user: User? = null

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun convert(holder: BaseDataBindingHolder<MallProductItemBinding>, item: MallProduct) {
        // A price counts as present only when above zero, so a zero price hides its label as if
        // absent.
        val hasMoney  = item.price > 0
        val hasPoints = item.pointPrice > 0

        val binding = holder.dataBinding

        // 默认隐藏 txtBoxPointsDiscount
        binding?.txtBoxPointsDiscount?.visibility = View.GONE

        // Branches are checked in order. With both flags set but pointPrice 0, the first fails and
        // the second shows the cash price alone.
        when {
            // 既有现金价又有积分价 ─> 展示重叠样式
            item.isPointsPriced && item.isBoxPriced && hasMoney && hasPoints -> {
                binding?.apply {
                    // 首行：积分价（用 pointPrice 作为展示价）
                    txtPointsDiscount.text = context.getString(R.string.mall_points_discount,user?.boxPointsName)
                    // The first row shows pointPrice, not price, formatted with the same yuan
                    // formatter.
                    txtBoxPointsDiscountAmount.text = PriceFormatter.formatYuan(item.pointPrice)
                    txtPointsDiscount.isVisible  = hasPoints
                    txtBoxPointsDiscountAmount.isVisible = hasPoints

                    // 第二行：现金价
                    txtBoxPointsDiscount.text = context.getString(R.string.mall_points_discount2, user?.pointsName)
                    // The branch condition already requires hasMoney, so this line is always
                    // visible here.
                    txtBoxPointsDiscount.isVisible = hasMoney
                }
            }
            // 只有现金价
            item.isPointsPriced -> {
                // Reached whenever isPointsPriced holds and the combined case failed, whatever
                // isBoxPriced is.
                binding?.txtPointsDiscount?.text = context.getString(R.string.mall_points_discount, user?.pointsName)
                binding?.txtBoxPointsDiscountAmount?.text = PriceFormatter.formatYuan(item.price)
                binding?.txtPointsDiscount?.isVisible  = hasMoney
                binding?.txtBoxPointsDiscountAmount?.isVisible = hasMoney
            }
            // 只有积分价
            item.isBoxPriced -> {
                // Reached only when isPointsPriced is false, so it shows pointPrice under the box
                // points name.
                binding?.txtPointsDiscount?.text = context.getString(R.string.mall_points_discount, user?.boxPointsName)
                binding?.txtBoxPointsDiscountAmount?.text = PriceFormatter.formatYuan(item.pointPrice)
                binding?.txtPointsDiscount?.isVisible  = hasPoints
                binding?.txtBoxPointsDiscountAmount?.isVisible = hasPoints
            }
        }

        // “折扣”标签
        binding?.parentPoints?.isVisible = hasMoney || hasPoints


        // A row with no positive price gets 9dp of bottom padding on txtName. Any price sets
        // it back to 0.
        val paddingBottomPx = if (hasMoney || hasPoints) {
            0
        } else {
            SizeUtils.dp2px(9f)               //  9dp
        }

        holder.dataBinding?.txtName?.setPadding(
            0, 0, 0, paddingBottomPx
        )
        holder.dataBinding?.setProduct(item)
    }
}
