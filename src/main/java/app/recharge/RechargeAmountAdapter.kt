/*
 * Fills each recharge-amount row with its amount text; with isOpenBox true, only the row at
 * position 0 shows prompt_least.
 */
package app.recharge

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.RechargeInfo

class RechargeAmountAdapter(private val isOpenBox: Boolean = false) :
    BaseQuickAdapter<RechargeInfo.Amount, BaseViewHolder>(R.layout.item_recharge_amount) {
    override fun convert(holder: BaseViewHolder, item: RechargeInfo.Amount) {
        holder.setText(R.id.txt_amount, item.amount)
        if (isOpenBox) {
            val isLeast = holder.adapterPosition == 0
            // Visibility is set both ways because rows are recycled; with isOpenBox false this
            // view is left as the layout sets it.
            holder.getView<View>(R.id.prompt_least).isVisible = isLeast
        }
    }
}
