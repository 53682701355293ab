/*
 * Supplies four order list pages to a ViewPager2: page 0 has no status filter, and pages 1, 2 and
 * 3 filter by status strings 1, 3 and 5.
 */
package app.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OrderPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 4

    /**
     * Any position from 3 upward falls to the else branch.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> {
            OrderFragment.newInstance()
        }
        1 -> {
            OrderFragment.newInstance(status = "1")
        }
        2 -> {
            OrderFragment.newInstance(status = "3")
        }

        else -> {
            OrderFragment.newInstance(status = "5")
        }
    }
}
