/*
 * Shows coupons in one layout and styles every row as available or unavailable from the status
 * given to the constructor, where 0 means available. Rows are styled once in
 * onItemViewHolderCreated, which also wires the description switch to onCouponChecked. A full
 * convert then sets the tag visibility and the coupon. The payload convert only updates the check
 * box. Since one adapter holds a single status, a recycled holder never needs restyling for the
 * other status.
 */
package talnetro

import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import app.databinding.CouponBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Coupon

/**
 * 优惠券列表
 */
class CouponAdapter(status: Int) : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon_optional),
    LoadMoreModule {
    /**
     * 可用的优惠券
     */
    val isValid: Boolean = status == 0

    companion object {
        @JvmStatic
        fun onCouponChecked(binding: CouponBindingBase, button: CompoundButton, newChecked: Boolean) {
            // When the switch is checked, the full description and the unfold view both become
            // visible; when it is unchecked, both are gone.
            binding.parentFullDescription.visibility = if (newChecked) View.VISIBLE else View.GONE
            binding.vCouponUnfold.visibility = if (!newChecked) View.GONE else View.VISIBLE
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val binding = DataBindingUtil.bind<CouponBindingBase>(viewHolder.itemView)
        binding?.switchDescription?.setOnCheckedChangeListener { button, newChecked ->
            onCouponChecked(binding, button, newChecked)
        }
        // isValid is fixed per adapter, so the available or unavailable drawables are chosen once
        // per holder and not on every bind.
        binding?.parentCoupon?.setBackgroundResource(if (isValid) R.drawable.ic_coupon else R.drawable.ic_coupon_invalid_optional)
        binding?.vCouponUnfold?.setBackgroundResource(if (isValid) R.drawable.ic_coupon_unfold else R.drawable.ic_coupon_unfold_invalid)
        binding?.switchDescription?.visibility = View.VISIBLE
        // Only unavailable rows are recoloured; available rows keep the colours from the layout.
        if (!isValid) {
            binding?.textView0?.setTextColor(Color.WHITE)
            binding?.textView1?.setTextColor(Color.WHITE)
            binding?.textView2?.setTextColor(Color.WHITE)
            binding?.parentFullDescription?.setBackgroundColor(Color.parseColor("#BEC2C8"))
        }
    }

    override fun convert(holder: BaseViewHolder, item: Coupon) {
        // DataBindingUtil.bind returns the binding already attached in onItemViewHolderCreated
        // rather than creating a second one.
        val binding = DataBindingUtil.bind<CouponBindingBase>(holder.itemView)
        binding?.textView1?.visibility = if (item.isTagShown) View.VISIBLE else View.GONE
        binding?.setCoupon(item)
    }

    override fun convert(holder: BaseViewHolder, item: Coupon, payloads: List<Any>) {
        val binding = DataBindingUtil.bind<CouponBindingBase>(holder.itemView)
        // Used for partial updates. The fragment's click handler passes item.isSelect as the only
        // payload, so the first payload is read as the checked state.
        binding?.checkBox?.isChecked = payloads[0] as Boolean
    }
}
