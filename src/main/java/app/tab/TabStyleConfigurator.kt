/*
 * Strategy for TabLayoutMediator that inflates the given layout as each tab's custom view. When a
 * color resource is given, it recolors the TextView with id android.R.id.text1 inside that view.
 * The class is open, so subclasses can override onConfigureTab.
 */
package app.tab

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.melnorel.dxui.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab样式配置类
 * @description 帮助类 用于配置TabLayout中Tab的样式，包括布局和文本颜色等
 */
open class TabStyleConfigurator(
    // 自定义布局资源ID，默认为R.layout.tab_view
    @LayoutRes val layoutResId: Int = R.layout.tab_view,
    // 自定义的文本颜色资源ID，默认为0，即使用系统默认颜色
    @ColorRes val textColor: Int = 0
) : TabLayoutMediator.TabConfigurationStrategy {

    /**
     * If the layout has no text1, only the layout is applied and no color is set.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // 设置Tab使用自定义布局
        tab.setCustomView(layoutResId)
        // 获取自定义布局中的TextView控件，并设置其文本颜色
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
            // 如果指定了自定义文本颜色，则应用到TextView上
            if (textColor != 0) setTextColor(ContextCompat.getColor(context, textColor))
        }
    }
}
