package logistics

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
        holder.setText(R.id.txt_title, "包裹${holder.bindingAdapterPosition + 1}  ${item.company ?: ""}")
            .setText(R.id.txt_id, item.trackingNumber)
    }
}

/** The tracking steps, newest first. */
class LogisticsStateAdapter : BaseQuickAdapter<Logistics.Data, BaseViewHolder>(android.R.layout.simple_list_item_2) {
    override fun convert(holder: BaseViewHolder, item: Logistics.Data) {
        holder.setText(android.R.id.text1, item.content).setText(android.R.id.text2, item.time)
    }
}

class LogisticsProductAdapter :
    BaseQuickAdapter<Logistics.Order, BaseDataBindingHolder<LogisticsProductBinding>>(R.layout.item_logistics_product) {
    override fun convert(holder: BaseDataBindingHolder<LogisticsProductBinding>, item: Logistics.Order) {
        holder.dataBinding?.setOrder(item)
    }
}
