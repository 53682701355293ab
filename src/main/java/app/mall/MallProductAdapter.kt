/*
 * Binds each MallProduct into a sale-product row, using the points and price flags to choose which
 * amount and label to show. The fragment sets user, whose point names fill the label strings.
 * LoadMoreModule lets the fragment hook paging onto the end of the list.
 */
package app.mall

import android.view.View
import app.binding3.ItemSaleProductBinding
import app.format.PriceFormatter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.MallProduct
import com.landalin.box.R

class MallProductAdapter :
    BaseQuickAdapter<MallProduct, BaseDataBindingHolder<ItemSaleProductBinding>>(R.layout.item_sale_produt),
    LoadMoreModule {

    /**
     * Read only at bind time, so a null user passes null into the label format. Changing it does
     * not rebind rows already shown.
     */
    var user: User? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemSaleProductBinding>,
        item: MallProduct
    ) {
        // The flags say which prices exist, while these checks say whether the amounts are
        // positive; both gate visibility below.
        val showPoints = item.pointsPrice > 0
        val showPrice = item.price > 0

        //原价
        holder.dataBinding?.originalPriceText?.visibility = View.GONE

        // For example, both flags set with price 1200 and pointsPrice 300 lands here: the price
        // goes to priceText and the original-price line is shown. If either amount is 0, the
        // points-only branch is taken instead whenever hasPointsPrice is set.
        if (item.hasPointsPrice && item.hasPrice && showPoints && showPrice) {
            holder.dataBinding?.nameText?.text = context.getString(
                R.string.main_mall_points_discount,
                user?.boxPointsName
            )
            holder.dataBinding?.priceText?.text = PriceFormatter.formatYuan(item.price)
            holder.dataBinding?.nameText?.visibility = if (showPrice) View.VISIBLE else View.GONE
            holder.dataBinding?.priceText?.visibility = if (showPrice) View.VISIBLE else View.GONE

            //原价
            holder.dataBinding?.originalPriceText?.text = context.getString(
               R.string.main_mall_points_discount2,
                user?.pointsName
            )
            holder.dataBinding?.originalPriceText?.visibility = if (showPoints) View.VISIBLE else View.GONE
        } else if (item.hasPointsPrice) {
            holder.dataBinding?.nameText?.text = context.getString(
                R.string.main_mall_points_discount,
                user?.pointsName
            )
            holder.dataBinding?.priceText?.text = PriceFormatter.formatYuan(item.pointsPrice)

            holder.dataBinding?.nameText?.visibility = if (showPoints) View.VISIBLE else View.GONE
            holder.dataBinding?.priceText?.visibility = if (showPoints) View.VISIBLE else View.GONE
        } else if (item.hasPrice) {
            holder.dataBinding?.nameText?.text = context.getString(
                R.string.main_mall_points_discount,
                user?.boxPointsName
            )
            holder.dataBinding?.priceText?.text = PriceFormatter.formatYuan(item.price)

            holder.dataBinding?.nameText?.visibility = if (showPrice) View.VISIBLE else View.GONE
            holder.dataBinding?.priceText?.visibility = if (showPrice) View.VISIBLE else View.GONE
        }

        // When neither flag is set, no branch above runs and the text views are not updated; the
        // container is hidden instead.
        holder.dataBinding?.container?.visibility = if (item.hasPointsPrice || item.hasPrice) {
            View.VISIBLE
        } else {
            View.GONE
        }

        //没有价格时调整底部间距
        val bottom = if (!showPoints && !showPrice) {
            SizeUtils.dp2px(9F)
        } else {
            0
        }
        // Both amounts at zero or below give 9dp of bottom padding, otherwise 0. Setting it every
        // time matters because holders are reused, and the other three sides are forced to 0.
        holder.dataBinding?.countText?.setPadding(0, 0, 0, bottom)

        holder.dataBinding?.mallProduct = item
    }
}
