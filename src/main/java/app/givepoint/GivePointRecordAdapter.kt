/*
 * Binds each BalanceLog to a row of a paged list, loading one shared icon into every row and a
 * status label chosen by log type.
 */
package app.givepoint

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.BalanceLog
import com.landalin.box.R
import app.binding3.BaseBalanceLogItemBinding

class GivePointRecordAdapter(val type: Int) :
    BaseQuickAdapter<BalanceLog, BaseDataBindingHolder<BaseBalanceLogItemBinding>>(R.layout.item_give_point_record),
    LoadMoreModule {

    var userId: String? = null

    override fun convert(holder: BaseDataBindingHolder<BaseBalanceLogItemBinding>, item: BalanceLog) {
        holder.dataBinding?.setBalanceLog(item)
        holder.dataBinding?.imgPointsIcon?.let {
            // Every row loads the same userId as its image.
            Glide.with(it).load(userId).into(it)
        }
        // Only log types 2 and 4 get a label, and type 2's text changes when the adapter type is
        // 7.
        holder.dataBinding?.txtStatus?.text = when(item.type) {
            2 -> {if (type == 7) "已接收" else "已转赠"}
            4 -> "已关闭"
            else -> ""
        }

    }
}
