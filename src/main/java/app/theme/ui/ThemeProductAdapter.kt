/*
 * Binds theme products into two layouts that ThemeProductTypeDelegate chooses between,
 * recommendation boxes and product rows. A data binding is attached once when each holder is
 * created and fetched again in convert, which sets the item. For product rows, convert also fills
 * in the sold quantity.
 */
package app.theme.ui

import android.view.View
import app.format.PriceFormatter
import com.chad.library.adapter.base.BaseDelegateMultiAdapter as BaseListAdapter
import app.binding3.ItemThemeRecommendProductBinding
import app.binding3.ThemeRecommendBoxBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.ThemeProduct
import com.landalin.box.R
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 主题商品列表适配器
 */
class ThemeProductAdapter : BaseListAdapter<ThemeProduct, BaseViewHolder>(),
    LoadMoreModule {

    var user: User? = null

    init {
        setMultiTypeDelegate(ThemeProductTypeDelegate)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)

        // The view type decides which binding class is attached, and convert must fetch that same
        // class for the same type.
        if (viewType == ThemeProductTypeDelegate.TYPE_BOX) {
            androidx.databinding.DataBindingUtil.bind<ThemeRecommendBoxBinding>(viewHolder.itemView)

        } else {
            androidx.databinding.DataBindingUtil.bind<ItemThemeRecommendProductBinding>(viewHolder.itemView)
        }

    }

    override fun convert(holder: BaseViewHolder, item: ThemeProduct) {
        if (holder.itemViewType == ThemeProductTypeDelegate.TYPE_BOX) {
            androidx.databinding.DataBindingUtil.getBinding<ThemeRecommendBoxBinding>(holder.itemView)?.apply {
                themeProduct = item
            }

        } else {
            androidx.databinding.DataBindingUtil.getBinding<ItemThemeRecommendProductBinding>(holder.itemView)?.apply {
                themeProduct = item

                soldQuantityText.setText(context.getString(R.string.product_sold_quantity, PriceFormatter.formatQuantity("${item.soldQuantity}")))
            }?.soldQuantityText?.visibility = if ((item.soldQuantity?.toLongOrNull() ?: 0L) != 0L) View.VISIBLE else View.GONE
        }
    }
}
