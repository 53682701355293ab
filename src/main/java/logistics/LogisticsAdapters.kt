/*
 * Three list adapters for the logistics screens: the packages of an order, the tracking steps, and
 * the products in a tracked order. The first sets its texts through view ids, while the other two
 * hand each item to a data-binding row and let its layout show the fields.
 */
package logistics

import app.binding3.LogisticsBindingBase
import app.binding3.LogisticsProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landalin.box.R
import com.melnorel.dxrepository.data.model.LogisticPack
import com.melnorel.dxrepository.data.model.Logistics

/** The packages of an order: company and tracking number, with a copy button. */
class LogisticsPackAdapter : BaseQuickAdapter<LogisticPack, BaseViewHolder>(R.layout.item_logistics) {
    override fun convert(holder: BaseViewHolder, item: LogisticPack) {
        // Numbered from the row position, so the row at position 0 reads 包裹1 followed by the
        // company; a null company leaves only the number.
        holder.setText(R.id.txt_title, "包裹${holder.bindingAdapterPosition + 1}  ${item.company ?: ""}")
            .setText(R.id.txt_id, item.trackingNumber)
    }
}

/** The tracking steps, newest (current) first. */
class LogisticsStateAdapter : BaseQuickAdapter<Logistics.Data, BaseDataBindingHolder<LogisticsBindingBase>>(R.layout.item_logistics2) {
    override fun convert(holder: BaseDataBindingHolder<LogisticsBindingBase>, item: Logistics.Data) {
        holder.dataBinding?.setLogistics(item)
        // Only the row at position 0 is marked current, which matches the steps being given newest
        // first.
        holder.dataBinding?.setIsCurrent(holder.layoutPosition == 0)
    }
}

class LogisticsProductAdapter :
    BaseQuickAdapter<Logistics.Order, BaseDataBindingHolder<LogisticsProductBinding>>(R.layout.item_logistics_product) {
    override fun convert(holder: BaseDataBindingHolder<LogisticsProductBinding>, item: Logistics.Order) {
        holder.dataBinding?.setOrder(item)
    }
}
