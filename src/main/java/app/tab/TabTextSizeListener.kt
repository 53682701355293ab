/*
 * Selection listener that restyles the text1 TextView in a tab's custom view. Selected tabs turn
 * bold at selectedTextSize, and unselected ones return to normal weight at unselectedTextSize.
 * Sizes are in pixels, and 0 falls back to sp defaults, so selectedTextSize 0f gives 16sp. Tabs
 * without that view are left unchanged, and reselection does nothing.
 */
package app.tab

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * Tab字号设置类
 * @description 监听器 用于在Tab选中和未选中状态下调整文本的大小和样式。
 * @property unselectedTextSize Float 未选中状态下Tab文本的大小(px) 0为默认值 14sp。
 * @property selectedTextSize Float 选中状态下Tab文本的大小(px) 0为默认值 16sp。
 */
class TabTextSizeListener(
    val unselectedTextSize: Float,
    val selectedTextSize: Float
) : TabLayout.OnTabSelectedListener {

    // Tab被选中时调用
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
            // 如果选中Tab的大小为0，则设置为默认大小16sp
            if (selectedTextSize == 0f) setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            else setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TabTextSizeListener.selectedTextSize)
            // 设置Tab文字字体为加粗
            setTypeface(typeface, Typeface.BOLD)
        }
    }

    // Tab未被选中时调用
    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Typeface.create with NORMAL yields a non-bold face, because setTypeface(typeface,
        // NORMAL) would keep the bold face set on selection.
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
            // 如果未选中Tab的大小为0，则设置为默认大小14sp
            if (unselectedTextSize == 0f) setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            else setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TabTextSizeListener.unselectedTextSize)
            // 设置Tab文字字体为常规
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
