/*
 * Binds Coupon items into item_coupon rows for a load-more RecyclerView, styling each row by the
 * adapter-wide couponType and by the item's own fields. Work that depends only on couponType runs
 * once per view holder in onItemViewHolderCreated, which creates the data binding on the item
 * view. convert then fetches that same binding with findBinding on every bind, so it relies on the
 * holder-creation step having run first.
 */
package app.coupon

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import app.binding3.ItemCouponBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Coupon
import com.landalin.box.R

/**
 * Coupon adapter
 *
 * couponType: 0 usable, 1 used, anything else invalid.
 */
class CouponAdapter internal constructor(private val couponType: Int = 0) :
    BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon), LoadMoreModule {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val binding = DataBindingUtil.bind<ItemCouponBinding>(viewHolder.itemView)
        // Checking the box shows the bottom container and divider, and unchecking hides both. The
        // listener stays for the holder's lifetime, so it is set here rather than on each bind.
        binding?.selectCheckBox?.setOnCheckedChangeListener { button, checked ->
            binding.toggleExpanded(button, checked)
        }
        binding?.divider?.setBackgroundResource(when (couponType) {
            0 -> R.drawable.ic_coupon_unfold
            else -> R.drawable.ic_coupon_unfold_invalid
        })
        binding?.frameContainer?.visibility = when (couponType) {
            0 -> View.VISIBLE
            else -> View.GONE
        }
        binding?.selectCheckBox?.visibility = View.VISIBLE
        when (couponType) {
            0 -> { }
            else -> {
                binding?.expiryText?.setTextColor(Color.WHITE)
                binding?.codeText?.setTextColor(Color.WHITE)
                binding?.maxText?.setTextColor(Color.WHITE)
                // Type 1 and any other non-zero type get white text over a fixed-colour bottom
                // strip.
                binding?.bottomContainer?.setBackgroundColor(Color.parseColor("#FFB22D"))
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Coupon) {
        val binding = DataBindingUtil.findBinding<ItemCouponBinding>(holder.itemView)
        binding?.usageText?.visibility = when (item.validDays.isNullOrEmpty()) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        binding?.topContainer?.setBackgroundResource(
            when (couponType) {
                // For usable coupons the background follows validDays: null or empty picks
                // ic_coupon, and any text picks ic_coupon_valid_days. This matches whether
                // usageText is shown above.
                0 -> when (TextUtils.isEmpty(item.validDays)) {
                    true -> R.drawable.ic_coupon
                    else -> R.drawable.ic_coupon_valid_days
                }
                1 -> R.drawable.ic_coupon_used
                else -> R.drawable.ic_coupon_invalid
            }
        )
        binding?.codeText?.visibility = when (item.isCodeVisible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding?.titleText?.visibility = when (couponType) {
            0 -> View.VISIBLE
            else -> View.GONE
        }
        // Hands the item to the layout's data-binding variable after visibility and backgrounds
        // are set.
        binding?.coupon = item
    }

    private fun ItemCouponBinding.toggleExpanded(box: CompoundButton, expanded: Boolean) {
        bottomContainer.visibility = when (expanded) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        divider.visibility = when (expanded) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

}
