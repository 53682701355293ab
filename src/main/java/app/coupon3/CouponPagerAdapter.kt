/*
 * Serves the dialog's prebuilt coupon pages to a ViewPager2, one page per array entry, always
 * returning the same instance for a position.
 */
package app.coupon3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CouponPagerAdapter(fragment: Fragment, private val fragments: Array<CouponListFragment>) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
