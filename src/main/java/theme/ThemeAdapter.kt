/*
 * Supplies a ViewPager2 with one page per theme, each a ThemeProductFragment built from that
 * theme's id and recommend flag.
 */
package theme

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Theme

class ThemeAdapter(fragment: Fragment, private val themes: List<Theme>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return themes.size
    }

    override fun createFragment(position: Int): Fragment {
        val theme = themes[position]
        return ThemeProductFragment.newInstance(theme.id, theme.isRecommend)
    }
}
