/*
 * Feeds a ViewPager2 four product list pages that share the same category and coupon filters and
 * differ only in sort type.
 */
package app.boxsearch

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CouponPagerAdapter(fragment: Fragment, private val categoryId: String? = null, private val couponId: String? = null) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 4

    /**
     * Positions 0 to 2 map to sort types 1 to 3, and any other position, which in practice is 3,
     * maps to sort type 5.
     */
    override fun createFragment(position: Int): Fragment =  when (position) {
        0 -> ProductListFragment.newInstance(categoryId,couponId,sortType = 1)
        1 -> ProductListFragment.newInstance(categoryId,couponId,sortType = 2)
        2 -> ProductListFragment.newInstance(categoryId,couponId,sortType = 3)
        else -> ProductListFragment.newInstance(categoryId,couponId,sortType = 5)
    }

}
