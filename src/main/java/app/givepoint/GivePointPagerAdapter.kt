/*
 * Feeds a two-page ViewPager2 with GivePointRecordFragment pages: position 1 gets ("7", 46), and
 * any other position gets ("8", 35).
 */
package app.givepoint

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GivePointPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> GivePointRecordFragment.newInstance("7", 46)
            else -> GivePointRecordFragment.newInstance("8", 35)
        }
    }
}
