/*
 * Supplies two ViewPager2 pages: position 0 shows the selling list, and position 1 shows the
 * non-selling list.
 */
package user.resell

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ResellPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return ResellListFragment(position == 0)
    }
}
