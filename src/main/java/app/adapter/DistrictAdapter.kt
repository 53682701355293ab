package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.District

/** Rows of the region picker: one province, city or district name each. */
class DistrictAdapter : BaseQuickAdapter<District, BaseViewHolder>(android.R.layout.simple_list_item_1), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: District) {
        holder.setText(android.R.id.text1, item.name)
    }
}
