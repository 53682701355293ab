/*
 * Lets DiffUtil match coupons by id and redraw one only when equals reports that its content
 * changed.
 */
package talnetro

import androidx.recyclerview.widget.DiffUtil
import com.melnorel.dxrepository.data.model.Coupon

class CouponDiffCallback : DiffUtil.ItemCallback<Coupon>() {

    override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean = oldItem == newItem

}
