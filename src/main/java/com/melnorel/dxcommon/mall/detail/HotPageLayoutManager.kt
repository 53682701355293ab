/*
 * A three-column grid that never scrolls vertically and leaves scrolling to an enclosing list.
 */
package com.melnorel.dxcommon.mall.detail

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

internal class HotPageLayoutManager(context: Context?) :
        GridLayoutManager(context, 3) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
