/*
 * Shows Box.Prize entries as banner pages in one of two data-bound layouts, chosen once by the
 * constructor's style. Style 2 uses item_box_detail2_prize, and any other value uses
 * item_box_detail_prize. onCreateHolder inflates the layout, and onBindView fetches the matching
 * binding type from the view to set the prize, so both methods branch on style in the same way.
 */
package app.box.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import com.youth.banner.adapter.BannerAdapter

import app.databinding.ItemBoxDetail2PrizeBinding
import app.databinding.BoxDetailPrizeBinding

class BoxPrizeAdapter(private val style: Int = 1) : BannerAdapter<Box.Prize, BaseViewHolder>(null) {

    override fun onBindView(holder: BaseViewHolder, data: Box.Prize, position: Int, pageSize: Int) {
        // style is fixed for the adapter's whole life, so every holder reaching here was inflated
        // with the layout this branch expects.
        if (style == 2) {
            DataBindingUtil.getBinding<ItemBoxDetail2PrizeBinding>(holder.itemView)?.prize = data
        } else {
            DataBindingUtil.getBinding<BoxDetailPrizeBinding>(holder.itemView)?.prize = data
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (style == 2) {
            BaseViewHolder(
                DataBindingUtil.inflate<ItemBoxDetail2PrizeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_box_detail2_prize,
                    parent,
                    false
                ).root
            )
        } else {
            BaseViewHolder(
                DataBindingUtil.inflate<BoxDetailPrizeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_box_detail_prize,
                    parent,
                    false
                ).root
            )
        }
    }
}
