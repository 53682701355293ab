/*
 * Binds each Box in the list to one item_open_box_detail_box row through data binding.
 */
package app.box2

import com.chad.library.adapter.base.BaseQuickAdapter
import app.databinding.OpenBoxDetailBoxBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box

/**
 * @description 盒子详情
 */
class BoxDetailAdapter:BaseQuickAdapter<Box,BaseDataBindingHolder<OpenBoxDetailBoxBinding>>(R.layout.item_open_box_detail_box) {
    /**
     * Sets the layout's box variable to this item; if the holder has no binding, the row is left
     * unbound.
     */
    override fun convert(holder: BaseDataBindingHolder<OpenBoxDetailBoxBinding>, item: Box) {
        holder.dataBinding?.box = item
    }
}
