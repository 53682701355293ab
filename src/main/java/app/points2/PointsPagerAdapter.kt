/*
 * Supplies two ViewPager2 pages of PointsLogFragment. Position 0 gets log type 7, and any other
 * position gets type 8.
 */
package app.points2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PointsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return PointsLogFragment.newInstance(
            if (position == 0) {
                7
            } else {
                8
            }
        )
    }
}
