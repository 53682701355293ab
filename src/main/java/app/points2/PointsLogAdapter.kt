/*
 * Binds BalanceLog rows for a paged list in one of two layouts chosen by type. Type 7 uses
 * item_points and prefixes the amount with a plus sign. Any other type uses item_points_consume
 * with a minus sign. The constructor, onItemViewHolderCreated and convert each repeat the type ==
 * 7 test, so all three must change together, or a binding class that does not match the inflated
 * layout would be requested.
 */
package app.points2

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding3.ItemPointsBinding
import app.binding3.ItemPointsConsumeBinding
import app.format.PriceFormatter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.BalanceLog
import com.landalin.box.R
import com.chad.library.adapter.base.module.LoadMoreModule

class PointsLogAdapter(val type: Int) : BaseQuickAdapter<BalanceLog, BaseViewHolder>(
    if (type == 7) {
        R.layout.item_points
    } else {
        R.layout.item_points_consume
    }
), LoadMoreModule {
    // The icon URL is read on every bind, so rows bound before it is set load a null URL.
    var imageUrl: String? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        // Attach the data binding to the item view
        if (type == 7) {
            DataBindingUtil.bind<ItemPointsBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<ItemPointsConsumeBinding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: BalanceLog) {
        if (type == 7) {
            val binding: ItemPointsBinding? = DataBindingUtil.bind(holder.itemView)
            binding?.setBalanceLog(item)
            // For an amount that PriceFormatter renders as X, this text is "+X". It is written
            // into remarkText, while amountText is shown only when remark is non-empty.
            val balance = "+${PriceFormatter.formatPrice(item.amount)}"
            binding?.remarkText?.text = balance
            binding?.amountText?.isVisible = !item.remark.isNullOrEmpty()
            binding?.iconImage?.let { imageView ->
                Glide.with(imageView).load(imageUrl).into(imageView)
            }
        } else {
            val binding: ItemPointsConsumeBinding? = DataBindingUtil.bind(holder.itemView)
            binding?.setBalanceLog(item)
            // The same formatted amount gets a minus prefix, "-X", and is written into
            // balanceText.
            val balance = "-${PriceFormatter.formatPrice(item.amount)}"
            binding?.balanceText?.text = balance
            binding?.iconImage?.let { imageView ->
                Glide.with(imageView).load(imageUrl).into(imageView)
            }
        }
    }
}
