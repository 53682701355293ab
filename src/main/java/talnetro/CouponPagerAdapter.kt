/*
 * Gives a ViewPager2 one page for each element of a fixed fragment array, in array order,
 * returning the prebuilt instances.
 */
package talnetro

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 优惠券Tab
 */
class CouponPagerAdapter(fragment: Fragment, val fragments: Array<CouponListFragment>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
