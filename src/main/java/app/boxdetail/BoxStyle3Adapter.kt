/*
 * Binds each Box to an item_box_style3_box row; the adapter only hands the Box to the binding.
 */
package app.boxdetail

import app.databinding.ItemBoxStyle3BoxBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box

class BoxStyle3Adapter :
    BaseQuickAdapter<Box, BaseDataBindingHolder<ItemBoxStyle3BoxBinding>>(R.layout.item_box_style3_box) {
    override fun convert(holder: BaseDataBindingHolder<ItemBoxStyle3BoxBinding>, item: Box) {
        // dataBinding is nullable, so a holder without a binding is left unchanged.
        holder.dataBinding?.box = item
    }
}
