package com.melnorel.dxui.tab

import android.content.Context
import android.util.AttributeSet
import app.tab.TabTextSizeListener
import com.google.android.material.tabs.TabLayout

/** A TabLayout whose selected tab shows its text larger and bold (16sp against 14sp). */
class ZoomTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    init {
        addOnTabSelectedListener(TabTextSizeListener(0f, 0f))
    }
}
