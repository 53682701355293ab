/*
 * Picks a layout for each Box in a multi-type list by reading its itemType and looking that up in
 * the table registered at init.
 */
package app.boxdetail

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate as BaseItemTypeProvider
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box

object BoxDetailAdapter : BaseItemTypeProvider<Box>() {
    init {
        addItemType(1, R.layout.item_box_detail)
        addItemType(99, R.layout.item_box_detail_video)
        addItemType(2, R.layout.item_box_detail2)
        addItemType(3, R.layout.item_box_detail3)
        addItemType(4, R.layout.item_box_detail4)
        // Types 4 and 5 share one layout, so they differ only in the data bound to it.
        addItemType(5, R.layout.item_box_detail4)
        addItemType(-1, R.layout.item_box_style3_2d)
    }

    override fun getItemType(data: List<Box>, position: Int): Int {
        return (data[position] as Box).itemType
    }
}
