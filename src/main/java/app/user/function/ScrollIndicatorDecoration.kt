/*
 * Draws a short horizontal scroll indicator centred at the bottom of a RecyclerView, over its
 * items. A fixed-width track is drawn first, then a narrower thumb placed along it by the
 * horizontal scroll offset relative to the scrollable range.
 */
package app.user.function

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class ScrollIndicatorDecoration : RecyclerView.ItemDecoration() {
    private val trackPaint: Paint = Paint()
    private val progressPaint: Paint = Paint()
    private val strokeWidth: Int = SizeUtils.dp2px(2f) // 进度条粗细
    private val indicatorWidth: Int = SizeUtils.dp2px(20f) // 指示器宽度
    private val progressWidth: Int = SizeUtils.dp2px(6f) // 进度条宽度
    private val bottomMargin: Int = SizeUtils.dp2px(0f) // 距离底部空间

    init {
        // 初始化轨道画笔
        trackPaint.isAntiAlias = true
        trackPaint.color = Color.parseColor("#DDDDDD")
        trackPaint.strokeCap = Paint.Cap.ROUND
        trackPaint.strokeWidth = strokeWidth.toFloat()

        // 初始化进度画笔
        progressPaint.isAntiAlias = true
        progressPaint.color = Color.parseColor("#FF912D")
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeWidth = strokeWidth.toFloat()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // 获取侧边距以便进度条对齐
        val startX = (parent.width / 2 - indicatorWidth / 2).toFloat()
        val endX = startX + indicatorWidth
        // Lifting the line by strokeWidth keeps its centred stroke inside the bottom edge; with
        // width 1080 and a 60 px indicator, the track spans x 510 to 570.
        val startY = (parent.height - bottomMargin - strokeWidth).toFloat()

        // 绘制背景轨道
        c.drawLine(startX, startY, endX, startY, trackPaint)

        // 计算当前滑动进度 (0.0 到 1.0)
        val totalExtent = parent.computeHorizontalScrollExtent()
        val totalRange = parent.computeHorizontalScrollRange()
        val currentOffset = parent.computeHorizontalScrollOffset()

        // Range minus extent is how far the list can scroll; at zero the content fits and the
        // thumb fills the track.
        val fraction = totalRange - totalExtent
        if (fraction > 0) {
            // 计算指示器当前应该移动的距离
            val moveRange = (indicatorWidth - progressWidth) * (currentOffset.toFloat() / fraction)
            c.drawLine(startX + moveRange, startY, startX + progressWidth + moveRange, startY, progressPaint)
        } else {
            c.drawLine(startX, startY, endX, startY, progressPaint)
        }
    }
}
