/*
 * A SmartRefreshLayout pull-to-refresh header that shows one GIF icon, scaled with the pull
 * distance and switched between a pull drawable and a refreshing drawable. Theme attributes set
 * the icon's top padding and both drawables in init. The layout then drives it through onMoving
 * while dragging, onStartAnimator when refreshing starts and onFinish when it ends.
 */
package app.ui.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxui.R
import pl.droidsonroids.gif.GifImageView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class ScaleRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
), RefreshHeader {

    /**
     * Read from scaleRefreshHeaderTop, default 0; it both adds to the header height and pads the
     * icon down, so the extra space sits above the icon.
     */
    private val topPadding: Int
    private val refreshDrawableRes: Int
    private val pullDrawableRes: Int

    private val headerWidth: Int
    private val headerHeight: Int

    private val gifView: GifImageView

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ScaleRefreshHeader, 0, 0
        )
        topPadding = typedArray.getDimensionPixelSize(
            R.styleable.ScaleRefreshHeader_scaleRefreshHeaderTop, 0
        )
        refreshDrawableRes = typedArray.getResourceId(
            R.styleable.ScaleRefreshHeader_scaleRefreshHeaderDrawable, R.drawable.ui_refresh
        )
        pullDrawableRes = typedArray.getResourceId(
            R.styleable.ScaleRefreshHeader_scaleRefreshHeaderPullDrawable,
            R.drawable.ic_ui_refresh
        )
        typedArray.recycle()

        headerWidth = SizeUtils.dp2px(65f)
        headerHeight = SizeUtils.dp2px(60f) + topPadding

        gifView = GifImageView(context, attrs)
        // Starts on the pull drawable; onFinish restores it after each refresh.
        gifView.setImageResource(pullDrawableRes)

        val params = LayoutParams(headerWidth, headerHeight)
        params.gravity = Gravity.CENTER
        gifView.setPadding(0, topPadding, 0, 0)
        gifView.layoutParams = params
        addView(gifView)
    }

    override fun getView(): View = this
    /**
     * Translate makes the header move down with the content as it is pulled instead of staying
     * fixed behind it.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun onInitialized(
        kernel: RefreshKernel,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Scale the icon with the pull distance; once pulled past the header height, keep it centered
        gifView.scaleX = offset.toFloat() / height
        gifView.scaleY = offset.toFloat() / height
        // With height 120 and offset 60 the scale is 0.5; at offset 180 the scale is 1.5 and
        // translationY is -(180 - 120) / 2 = -30.
        if (offset > height) {
            gifView.translationY = 0 - (offset.toFloat() - height.toFloat()) / 2
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onStartAnimator(
        refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int
    ) {
        // Swaps to the refreshing drawable as the refresh animation starts.
        gifView.setImageResource(refreshDrawableRes)
    }

    override fun onFinish(
        refreshLayout: RefreshLayout,
        success: Boolean
    ): Int {
        // Resets to the pull drawable and closes at once (delay 0), whether or not the refresh
        // succeeded.
        gifView.setImageResource(pullDrawableRes)
        return 0
    }

    /**
     * Returns false for every autoOpen request and starts nothing.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

}
