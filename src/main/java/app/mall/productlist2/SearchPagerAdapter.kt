/*
 * Supplies four pages of ProductListFragment that share the same category and coupon. Pages 0, 1
 * and 2 pass 1, 2 and 3 as the third argument, and page 3, the only one that reaches else, passes
 * 5.
 */
package app.mall.productlist2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SearchPagerAdapter(fragment: Fragment, private val categoryId: String?, private val couponId: String?) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ProductListFragment.newInstance(categoryId, couponId, 1)
        1 -> ProductListFragment.newInstance(categoryId, couponId, 2)
        2 -> ProductListFragment.newInstance(categoryId, couponId, 3)
        else -> ProductListFragment.newInstance(categoryId, couponId, 5)
    }
}
