/*
 * Binds each Box.Prize into an item_box_detail_product row. The prize goes to the data binding,
 * and the title text gets a level icon drawn inline before the name.
 */
package box.product

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import app.databinding.ItemBoxDetailProductBinding

class BoxPrizeAdapter : BaseQuickAdapter<Box.Prize, BaseDataBindingHolder<ItemBoxDetailProductBinding>>(
    layoutResId = R.layout.item_box_detail_product
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBoxDetailProductBinding>,
        item: Box.Prize
    ) {
        holder.dataBinding?.setPrize(item)
        val title = item.name

        // Icons run in reverse of level: level n picks ic_box_prize_level(5−n), so level 2 shows
        // level3. Any value outside 1–5 falls back to level0.
        val levelIconResId = when (item.level) {
            1 -> com.melnorel.dxcommon.R.drawable.ic_box_prize_level4
            2 -> com.melnorel.dxcommon.R.drawable.ic_box_prize_level3
            3 -> com.melnorel.dxcommon.R.drawable.ic_box_prize_level2
            4 -> com.melnorel.dxcommon.R.drawable.ic_box_prize_level1
            5 -> com.melnorel.dxcommon.R.drawable.ic_box_prize_level0
            else -> com.melnorel.dxcommon.R.drawable.ic_box_prize_level0
        }

        // There are four leading spaces, and the ImageSpan covers only the first. The icon
        // replaces that space and the other three pad it from the name, even when the name is
        // empty.
        val ellipsize = SpannableString("    $title")
        val span = ImageSpan(context, levelIconResId)
        ellipsize.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.dataBinding?.tvTitle?.text = ellipsize
    }
}
