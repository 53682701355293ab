/*
 * Turns UserProduct items into rows for ResellListFragment and picks the row layout once from
 * isSelling: the selling layout when it is true, the sold layout otherwise. LoadMoreModule
 * provides the loadMoreModule that the fragment wires to its next-page fetch.
 */
package user.resell

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding3.ProductInfoBindingBase
import app.binding3.ProductInfoBindingBase as SoldProductInfoBindingBase
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.UserProduct
import com.landalin.box.R
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The layout is fixed in the constructor, so one adapter instance cannot switch between the
 * selling and sold layouts.
 */
class ResellProductAdapter(val isSelling: Boolean) :
    BaseQuickAdapter<UserProduct, BaseViewHolder>(
        if (isSelling) R.layout.item_user_resell_selling_product
        else R.layout.item_user_resell_sold_product
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserProduct) {
        if (isSelling) {
            val binding =
                DataBindingUtil.getBinding<ProductInfoBindingBase>(holder.itemView)
        } else {
            val binding =
                DataBindingUtil.getBinding<SoldProductInfoBindingBase>(holder.itemView)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (isSelling) {
            DataBindingUtil.findBinding<ViewDataBinding>(holder.itemView)
        } else {
            DataBindingUtil.findBinding<ViewDataBinding>(holder.itemView)
        }
    }
}
