/*
 * Pages through box levels with one ProductFragment per level, passing that level's number. While
 * items is unset the count is zero, so createFragment and its non-null assertion are never
 * reached.
 */
package app.openbox2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Box

class LevelPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var items: List<Box.Level>? = null

    override fun createFragment(position: Int): Fragment {
        return ProductFragment.Factory.newInstance(items!![position].level)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
