/*
 * Binds each ReceiveProductOrder.Order in the list to one item_receive_order row through data
 * binding, while the quick-adapter base class creates and reuses the rows.
 */
package receive

import com.chad.library.adapter.base.BaseQuickAdapter as BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ReceiveProductOrder
import app.databinding.ReceiveOrderItemBinding

class ReceiveOrderAdapter : BaseItemAdapter<ReceiveProductOrder.Order, BaseDataBindingHolder<ReceiveOrderItemBinding>>(R.layout.item_receive_order) {

    override fun convert(holder: BaseDataBindingHolder<ReceiveOrderItemBinding>, item: ReceiveProductOrder.Order) {
        // The ?. skips binding when the holder carries no data binding.
        holder.dataBinding?.setOrder(item)
    }
}
