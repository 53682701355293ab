/*
 * Binds each Box to the hot-box item layout by setting it on the row's data binding, and sets
 * nothing if that binding is null.
 */
package mall.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import app.databinding.MallDetailHotBoxBinding

class HotBoxAdapter : BaseQuickAdapter<Box, BaseDataBindingHolder<MallDetailHotBoxBinding>>(R.layout.item_mall_detail_hot_box) {
    override fun convert(holder: BaseDataBindingHolder<MallDetailHotBoxBinding>, item: Box) {
        holder.dataBinding?.box = item
    }

}
