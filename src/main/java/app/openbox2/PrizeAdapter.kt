/*
 * Renders prize rows by binding each Box.Prize to the row's data binding. It then sets priceText
 * to the prize name, prefixed with a level icon drawn inline as an ImageSpan.
 */
package app.openbox2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import app.binding3.ItemOpenBoxProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box
import com.landalin.box.R

class PrizeAdapter : BaseQuickAdapter<Box.Prize, BaseDataBindingHolder<ItemOpenBoxProductBinding>>(R.layout.item_open_box_product) {
    override fun convert(holder: BaseDataBindingHolder<ItemOpenBoxProductBinding>, item: Box.Prize) {
        holder.dataBinding?.prize = item
        // Levels 1 to 4 map to icons in reverse order: level 1 shows ic_box_prize_level4 and level
        // 4 shows ic_box_prize_level1. Level 0 and any other value fall back to
        // ic_box_prize_level0.
        val imageId = when (item.level) {
            0 -> R.drawable.ic_box_prize_level0
            1 -> R.drawable.ic_box_prize_level4
            2 -> R.drawable.ic_box_prize_level3
            3 -> R.drawable.ic_box_prize_level2
            4 -> R.drawable.ic_box_prize_level1
            else -> R.drawable.ic_box_prize_level0
        }

        // The span covers only the first of the four spaces, so the icon replaces it and the other
        // three leave a gap before the name.
        val spanString = SpannableString("    " + item.name).apply {
            setSpan(ImageSpan(context, imageId), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.dataBinding?.priceText?.text = spanString
    }
}
