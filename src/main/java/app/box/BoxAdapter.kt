/*
 * Binds each Box to an item_box3 row through data binding and enlarges the icon of the row whose
 * name equals selectedName. convert reads selectedName only while a row is being bound, so after
 * changing it the caller has to rebind the rows before any icon changes size.
 */
package app.box

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding3.ItemBoxBinding3
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box
import com.landalin.box.R

class BoxAdapter : BaseQuickAdapter<Box, BaseDataBindingHolder<ItemBoxBinding3>>(R.layout.item_box3) {

    /**
     * Compared with Box.name by ==, so a null value matches only an item whose name is also null.
     */
    var selectedName: String? = null

    override fun convert(holder: BaseDataBindingHolder<ItemBoxBinding3>, item: Box) {
        holder.dataBinding?.box = item

        // The params object is changed in place and then set back on the view below; the set call
        // is what makes the view lay itself out again at the new size.
        val params = holder.dataBinding?.iconView?.layoutParams as ConstraintLayout.LayoutParams?
        if (selectedName == item.name) {
            // The selected icon gets size 80 through SizeUtils.dp2px, the others 70.
            params?.width = SizeUtils.dp2px(80f)
            params?.height = SizeUtils.dp2px(80f)
        } else {
            params?.width = SizeUtils.dp2px(70f)
            params?.height = SizeUtils.dp2px(70f)
        }
        holder.dataBinding?.iconView?.layoutParams = params
    }

    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<ItemBoxBinding3>, i: Int) {
        val binding = viewHolder.dataBinding
    }
}
