/*
 * Shows one row per string, binding each row's view through data binding and setting that row's
 * string as the binding's acceptPoint.
 */
package app.points3

import androidx.databinding.DataBindingUtil
import app.binding3.ItemAcceptPointBinding
import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landalin.box.R

class AcceptPointAdapter : QuickAdapter<String, BaseViewHolder>(R.layout.item_accept_point) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binding here once per holder means the bind call in convert gets back this existing
        // binding instead of building a new one.
        DataBindingUtil.bind<ItemAcceptPointBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        DataBindingUtil.bind<ItemAcceptPointBinding>(holder.itemView)?.acceptPoint = item
    }

}
