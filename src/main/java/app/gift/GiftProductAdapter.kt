/*
 * Binds GiftProduct items into the gift list product layout, with load-more support. A full bind
 * sets the product and shows each points view only for a positive value. A bind with payloads only
 * refreshes the selection image through BoxBindingAdapters.
 */
package app.gift

import androidx.core.view.isVisible

import app.binding2.BoxBindingAdapters

import app.databinding.GiftProductBindingBase

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.GiftProduct

class GiftProductAdapter : BaseQuickAdapter<GiftProduct, BaseDataBindingHolder<GiftProductBindingBase>>(R.layout.item_gift_list_product), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<GiftProductBindingBase>, item: GiftProduct) {
        holder.dataBinding?.setProduct(item)
        // For example, points 0f hides the view, while 0.5f shows it.
        holder.dataBinding?.points?.isVisible = item.points > 0f
        holder.dataBinding?.boxPoints?.isVisible = item.boxPoints > 0f
    }

    override fun convert(
        holder: BaseDataBindingHolder<GiftProductBindingBase>,
        item: GiftProduct,
        payloads: List<Any>
    ) {
        // The other views keep what the last full bind set, so a selection change does not rebind
        // the whole row.
        holder.dataBinding?.selectImage?.let { BoxBindingAdapters.bindGiftSelectStatus(it, item) }
    }
}
