/*
 * Supplies the four pages of a ViewPager2, each a ProductListFragment for the same category and
 * coupon. The pages differ only in the sort type passed in.
 */
package app.mall.productlist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 按排序方式分页的 ViewPager2 适配器
 */
class CategoryPagerAdapter(
    fragment: Fragment,
    private val categoryId: String? = null,
    private val couponId: String?
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // The page count is fixed at four to match the branches in createFragment.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 0, 1 and 2 map to sort types 1, 2 and 3. Position 3, like any higher position,
        // maps to 5.
        return when (position) {
            0 -> ProductListFragment.newInstance(categoryId, couponId, 1)
            1 -> ProductListFragment.newInstance(categoryId, couponId, 2)
            2 -> ProductListFragment.newInstance(categoryId, couponId, 3)
            else -> ProductListFragment.newInstance(categoryId, couponId, 5)
        }
    }
}
