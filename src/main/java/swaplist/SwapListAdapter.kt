/*
 * Binds user products into data-bound rows of a quick-adapter list. A full bind hands the whole
 * product to the row binding. A bind with a non-empty payload redraws only the selection status
 * image, so selection changes leave the rest of the row untouched.
 */
package swaplist

import app.binding2.BoxBindingAdapters
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.UserProduct
import com.landalin.box.R
import app.binding3.AbstractUserProductBinding

class SwapListAdapter :
    BaseQuickAdapter<UserProduct.Product, BaseDataBindingHolder<AbstractUserProductBinding>>(
        R.layout.item_user_box
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<AbstractUserProductBinding>,
        item: UserProduct.Product
    ) {
        holder.dataBinding?.setProduct(item)
    }

    /**
     * Runs for the payload notifications the fragment sends after selection changes, so only the
     * status image reflects the new flag.
     */
    override fun convert(
        holder: BaseDataBindingHolder<AbstractUserProductBinding>,
        item: UserProduct.Product,
        payloads: List<Any>
    ) {
        holder.dataBinding?.imgSelectStatus?.also { v ->
            BoxBindingAdapters.bindBreakdownSelectStatus(v, item)
        }
    }
}
