/*
 * Shows a list of Product rows inflated from item_pay_submit_order_product. Each product is handed
 * to the row's data binding, and the layout decides which fields appear.
 */
package pay

import app.databinding.PaySubmitOrderProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Product

class PaySubmitOrderProductAdapter : BaseQuickAdapter<Product, BaseDataBindingHolder<PaySubmitOrderProductBinding>>(
    R.layout.item_pay_submit_order_product) {

    override fun convert(holder: BaseDataBindingHolder<PaySubmitOrderProductBinding>, item: Product) {
        // If a holder has no binding, the row stays as inflated.
        holder.dataBinding?.product = item
    }
}
