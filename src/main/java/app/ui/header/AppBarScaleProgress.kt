/*
 * A progress view that follows its parent AppBarLayout's collapse, from 0 when expanded to 1 when
 * fully collapsed.
 */
package app.ui.header

import android.content.Context
import android.util.AttributeSet
import c0.ProgressView
import com.google.android.material.appbar.AppBarLayout

class AppBarScaleProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ProgressView(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset runs from 0 down to -totalScrollRange; with a range of 200, an offset of
        // -50 gives 50 / 200 = 0.25.
        val offsetProgress = -verticalOffset.toFloat()
        val totalScrollRange = layout!!.totalScrollRange
        setProgress(offsetProgress / totalScrollRange)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }
}
