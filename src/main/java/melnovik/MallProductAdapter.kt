package melnovik

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import app.databinding.MallProductItemBinding
import app.format.formatYuan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.MallProduct
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Binds one MallProduct per row. LoadMoreModule supplies the loadMoreModule that the fragment uses
 * for paging.
 */
class MallProductAdapter :
    BaseQuickAdapter<MallProduct, BaseDataBindingHolder<MallProductItemBinding>>(
        R.layout.item_mall_produt
    ), LoadMoreModule {

    /**
     * Supplies the point-currency names for the price labels. While null, the format strings
     * receive null names.
     */
    var user: User? = null

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun convert(holder: BaseDataBindingHolder<MallProductItemBinding>, item: MallProduct) {
        // Only a value above zero counts as a price, so zero or negative prices are treated as
        // absent.
        val hasMoney  = item.price > 0
        val hasPoints = item.pointPrice > 0

        val binding = holder.dataBinding

        // 默认隐藏 pointsDiscount2
        binding?.pointsDiscount2?.visibility = View.GONE

        // The combined case must come first. An item with both flags would otherwise match
        // isPointsPriced and show only one row.
        when {
            // 既有现金价又有积分价 ─> 展示重叠样式
            item.isPointsPriced && item.isBoxPriced && hasMoney && hasPoints -> {
                binding?.apply {
                    // 首行：积分价（用 pointPrice 作为展示价）
                    pointsDiscount.text = context.getString(R.string.mall_points_discount,user?.boxPointsName)
                    // This row shows pointPrice. The cash price itself is not shown in this
                    // branch.
                    priceText.text      = item.pointPrice.formatYuan()
                    pointsDiscount.isVisible  = hasPoints
                    priceText.isVisible       = hasPoints

                    // 第二行：现金价
                    pointsDiscount2.text = context.getString(R.string.mall_points_discount2, user?.pointsName)
                    pointsDiscount2.isVisible = hasMoney
                }
            }
            // 只有现金价
            item.isPointsPriced -> {
                binding?.pointsDiscount?.text = context.getString(R.string.mall_points_discount, user?.pointsName)
                binding?.priceText?.text      = item.price.formatYuan()
                binding?.pointsDiscount?.isVisible  = hasMoney
                binding?.priceText?.isVisible       = hasMoney
            }
            // 只有积分价
            item.isBoxPriced -> {
                binding?.pointsDiscount?.text = context.getString(R.string.mall_points_discount, user?.boxPointsName)
                binding?.priceText?.text      = item.pointPrice.formatYuan()
                binding?.pointsDiscount?.isVisible  = hasPoints
                binding?.priceText?.isVisible       = hasPoints
            }
        }

        // “折扣”标签
        binding?.discountBadge?.isVisible = hasMoney || hasPoints


        // A row with no positive price gets 9dp of bottom padding on contentText. Any price sets
        // it back to 0.
        val paddingBottomPx = if (hasMoney || hasPoints) {
            0
        } else {
            SizeUtils.dp2px(9f)               //  9dp
        }

        holder.dataBinding?.contentText?.setPadding(
            0, 0, 0, paddingBottomPx
        )
        holder.dataBinding?.product = item
    }
}
