package com.landalin.box.user.balance

import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.landalin.box.R
import app.tab.TabStyleConfigurator

/**
 * Adds to the base tab styling: it pads each custom tab's text1 view by 6dp on both sides, then
 * sets the titles for the first two positions.
 */
class TabTitleConfigurator : TabStyleConfigurator() {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        super.onConfigureTab(tab, position)
        tab.customView?.run {
            findViewById<TextView>(android.R.id.text1)?.apply {
                setPadding(SizeUtils.dp2px(6.0f), 0, SizeUtils.dp2px(6.0f), 0)
            }
        }
        // Positions other than 0 and 1 keep whatever text the base configurator gave them.
        when (position) {
            0 -> {
                tab.setText(R.string.tab_balance_get)
            }
            1 -> {
                tab.setText(R.string.tab_balance_used)
            }
        }
    }
}
