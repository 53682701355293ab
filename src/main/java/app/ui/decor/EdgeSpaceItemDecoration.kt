/*
 * Adds equal spacing to the items of a vertical or horizontal RecyclerView list, including a
 * leading gap before the first item. Each item's offsets come from its layout position.
 */
package app.ui.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class EdgeSpaceItemDecoration(
    private val orientation: Int = VERTICAL,
    private val space: Int = SizeUtils.dp2px(8f),
    private val holdEndDivider: Boolean = false
) : RecyclerView.ItemDecoration() {

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPos = parent.getChildLayoutPosition(view)
        // skip the end divider unless holdEndDivider is set
        if (!holdEndDivider && itemPos == (parent.adapter?.itemCount ?: -1)) {
            return
        }
        if (orientation == VERTICAL) {
            // The first item gets space on both sides and later items only after themselves, so
            // with space 8 px every gap, including the one at the start edge, is 8 px.
            if (itemPos == 0) {
                outRect.set(0, space, 0, space)
            } else {
                outRect.set(0, 0, 0, space)
            }
        } else {
            if (itemPos == 0) {
                outRect.set(space, 0, space, 0)
            } else {
                outRect.set(0, 0, space, 0)
            }
        }
    }
}
