/*
 * Binds each BalanceLog row to the item_balance layout through data binding. Load-more support
 * comes from implementing LoadMoreModule.
 */
package app.balance.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.BalanceLog
import com.landalin.box.R
import app.binding3.ItemBalanceBinding

class BalanceLogAdapter : BaseQuickAdapter<BalanceLog, BaseDataBindingHolder<ItemBalanceBinding>>(R.layout.item_balance), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemBalanceBinding>, item: BalanceLog) {
        // The binding can be null when the row view has no binding, and then the row is left
        // unbound.
        holder.dataBinding?.balance = item
    }
}
