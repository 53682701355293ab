/*
 * Shows breakdown orders as a paged list. Each order is handed whole to its row's binding, and
 * LoadMoreModule gives the adapter the load-more module a host uses to ask for further pages.
 */
package breakdown

import app.databinding.BreakdownOrderMultiProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.BreakdownOrder

class BreakdownOrderAdapter : BaseQuickAdapter<BreakdownOrder, BaseDataBindingHolder<BreakdownOrderMultiProductBinding>>(R.layout.item_breakdown_order_multi_product), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<BreakdownOrderMultiProductBinding>, item: BreakdownOrder) {
        // When the row view has no binding, dataBinding is null and the row is left unbound.
        holder.dataBinding?.setBreakdownOrder(item)
    }
}
