/*
 * Binds each Box.Prize to a product row and sets a tab icon chosen from the prize level.
 */
package app.boxdetail

import app.databinding.BoxDetailStyle3ProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box

class BoxPrizeAdapter :
    BaseQuickAdapter<Box.Prize, BaseDataBindingHolder<BoxDetailStyle3ProductBinding>>(R.layout.item_box_detail_style_3_product) {
    override fun convert(holder: BaseDataBindingHolder<BoxDetailStyle3ProductBinding>, item: Box.Prize) {
        holder.dataBinding?.prize = item
        holder.dataBinding?.imagePrize?.setImageResource(
            when (item.level) {
                1 -> R.drawable.ic_probability_tab_5_selected
                2 -> R.drawable.ic_probability_tab_4_selected
                3 -> R.drawable.ic_probability_tab_3_selected
                4 -> R.drawable.ic_probability_tab_2_selected
                5 -> R.drawable.ic_probability_tab_1_selected
                else -> R.drawable.ic_probability_tab_1_selected
            }
        )
    }
}
