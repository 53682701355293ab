/*
 * Binds UserProduct.Product items to the item_swap_list_prodcut layout. A full bind sets the whole
 * product on the binding, while a bind with payloads only refreshes the selection status of the
 * product image.
 */
package app.swap2

import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding2.bindBreakdownSelectStatus
import app.databinding.SwapListItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct

class UserProductAdapter :
    BaseQuickAdapter<UserProduct.Product, BaseDataBindingHolder<SwapListItemBinding>>(R.layout.item_swap_list_prodcut) {
    override fun convert(
        holder: BaseDataBindingHolder<SwapListItemBinding>,
        item: UserProduct.Product
    ) {
        holder.dataBinding?.product = item
    }

    override fun convert(
        holder: BaseDataBindingHolder<SwapListItemBinding>,
        item: UserProduct.Product,
        payloads: List<Any>
    ) {
        // The payload contents are ignored; any partial update just rebinds the image.
        holder.dataBinding?.productImage?.bindBreakdownSelectStatus(item)
    }
}
