/*
 * Binds each Box to an item_box2 cell by setting it on the cell's data binding; unlike the other
 * box adapters it keeps no selection state.
 */
package app.box

import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding3.ItemBoxBindingBase
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box
import com.landalin.box.R

class BoxGridAdapter : BaseQuickAdapter<Box, BaseDataBindingHolder<ItemBoxBindingBase>>(R.layout.item_box2) {

    override fun convert(holder: BaseDataBindingHolder<ItemBoxBindingBase>, item: Box) {
        holder.dataBinding?.box = item
    }
}
