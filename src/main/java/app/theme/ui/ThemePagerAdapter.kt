/*
 * Creates one ThemeProductFragment per theme from its id and isRecommend flag, with the page count
 * following the list passed in.
 */
package app.theme.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Theme

/**
 * ViewPager适配器
 */
class ThemePagerAdapter(
    fragment: Fragment,
    private val themes: List<Theme>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = themes.size

    override fun createFragment(position: Int): Fragment {
        val theme = themes[position]
        return ThemeProductFragment.newInstance(theme.id, theme.isRecommend)
    }

}
