/*
 * Binds each ResellProduct into one list row and shows or hides the row's amount views from the
 * product's amounts. The binding's remark variable gets the value stored by setUserId. setUserId
 * only updates the field, so rows that are already bound keep the earlier value until the adapter
 * binds them again.
 */
package resell2

import androidx.core.view.isVisible
import app.databinding.ItemDraroRiaSubmitProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.ResellProduct

class ResellSubmitProductAdapter(
) : BaseQuickAdapter<ResellProduct, BaseDataBindingHolder<ItemDraroRiaSubmitProductBinding>>(R.layout.item_fast_resell_submit_product) {

    private var userId: String? = null

    override fun convert(holder: BaseDataBindingHolder<ItemDraroRiaSubmitProductBinding>, item: ResellProduct) {
        holder.dataBinding?.product = item
        holder.dataBinding?.remark = userId

        // Each view shows only for a strictly positive amount, and zero or a negative amount hides
        // it. For example, thirdAmount 0 and firstAmount 5 show layoutFirst, textSecond and
        // textFourth but hide layoutThird and textThird.
        holder.dataBinding?.layoutThird?.isVisible = item.thirdAmount > 0f
        holder.dataBinding?.layoutFirst?.isVisible = item.firstAmount > 0f
        holder.dataBinding?.textThird?.isVisible = item.thirdAmount > 0f
        holder.dataBinding?.textSecond?.isVisible = item.firstAmount > 0f
        // The pay-amount title shows when either paid amount is positive.
        holder.dataBinding?.textFourth?.isVisible = item.thirdAmount > 0f || item.firstAmount > 0f
        holder.dataBinding?.layoutFourth?.isVisible = item.fourthAmount > 0f
        holder.dataBinding?.layoutSecond?.isVisible = item.secondAmount > 0f
        holder.dataBinding?.textFirst?.isVisible = item.fourthAmount > 0f
    }

    fun setUserId(user: User?) {
        userId = user?.boxPointsIcon
    }
}
