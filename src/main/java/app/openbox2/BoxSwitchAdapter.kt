/*
 * Fills each row of item_box_product_switch by handing its Box to the row's data binding, whose
 * layout expressions render it. When dataBinding is null the row stays unbound.
 */
package app.openbox2

import app.binding3.BoxInfoBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box
import com.landalin.box.R

class BoxSwitchAdapter : BaseQuickAdapter<Box, BaseDataBindingHolder<BoxInfoBindingBase>>(R.layout.item_box_product_switch) {
    override fun convert(holder: BaseDataBindingHolder<BoxInfoBindingBase>, item: Box) {
        holder.dataBinding?.box = item
    }
}
