/*
 * Adds a fixed gap after each item: below it in vertical lists and to its right in horizontal
 * ones.
 */
package app.ui.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class SpaceItemDecoration(
    private val orientation: Int = VERTICAL,
    private val space: Int = SizeUtils.dp2px(8f),
    private val holdEndDivider: Boolean = true
) : RecyclerView.ItemDecoration() {

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With holdEndDivider false and 5 items, adapter position 4 gets no offset; without an
        // adapter the comparison is against -2, which no position matches.
        if (!holdEndDivider && parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: -1) - 1) {
            return
        }
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, space)
        } else {
            outRect.set(0, 0, space, 0)
        }
    }
}
