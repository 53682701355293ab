/*
 * Renders each BalanceLog row of the withdrawal record list by handing the item to the row's data
 * binding. Implementing LoadMoreModule gives the adapter the loadMoreModule that the list fragment
 * uses for paging.
 */
package app.balance.withdraw

import app.binding3.ItemBalanceWithdrawRecordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.BalanceLog
import com.landalin.box.R

class BalanceWithdrawRecordAdapter :
    BaseQuickAdapter<BalanceLog, BaseDataBindingHolder<ItemBalanceWithdrawRecordBinding>>(
        R.layout.item_balance_withdraw_record
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBalanceWithdrawRecordBinding>,
        item: BalanceLog
    ) {
        holder.dataBinding?.setBalanceLog(item)
    }
}
