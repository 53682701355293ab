/*
 * Binds gift records into a paged list that uses two row layouts, picked per item by
 * GiftRecordMultiItemProvider (type 0 for one product or none, type 1 for more than one). A data
 * binding is attached to each row once, when its holder is created, and convert later fetches that
 * binding again from the holder's itemView. Without the binding from onItemViewHolderCreated,
 * getBinding returns null and the row is skipped. The sendType given to the constructor goes into
 * both layouts, as setPosition in the single layout and as setQuantity in the multi layout.
 */
package gift

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.GiftRecord
import app.databinding.GiftRecordItemBinding
import app.databinding.GiftRecordMultiItemBinding
import app.format.PriceFormatter

class GiftRecordAdapter(private val sendType: Int = 1) :
    BaseDelegateMultiAdapter<GiftRecord, BaseViewHolder>(), LoadMoreModule {
    init {
        setMultiTypeDelegate(GiftRecordMultiItemProvider)
    }

    // Attach the data binding of the item layout to the newly created holder
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Only type 0 gets the single-product binding; any other type falls through to the
        // multi-product binding.
        if (viewType == 0) {
            DataBindingUtil.bind<GiftRecordItemBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<GiftRecordMultiItemBinding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GiftRecord) {
        if (holder.itemViewType == 0) {
            DataBindingUtil.getBinding<GiftRecordItemBinding>(holder.itemView)?.run {
                setGift(item)
                setPosition(sendType)
                // A record with no first product shows a price of 0.0 formatted by formatYuan, not
                // an empty label.
                PriceFormatter.formatYuan(item.firstProduct()?.price ?: 0.0).let {
                    nameText.text = it
                }
            }
        } else {
            DataBindingUtil.getBinding<GiftRecordMultiItemBinding>(holder.itemView)?.run {
                // Rows are recycled, so all three quantity labels are hidden first; otherwise a
                // label shown for an earlier record would stay visible.
                txtQuantity4.visibility = View.INVISIBLE
                txtQuantity3.visibility = View.INVISIBLE
                txtQuantity2.visibility = View.INVISIBLE
                // The flags are tested from four down to two and the first true one wins, so only
                // one label is shown; when no flag is true, view is null and every label stays
                // hidden.
                val view = when {
                    item.hasAtLeastFourProducts -> {
                        txtQuantity4
                    }
                    item.hasAtLeastThreeProducts -> {
                        txtQuantity3
                    }
                    item.hasAtLeastTwoProducts -> {
                        txtQuantity2
                    }
                    else -> {
                        null
                    }
                }
                view?.run {
                    visibility = View.VISIBLE
                    // Fills the string with the record's giftsCount and its allPrice formatted by
                    // formatYuan.
                    text = this@GiftRecordAdapter.context.getString(
                        R.string.txt_record_total,
                        item.giftsCount.toString(),
                        PriceFormatter.formatYuan(item.allPrice)
                    )
                }
                setRecord(item)
                setQuantity(sendType)
            }
        }
    }

}
