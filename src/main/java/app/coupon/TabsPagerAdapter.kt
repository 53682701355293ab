/*
 * Backs a three-page pager: positions 0 and 1 pass their own index as CouponListFragment's type,
 * and any other position passes 2.
 */
package app.coupon

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return CouponListFragment(when (position) {
            0 -> 0
            1 -> 1
            else -> 2
        })
    }

    override fun getItemCount(): Int = 3

}
