/*
 * Assigns a view type to each row, where a row is a list of Box. Both types use the same hot-list
 * layout, so only the type value differs.
 */
package mall.detail

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box

object HotBoxTypeResolver : BaseMultiTypeDelegate<List<Box>>() {

    init {
        val layout = R.layout.item_mall_detail_hot_list
        addItemType(0, layout)
        addItemType(1, layout)
    }

    // Rows whose first box has type -99 get view type 1
    override fun getItemType(data: List<List<Box>>, position: Int): Int {
        // Empty rows get type 0, and the emptiness check keeps [0] from throwing.
        return if (data[position].isNotEmpty() && data[position][0].type == -99) 1 else 0
    }

}
