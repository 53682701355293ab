/*
 * Binds each Box to the hot-product item layout by setting it on the row's data binding, and sets
 * nothing if that binding is null.
 */
package mall.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import app.databinding.HotProductItemBinding

class HotProductAdapter : BaseQuickAdapter<Box, BaseDataBindingHolder<HotProductItemBinding>>(R.layout.item_mall_detail_hot_product) {
    override fun convert(holder: BaseDataBindingHolder<HotProductItemBinding>, item: Box) {
        holder.dataBinding?.box = item
    }
}
