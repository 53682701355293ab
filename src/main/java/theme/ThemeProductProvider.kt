/*
 * Maps each ThemeProduct to one of two row layouts: type 2 items get the box layout under
 * TYPE_BANNER, and every other type gets the product layout. The adapter uses the same constants
 * to choose binding classes.
 */
package theme

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ThemeProduct

object ThemeProductProvider : BaseMultiTypeDelegate<ThemeProduct>() {
    const val TYPE_BANNER = 0
    const val TYPE_PRODUCT = 1

    init {
        addItemType(
            TYPE_BANNER,
            R.layout.item_theme_box
        )
        addItemType(
            TYPE_PRODUCT,
            R.layout.item_theme_produt
        )
    }

    // Products of type 2 use the box layout, all others the product layout.
    override fun getItemType(data: List<ThemeProduct>, position: Int): Int {
        val item = data[position].type
        return if (item == 2) {
            TYPE_BANNER
        } else {
            TYPE_PRODUCT
        }
    }
}
