/*
 * Splits the horizontal space of a grid so that all columns keep equal widths while inner gaps of
 * mSizeGridSpacingPx appear between them. Rows after the first also get that gap on top.
 */
package app.ui.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class GridSpacingItemDecoration(
    private val mSizeGridSpacingPx: Int = SizeUtils.dp2px(8f),
    private val mGridSize: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Set when the last item handled was in column 0, so the next call treats its item as the
     * second column. The result therefore depends on the order in which getItemOffsets is called.
     */
    private var firstColumn: Boolean = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // deltaWidth is how much narrower each cell must be than an equal share; e.g. width 300,
        // grid 3, spacing 8 gives 100 - 94 = 6, so the columns get 0|6, 2|2 and 6|0 on left|right,
        // and every column loses 6 px.
        val deltaWidth = parent.width / mGridSize - (parent.width.toFloat() - mSizeGridSpacingPx * (mGridSize - 1)).div(
            mGridSize
        ).toInt()
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        // Items in the first row get no top offset, so spacing appears only between rows.
        if (position < mGridSize) {
            outRect.top = 0
        } else {
            outRect.top = mSizeGridSpacingPx
        }

        when {
            position % mGridSize == 0 -> {
                outRect.left = 0
                outRect.right = deltaWidth
                firstColumn = true
            }
            (position + 1) % mGridSize == 0 -> {
                firstColumn = false
                outRect.right = 0
                outRect.left = deltaWidth
            }
            firstColumn -> {
                firstColumn = false
                outRect.left = (mSizeGridSpacingPx - deltaWidth)
                if ((position + 2) % mGridSize == 0) {
                    outRect.right = (mSizeGridSpacingPx - deltaWidth)
                } else {
                    outRect.right = mSizeGridSpacingPx.div(2)
                }
            }
            else -> {
                if ((position + 2) % mGridSize == 0) {
                    outRect.left = mSizeGridSpacingPx.div(2)
                    outRect.right = (mSizeGridSpacingPx - deltaWidth)
                } else {
                    outRect.left = mSizeGridSpacingPx.div(2)
                    outRect.right = mSizeGridSpacingPx.div(2)
                }
            }
        }
        outRect.bottom = 0
    }
}
