/*
 * A LinearLayoutManager that limits the RecyclerView's size to maxLine items along its
 * orientation. When there are more items than maxLine, auto-measure is turned off and onMeasure
 * sizes the list as maxLine times the first item's decorated size. With maxLine at zero or below,
 * or with no more items than maxLine, both overrides defer to the normal LinearLayoutManager
 * behaviour.
 */
package com.melnorel.dxcommon.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MaxLineLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    var maxLine: Int = 0 //最大显示的条目
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * 竖直方向，指定最大显示的条目
     */
    constructor(context: Context, maxLine: Int = 0) : this(context, VERTICAL, false) {
        // The primary constructor is called with maxLine left at its default of 0, so the
        // requested value is stored afterwards.
        this.maxLine = maxLine
    }

    /**
     * 条目数超过maxLine时关闭自动测量，由onMeasure计算尺寸
     */
    override fun isAutoMeasureEnabled() = if (maxLine <= 0 || itemCount <= maxLine) super.isAutoMeasureEnabled() else false


    /**
     * 条目数超过maxLine时，以首个条目的尺寸乘以maxLine作为测量尺寸
     */
    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        if (maxLine <= 0 || itemCount <= maxLine || itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        } else {
            // Only the first item is measured, and its size stands in for every row; for example,
            // a 48px-tall first item with maxLine 3 in vertical mode gives a height of 144.
            var view: View = recycler.getViewForPosition(0)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            var width: Int = getDecoratedMeasuredWidth(view)
            var height: Int = getDecoratedMeasuredHeight(view)
            // The probe view is detached and recycled so it does not stay in the layout after
            // measuring.
            removeAndRecycleView(view, recycler)

            val widthMode: Int = View.MeasureSpec.getMode(widthSpec)
            val heightMode: Int = View.MeasureSpec.getMode(heightSpec)
            if (orientation == HORIZONTAL) {
                // On the cross axis an EXACTLY spec wins; otherwise the first item's cross size is
                // used.
                if (heightMode == View.MeasureSpec.EXACTLY) {
                    height = View.MeasureSpec.getSize(heightSpec)
                }
                width *= maxLine
            } else {
                if (widthMode == View.MeasureSpec.EXACTLY) {
                    width = View.MeasureSpec.getSize(widthSpec)
                }
                height *= maxLine
            }
            setMeasuredDimension(width, height)
        }
    }
}
