/*
 * Assigns each NumChar a view type and layout for MelnoVikAdapter.
 */
package app.melnovik

import com.melnorel.dxcommon.R
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate as BaseItemTypeProvider

object NumCharItemProvider : BaseItemTypeProvider<NumChar>() {
    init {
        addItemType(0, R.layout.item_melnovik_num)
        addItemType(1, R.layout.item_melnovik_num_separate)
    }

    override fun getItemType(data: List<NumChar>, position: Int): Int {
        // Digits and '￥' become image cells (0); anything else, such as '.', becomes a text
        // separator (1).
        return if (Character.isDigit(data[position].char) || data[position].char == '￥') {
            0
        } else {
            1
        }
    }
}
