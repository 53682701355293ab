/*
 * Maps each theme product to a layout: items whose type is 2 use the recommendation-box layout,
 * and any other type value uses the product layout. The adapter checks these same two constants.
 */
package app.theme.ui

import com.melnorel.dxrepository.data.model.ThemeProduct
import com.landalin.box.R
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate as BaseItemTypeProvider

/**
 * 主题商品列表类型分类
 */
object ThemeProductTypeDelegate : BaseItemTypeProvider<ThemeProduct>() {

    const val TYPE_BOX = 0
    const val TYPE_PRODUCT = 1

    init {
        addItemType(TYPE_BOX, R.layout.item_theme_recommend_box)
        addItemType(TYPE_PRODUCT, R.layout.item_theme_recommend_produt)
    }

    override fun getItemType(list: List<ThemeProduct>, position: Int): Int {
        return if (list[position].type == 2) {
            TYPE_BOX
        } else {
            TYPE_PRODUCT
        }
    }
}
