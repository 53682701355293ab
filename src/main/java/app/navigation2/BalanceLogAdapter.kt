/*
 * Lists BalanceLog entries in one of two row layouts. The layout is picked once from the
 * constructor's viewType, and each row is bound to its entry and to the shared user. The matching
 * binding class is chosen by the same viewType test at creation and at bind time.
 */
package app.navigation2

import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding3.BoxPointsItemBinding
import app.binding3.ItemBoxPointsConsumeBinding
import app.format.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.BalanceLog
import com.landalin.box.R

/**
 * @param viewType 12 lists earned box points, any other value lists consumed box points.
 */
class BalanceLogAdapter(val viewType: Int) :
    BaseQuickAdapter<BalanceLog, BaseViewHolder>(
        if (viewType == 12) {
            R.layout.item_box_points
        } else {
            R.layout.item_box_points_consume
        }
    ),
    LoadMoreModule {

    /**
     * User bound to every item.
     */
    lateinit var user: User

    // The binding class must match the layout chosen in the constructor, so the same viewType ==
    // 12 test picks it here.
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, itemType: Int) {
        if (viewType == 12) {
            DataBindingUtil.bind<BoxPointsItemBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<ItemBoxPointsConsumeBinding>(viewHolder.itemView)
        }
    }

    // user must be assigned before the first row binds; otherwise reading the lateinit field
    // throws UninitializedPropertyAccessException.
    override fun convert(holder: BaseViewHolder, item: BalanceLog) {
        if (viewType == 12) {
            DataBindingUtil.bind<BoxPointsItemBinding>(holder.itemView)?.apply {
                user = this@BalanceLogAdapter.user
                balanceLog = item
                // Earned amount, shown with a plus sign.
                balanceText.text = "+${PriceFormatter.formatPrice(item.amount)}"

                // The description is hidden when it is empty.
                descriptionText.visibility = if (item.description.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        } else {
            DataBindingUtil.bind<ItemBoxPointsConsumeBinding>(holder.itemView)?.apply {
                user = this@BalanceLogAdapter.user
                balanceLog = item
                // Consumed amount, shown with a minus sign.
                typeText.text = "-${PriceFormatter.formatPrice(item.amount)}"
            }
        }
    }
}
