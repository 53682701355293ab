/*
 * Maps each Box to view type 99 when its type field is 99 and to 0 otherwise, and registers a
 * layout for each type.
 */
package app.box.detail

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box

object BoxItemTypeProvider2 : BaseMultiTypeDelegate<Box>() {

    init {
        addItemType(0, R.layout.item_main_box)
        addItemType(99, R.layout.item_box_video)
    }

    override fun getItemType(data: List<Box>, position: Int): Int {
        return if (data[position].type != 99) {
            0
        } else {
            99
        }
    }

}
