/*
 * Sets the shared tab_view layout as a TabLayout tab's custom view.
 */
package app.tab

import com.melnorel.dxui.R
import com.google.android.material.tabs.TabLayout

/**
 * Tab布局管理类
 * @description 工具类 管理TabLayout布置
 */
object TabViewCustomizer {

    // 为Tab设置自定义布局
    fun customizeTab(tab: TabLayout.Tab) {
        tab.setCustomView(R.layout.tab_view)
    }
}
