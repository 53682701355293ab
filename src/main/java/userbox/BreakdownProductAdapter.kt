/*
 * Binds each UserProduct.Product into the breakdown product row layout through data binding; the
 * row layout is fixed when the adapter is constructed.
 */
package userbox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct
import app.databinding.ItemUserBoxBreakdownProductBinding

class BreakdownProductAdapter : BaseQuickAdapter<UserProduct.Product, BaseDataBindingHolder<ItemUserBoxBreakdownProductBinding>>(R.layout.item_user_box_breakdown_product) {
    override fun convert(holder: BaseDataBindingHolder<ItemUserBoxBreakdownProductBinding>, item: UserProduct.Product) {
        // If the holder has no binding, the row is left unbound.
        holder.dataBinding?.product = item
    }
}
