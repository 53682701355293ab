/*
 * Binds each Box.Prize to the prize list row: its name gets a level badge drawn as an inline
 * image, and the ratio label and value show only when the ratio is positive.
 */
package app.box.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box
import com.landalin.box.R
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding3.BasePrizeItemBinding

//盒子奖品详情列表
class PrizeListAdapter : BaseQuickAdapter<Box.Prize, BaseDataBindingHolder<BasePrizeItemBinding>>(
    R.layout.item_box_detail_product_list
) {

    override fun convert(holder: BaseDataBindingHolder<BasePrizeItemBinding>, item: Box.Prize) {
        val binding = holder.dataBinding
        binding?.item = item

        // Levels 1 to 4 map to badges in reverse order (1 → level4, 4 → level1); any other level
        // keeps level0.
        var imgLevel = R.drawable.ic_box_prize_level0
        when (item.level) {
            1 -> imgLevel = R.drawable.ic_box_prize_level4
            2 -> imgLevel = R.drawable.ic_box_prize_level3
            3 -> imgLevel = R.drawable.ic_box_prize_level2
            4 -> imgLevel = R.drawable.ic_box_prize_level1
        }

        //等级角标
        val spanString = SpannableString("    ${item.name}")
        spanString.setSpan(ImageSpan(context, imgLevel), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.nameView?.text = spanString

        // Both branches set visibility, because recycled holders would otherwise keep the previous
        // item's state.
        if (item.ratio > 0){
            binding?.ratioLabel?.visibility = View.VISIBLE
            binding?.ratioView?.visibility = View.VISIBLE

            binding?.ratioView?.text = item.ratioText
        }else{
            binding?.ratioLabel?.visibility = View.GONE
            binding?.ratioView?.visibility = View.GONE
        }
    }
}
