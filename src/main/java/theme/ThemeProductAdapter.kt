/*
 * Binds ThemeProduct items into a list that mixes two row layouts chosen by ThemeProductProvider:
 * box rows use ItemThemeBoxBinding and product rows use ThemeProductBindingBase. A binding is
 * attached once when a holder is created and fetched again in convert, so each view type must stay
 * paired with its binding class. Product rows also show a points-price line whose labels use
 * currentUser's point names. Both kinds of row show their quantity view only when the numeric
 * stock is nonzero.
 */
package theme

import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.ThemeProduct
import app.databinding.ItemThemeBoxBinding
import app.databinding.ThemeProductBindingBase
import app.format.PriceFormatter

class ThemeProductAdapter : BaseDelegateMultiAdapter<ThemeProduct, BaseViewHolder>(),
    LoadMoreModule {
    init {
        setMultiTypeDelegate(ThemeProductProvider)
    }

    /**
     * Read only while binding product rows; if it is left null, null names are passed into the
     * label strings.
     */
    var currentUser: User? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        if (viewType == ThemeProductProvider.TYPE_BANNER) {
            // Binding here is what lets convert find the binding with getBinding; if none is
            // found, every binding call in convert is skipped.
            DataBindingUtil.bind<ItemThemeBoxBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<ThemeProductBindingBase>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ThemeProduct) {
        var quantityView: View? = null
        if (holder.itemViewType == ThemeProductProvider.TYPE_BANNER) {
            val binding = DataBindingUtil.getBinding<ItemThemeBoxBinding>(holder.itemView)
            binding?.item = item
            quantityView = binding?.quantityView
        } else {
            val binding = DataBindingUtil.getBinding<ThemeProductBindingBase>(holder.itemView)
            binding?.setProduct(item)
            val hasPointsPrice = item.pointsAmount > 0
            val hasBoxPointsPrice = item.boxPointsAmount > 0
            // Hidden first, so only the both-prices branch can show it again; a recycled holder
            // would otherwise keep it visible from an earlier item.
            binding?.pointsLabel?.visibility = View.GONE
            // Both point kinds with positive amounts fill both labels; otherwise points alone wins
            // over box points. For example, hasPoints true with pointsAmount 0 and box amount 5
            // falls to the points branch and hides the icon.
            if (item.hasPoints && item.hasBoxPoints && hasPointsPrice && hasBoxPointsPrice) {
                binding?.boxPointsLabel?.text =
                    context.getString(R.string.mall_points_discount, currentUser?.boxPointsName)
                binding?.boxPointsPrice?.text = PriceFormatter.formatYuan(item.boxPointsAmount)
                binding?.priceIcon?.visibility =
                    if (hasBoxPointsPrice) View.VISIBLE else View.GONE
                binding?.pointsLabel?.text =
                    context.getString(R.string.mall_points_discount2, currentUser?.pointsName)
                binding?.pointsLabel?.visibility = if (hasPointsPrice) View.VISIBLE else View.GONE
            } else if (item.hasPoints) {
                binding?.boxPointsLabel?.text =
                    context.getString(R.string.mall_points_discount, currentUser?.pointsName)
                binding?.boxPointsPrice?.text = PriceFormatter.formatYuan(item.pointsAmount)
                binding?.priceIcon?.visibility = if (hasPointsPrice) View.VISIBLE else View.GONE
            } else if (item.hasBoxPoints) {
                binding?.boxPointsLabel?.text =
                    context.getString(R.string.mall_points_discount, currentUser?.boxPointsName)
                binding?.boxPointsPrice?.text = PriceFormatter.formatYuan(item.boxPointsAmount)
                binding?.priceIcon?.visibility =
                    if (hasBoxPointsPrice) View.VISIBLE else View.GONE
            }
            binding?.pointsRow?.visibility =
                if (hasPointsPrice || hasBoxPointsPrice) View.VISIBLE else View.GONE
            // 7 dp of padding stands in for a hidden points row; when the row shows, the padding
            // is 0.
            val paddingBottom = if (hasPointsPrice || hasBoxPointsPrice) 0 else SizeUtils.dp2px(7f)
            binding?.footer?.setPadding(0, 0, 0, paddingBottom)
            quantityView = binding?.textQuantity
        }
        // Null, non-numeric or "0" stock counts as zero and hides the view; any other value,
        // negative included, shows it.
        quantityView?.visibility =
            if (item.stock?.toLongOrNull() ?: 0L != 0L) View.VISIBLE else View.GONE
    }
}
