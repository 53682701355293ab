/*
 * Toolbar subclass that reads its own styled attributes once, during construction, and places a
 * centered text view inside the toolbar to act as the title. It also decides whether a navigation
 * icon is shown. setCenterTitle later replaces only that centered text; the title inherited from
 * Toolbar is not touched.
 */
package com.melnorel.dxui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

class AppToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Property initializers run in declaration order before init, so this view already exists when
     * initAttributes configures it.
     */
    private val titleView = AppCompatTextView(context)

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet? = null) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AppToolbar,
            0, 0
        )

        titleView.text = typedArray.getString(R.styleable.AppToolbar_toolbarTitle)
        titleView.setTextColor(
            typedArray.getColor(
                R.styleable.AppToolbar_toolbarTitleColor,
                Color.BLACK
            )
        )

        // A result of 0 (attribute absent or set to zero) falls back to 16sp. Any other value is
        // already in pixels, so it is applied as PX to avoid scaling it a second time; for
        // example, 48px stays 48px.
        val titleSize = typedArray.getDimensionPixelSize(R.styleable.AppToolbar_toolbarTitleSize, 0)
        if (titleSize == 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        }

        val hideNavigationIcon =
            typedArray.getBoolean(R.styleable.AppToolbar_toolbarHideNavigationIcon, false)

        typedArray.recycle()

        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        addView(titleView, lp)
        // The hide flag wins over any icon. Otherwise an icon already present, such as one set
        // through the base Toolbar's own attributes, is kept, and only a missing icon is filled
        // with the default back arrow.
        if (hideNavigationIcon) {
            navigationIcon = null
        } else if (navigationIcon == null) {
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_app_back_arrow, null)
        }
    }

    fun setCenterTitle(text: CharSequence?) {
        titleView.text = text
    }

}
