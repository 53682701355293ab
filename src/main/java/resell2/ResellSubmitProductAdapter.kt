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

    /**
     * Rows are recycled, so every visibility is set both ways on each bind; a branch that only
     * shows a view would leave it visible from an earlier item.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemDraroRiaSubmitProductBinding>, item: ResellProduct) {
        holder.dataBinding?.product = item
        holder.dataBinding?.remark = userId

        holder.dataBinding?.couponDiscountView?.isVisible = item.couponDiscount > 0f
        holder.dataBinding?.pointsDeductionView?.isVisible = item.pointsDeduction > 0f
        holder.dataBinding?.couponDiscountLabel?.isVisible = item.couponDiscount > 0f
        holder.dataBinding?.serviceFeeView?.isVisible = item.serviceFee > 0f
        // The shared group shows when either the coupon or the points amount is positive.
        holder.dataBinding?.discountGroup?.isVisible = item.couponDiscount > 0f || item.pointsDeduction > 0f
        holder.dataBinding?.rewardAmountView?.isVisible = item.rewardAmount > 0f
        holder.dataBinding?.shippingFeeView?.isVisible = item.shippingFee > 0f
        holder.dataBinding?.rewardAmountLabel?.isVisible = item.rewardAmount > 0f
    }

    /**
     * Only stores the value, and a null user clears it. Rows already bound keep the old remark
     * until they are bound again.
     */
    fun setUserId(user: User?) {
        userId = user?.boxPointsIcon
    }
}
