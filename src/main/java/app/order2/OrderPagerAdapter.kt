/*
 * Supplies seven order list pages to a ViewPager2. Page 0 is created with no status. Pages 1 to 6
 * pass "0", "1", "3", "4", "5" and "6" in that order, and any position past 5 falls back to "6".
 */
package app.order2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OrderPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 7

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OrderListFragment.newInstance()
            1 -> OrderListFragment.newInstance("0")
            2 -> OrderListFragment.newInstance("1")
            3 -> OrderListFragment.newInstance("3")
            4 -> OrderListFragment.newInstance("4")
            5 -> OrderListFragment.newInstance("5")
            else -> OrderListFragment.newInstance("6")
        }
    }
}
