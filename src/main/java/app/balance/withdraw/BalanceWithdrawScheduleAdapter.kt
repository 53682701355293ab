/*
 * Binds each withdrawal step to a schedule row, then sets the visibility of the divider, status
 * icon and note from the row's position and the step's fields.
 */
package app.balance.withdraw

import android.view.View
import app.binding3.WithdrawalBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.BalanceLog
import com.landalin.box.R

class BalanceWithdrawScheduleAdapter :
    BaseQuickAdapter<BalanceLog.BWithdrawal, BaseDataBindingHolder<WithdrawalBindingBase>>(
        R.layout.item_balance_withdraw_schedule
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<WithdrawalBindingBase>,
        item: BalanceLog.BWithdrawal
    ) {
        holder.dataBinding?.setWithdrawal(item)
        // Every branch below sets visibility explicitly because recycled holders keep the state of
        // the row they showed before. Example: with three steps, position 2 is the last.
        val position = holder.layoutPosition
        // Only the last step shows the final status icon and hides the divider
        if (position == data.size - 1) {
            holder.dataBinding?.divider?.visibility = View.GONE
            holder.dataBinding?.imgStatus?.visibility =
                if (item.success != null) View.VISIBLE else View.GONE
            // A null success hides the icon above, so the red image is only seen when success is
            // false.
            if (item.success == true) {
                holder.dataBinding?.imgStatus?.setImageResource(R.drawable.ic_switch_round_checked)
            } else {
                holder.dataBinding?.imgStatus?.setImageResource(R.drawable.ic_close_red_black_border)
            }
        } else {
            holder.dataBinding?.divider?.visibility = View.VISIBLE
            // INVISIBLE, unlike GONE, keeps the icon's space in the row's layout.
            holder.dataBinding?.imgStatus?.visibility = View.INVISIBLE
        }
        holder.dataBinding?.txtNote?.visibility =
            if (!item.remark.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
