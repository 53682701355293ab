/*
 * Shows Coupon items in a list that supports load-more paging. Each row's data binding is created
 * once, when its view holder is made, and reused on every bind. Holder creation wires the expand
 * checkbox and sets the receive button label; convert then only updates the tag visibility and the
 * bound coupon.
 */
package app.coupon2

import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding3.ItemWelfareCouponBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Coupon
import com.landalin.box.R

class WelfareCouponAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_welfare_coupon), LoadMoreModule {

    companion object {
        private fun onCouponExpandToggled(binding: ItemWelfareCouponBinding, button: CompoundButton, isChecked: Boolean) {
            binding.parentFullDescription.isVisible = isChecked
            binding.vCouponUnfold.isVisible = isChecked
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Done here rather than in convert so the listener and label are set once per holder, not
        // on each rebind.
        DataBindingUtil.bind<ItemWelfareCouponBinding>(viewHolder.itemView)?.let { binding ->
            binding.expandCheckBox?.setOnCheckedChangeListener { button, isChecked ->
                onCouponExpandToggled(binding, button, isChecked)
            }
            binding.receiveButton?.setText(R.string.action_welfare_coupon_receive)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Coupon) {
        DataBindingUtil.findBinding<ItemWelfareCouponBinding>(holder.itemView)?.also {
            it.couponTag?.isVisible = item.isTagShown
        }?.coupon = item
    }
}
