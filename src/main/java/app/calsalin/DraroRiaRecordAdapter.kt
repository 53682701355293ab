/*
 * Shows ResellRecord rows in one of two layouts, and DraroRiaRecordProvider chooses the layout
 * from the product count. onItemViewHolderCreated attaches a data binding to each new holder and
 * may relabel its title. convert later fetches that binding with getBinding and fills it in.
 * setUserInfo stores two strings that are pushed into every row. That order matters: without the
 * bind in onItemViewHolderCreated, getBinding yields null and every binding?. call in convert does
 * nothing.
 */
package app.calsalin

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.ItemDraroRiaOrderMultiBinding
import app.databinding.ResellRecordItemBindingBase
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.ResellRecord

class DraroRiaRecordAdapter(val boxPoints: Boolean) :
    BaseDelegateMultiAdapter<ResellRecord, BaseViewHolder>(), com.chad.library.adapter.base.module.LoadMoreModule {


    private var userName: String? = null

    private var userPhone: String? = null

    /**
     * DraroRiaRecordProvider yields view type 0 for single-product records and 1 for
     * multi-product ones. B0 and C branch on those numbers.
     */
    init {
        setMultiTypeDelegate(DraroRiaRecordProvider)
    }

    fun setUserInfo(user: User?) {
        // Both values are read in convert, so rows already on screen change only when they are
        // rebound. A null user clears both.
        userName = user?.boxPointsIcon
        userPhone = user?.pointsIcon
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        super.onItemViewHolderCreated(viewHolder, i)
        // Any type other than 0 takes the multi-product binding, so a new type number would be
        // bound as ItemDraroRiaOrderMultiBinding.
        if (i == 0) {
            val binding = DataBindingUtil.bind<ResellRecordItemBindingBase>(viewHolder.itemView)
            if (boxPoints) {
                binding?.titleResellIncome?.setText(R.string.title_fast_resell_order_income2)
            }
        } else {
            val binding = DataBindingUtil.bind<ItemDraroRiaOrderMultiBinding>(viewHolder.itemView)
            if (boxPoints) {
                binding?.priceText?.setText(R.string.title_fast_resell_order_income2)
            }
        }
    }

    /**
     * The branch follows the holder's view type, so it matches the binding class created for that
     * holder.
     */
    override fun convert(holder: BaseViewHolder, item: ResellRecord) {
        if (holder.itemViewType == 0) {
            val binding: ResellRecordItemBindingBase? =
                    DataBindingUtil.getBinding(holder.itemView)
            binding?.setResellRecord(item)
            binding?.setBoxName(userName)

            binding?.setIconUrl(userPhone)
            // A pointsIncome of zero or less hides both pointsIncome and its plus. boxPointsIncome
            // follows only boxPointsIncome.
            val hasPointsIncome = item.pointsIncome > 0
            binding?.pointsIncome?.isVisible = hasPointsIncome

            val hasBoxPointsIncome = item.boxPointsIncome > 0
            binding?.boxPointsIncome?.isVisible = hasBoxPointsIncome
            binding?.boxPointsIncomePlus?.isVisible = hasPointsIncome
        } else {
            val binding: ItemDraroRiaOrderMultiBinding? =
                    DataBindingUtil.getBinding(holder.itemView)
            // isInvisible keeps the space of the hidden view. With 2 products only imageFirst
            // shows, with 3 imageSecond is added as well, and with 4 or more imageThird and
            // countText appear too.
            binding?.imageThird?.isInvisible = !item.hasAtLeastFourProducts()
            binding?.countText?.isInvisible = !item.hasAtLeastFourProducts()
            binding?.imageSecond?.isInvisible = !item.hasAtLeastThreeProducts()
            binding?.imageFirst?.isInvisible = !item.hasAtLeastTwoProducts()
            binding?.resellRecord = item
            // orderNumber receives the boxPointsIcon value and orderStatus receives the pointsIcon
            // value, as stored by setUserInfo.
            binding?.orderNumber = userName
            binding?.orderStatus = userPhone
            val hasPointsIncome = item.pointsIncome > 0
            // priceLayout and nameText follow pointsIncome, while itemLayout follows
            // boxPointsIncome alone. For example, pointsIncome 0 with boxPointsIncome 5 shows only
            // itemLayout.
            binding?.priceLayout?.isVisible = hasPointsIncome
            val hasBoxPointsIncome = item.boxPointsIncome > 0
            binding?.itemLayout?.isVisible = hasBoxPointsIncome
            binding?.nameText?.isVisible = hasPointsIncome
        }
    }
}
