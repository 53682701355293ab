/*
 * Binds each MallProduct to the item_swap_product data-binding layout, in a quick-adapter list
 * that also supports load-more paging.
 */
package app.swap2

import com.chad.library.adapter.base.BaseQuickAdapter
import app.databinding.SwapProductItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.MallProduct
import com.chad.library.adapter.base.module.LoadMoreModule

class SwapProductAdapter :
    BaseQuickAdapter<MallProduct, BaseDataBindingHolder<SwapProductItemBinding>>(R.layout.item_swap_product),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<SwapProductItemBinding>,
        item: MallProduct
    ) {
        // The holder's binding is nullable; when it is absent, the row is left unbound.
        holder.dataBinding?.product = item
    }
}
