/*
 * Supplies a ViewPager2 with six BalanceLogFragment pages, one per position.
 */
package app.balance.withdraw

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class RecordPagerAdapter(fragment : Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Position 0 and any unlisted position get the no-argument instance, and the codes don't
     * follow position order: position 2 passes "3".
     */
    override fun createFragment(position : Int): Fragment = when (position) {
        1 -> BalanceLogFragment.newInstance("0")
        2 -> BalanceLogFragment.newInstance("3")
        3 -> BalanceLogFragment.newInstance("1")
        4 -> BalanceLogFragment.newInstance("2")
        5 -> BalanceLogFragment.newInstance("4")
        else -> BalanceLogFragment.newInstance()
    }

    override fun getItemCount(): Int = 6

}
