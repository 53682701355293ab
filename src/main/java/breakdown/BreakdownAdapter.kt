/*
 * Shows breakdown candidate products as rows. Each row's binding is given its product on bind. The
 * check icon is registered as a child click target, so a host's child-click listener hears taps on
 * it.
 */
package breakdown

import app.databinding.BreakdownProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct

/** The breakdown candidates; the check toggles a row's selection. */
class BreakdownAdapter : BaseQuickAdapter<UserProduct.Product, BaseDataBindingHolder<BreakdownProductBinding>>(R.layout.item_breakdown_product) {
    init {
        // Without this registration, taps on iv_check would not reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.iv_check)
    }

    override fun convert(holder: BaseDataBindingHolder<BreakdownProductBinding>, item: UserProduct.Product) {
        holder.dataBinding?.setProduct(item)
    }

    override fun convert(holder: BaseDataBindingHolder<BreakdownProductBinding>, item: UserProduct.Product, payloads: List<Any>) {
        convert(holder, item)
        // On a payload refresh the whole product is bound again, and the binding is applied at
        // once instead of on the next frame.
        holder.dataBinding?.executePendingBindings()
    }
}
