/*
 * Renders user products in one of two row layouts, chosen once by the pending flag. Each row is
 * filled through a data binding that is attached when its view holder is created. Full binds set
 * the product, the stored user fields and several visibility and text choices, while partial binds
 * on pending rows refresh only the selection icon. setUser supplies the user fields, which reach
 * rows on their next bind.
 */
package userbox

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding2.BoxBindingAdapters
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.UserProduct
import app.databinding.ItemUserBoxCollectedProductBinding
import app.databinding.UserBoxPendingItemBinding

/**
 * The pending flag fixes both the row layout and the binding class used in every later method, so
 * the two must stay paired.
 */
class UserProductAdapter(private val pending: Boolean = true) : BaseQuickAdapter<UserProduct.Product, BaseViewHolder>(if (pending) R.layout.item_user_box_pending_product else R.layout.item_user_box_collected_product) {

    private var userName: String? = null
    private var userId: String? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onItemViewHolderCreated(viewHolder, position)
        // Attaching the binding here lets convert fetch it with getBinding. Without it, getBinding
        // returns null and every update below is skipped.
        if (pending) {
            DataBindingUtil.bind<UserBoxPendingItemBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<ItemUserBoxCollectedProductBinding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserProduct.Product) {
        if (pending) {
            val binding = DataBindingUtil.getBinding<UserBoxPendingItemBinding>(holder.itemView)
            binding?.product = item
            binding?.title = userName
            binding?.description = userId
            // Each of these four views is shown only when its matching shouldDisplay flag on the
            // item is true; otherwise it is removed from the layout.
            binding?.priceText?.visibility = if (item.shouldDisplayResellButton()) View.VISIBLE else View.GONE
            binding?.totalText?.visibility = if (item.shouldDisplayReceiveButton()) View.VISIBLE else View.GONE
            binding?.quantityText?.visibility = if (item.shouldDisplayDownShelfButton()) View.VISIBLE else View.GONE
            binding?.feeText?.visibility = if (item.shouldDisplayCheckGiftButton()) View.VISIBLE else View.GONE
            // usePrice picks between the fast resell label and the box points resell label.
            binding?.priceText?.setText(if (item.usePrice) R.string.action_user_box_pending_fast_resell else R.string.action_user_box_pending_fast_resell_box_points)
            binding?.statusText?.setText(if (item.giftFriend) R.string.action_user_box_check_gift_received_record else R.string.action_user_box_check_unboxing_record)
            // A positive value shows the section. For example, a dropWeightValue of 0 hides
            // infoLayout, and a remainingValue of 0 collapses rootLayout.
            binding?.infoLayout?.visibility = if (item.dropWeightValue > 0) View.VISIBLE else View.GONE
            binding?.rootLayout?.visibility = if (item.remainingValue > 0) View.VISIBLE else View.GONE
        } else {
            val binding = DataBindingUtil.getBinding<ItemUserBoxCollectedProductBinding>(holder.itemView)
            binding?.productName = userName
            binding?.productCode = userId
            binding?.product = item
            binding?.detailLayout?.visibility = if (item.dropWeightValue > 0) View.VISIBLE else View.GONE
            binding?.itemLayout?.visibility = if (item.remainingValue > 0) View.VISIBLE else View.GONE
        }
    }

    // Partial updates only refresh the selection icon of pending items
    override fun convert(holder: BaseViewHolder, item: UserProduct.Product, payloads: List<Any>) {
        if (pending) {
            val binding = DataBindingUtil.getBinding<UserBoxPendingItemBinding>(holder.itemView)
            binding?.iconImage?.let { BoxBindingAdapters.bindBoxSelectStatus(it, item) }
        } else {
            val binding = DataBindingUtil.getBinding<ItemUserBoxCollectedProductBinding>(holder.itemView)
        }
    }

    /**
     * A null user clears both fields. boxPointsIcon feeds the title or product name, and
     * pointsIcon feeds the description or product code.
     */
    fun setUser(user: User?) {
        userName = user?.boxPointsIcon
        userId = user?.pointsIcon
    }
}
