/*
 * Creates the four product-list tabs for a ViewPager2, each sharing the same category and coupon
 * ids but with its own sort type.
 */
package app.mall.search

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

// Adapter for product list
class ProductPagerAdapter(
    fragment: Fragment,
    private val categoryId: String?,
    private val couponId: String?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 4

    /**
     * Positions 0, 1 and 2 map to sort types 1, 2 and 3; position 3, and any other, gets sort type
     * 5.
     */
    override fun createFragment(position: Int): Fragment {

        return when (position) {
            0 -> ProductListFragment.newInstance(categoryId, couponId,1)
            1 -> ProductListFragment.newInstance(categoryId, couponId,2)
            2 -> ProductListFragment.newInstance(categoryId, couponId,3)
            else -> ProductListFragment.newInstance(categoryId, couponId,5)
        }
    }
}
