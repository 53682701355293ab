/*
 * Maps each Box to a view type by its type field: 99 uses item_box_video, and any other value
 * falls back to type 0 with item_box.
 */
package app.box.detail

import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate as BaseItemTypeProvider

internal object BoxItemTypeProvider : BaseItemTypeProvider<Box>() {
    init {
        addItemType(0, R.layout.item_box)
        addItemType(99, R.layout.item_box_video)
    }

    override fun getItemType(data: List<Box>, position: Int): Int {
        return when ((data[position] as Box).type) {
            99 -> 99
            else -> 0
        }
    }
}
