/*
 * Binds each Box to an item_box3_title row and marks the row whose name equals selectedName with
 * an 18 sp title on the hover background. All other rows get a 14 sp title on the normal
 * background.
 */
package app.box

import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding3.ItemBox3TitleBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box
import com.landalin.box.R

class BoxTitleAdapter : BaseQuickAdapter<Box, BaseDataBindingHolder<ItemBox3TitleBinding>>(R.layout.item_box3_title) {

    /**
     * Read only while a row is bound, so rows need to be rebound after this changes. A null value
     * matches only a Box whose name is null.
     */
    var selectedName: String? = null

    override fun convert(holder: BaseDataBindingHolder<ItemBox3TitleBinding>, item: Box) {
        holder.dataBinding?.box = item
        // Both branches set the text size and the background, because a reused row may still carry
        // the other style.
        if (selectedName == item.name) {
            holder.dataBinding?.title?.textSize = 18f
            holder.dataBinding?.title?.setBackgroundResource(R.drawable.shape_item_box_title_bg_hover)
        } else {
            holder.dataBinding?.title?.textSize = 14f
            holder.dataBinding?.title?.setBackgroundResource(R.drawable.shape_item_box_title_bg_normal)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<ItemBox3TitleBinding>, i: Int) {
        val binding = viewHolder.dataBinding
    }
}
