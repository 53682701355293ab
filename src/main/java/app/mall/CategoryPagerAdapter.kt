/*
 * Supplies a ViewPager2 with one ProductListFragment per category, in list order, each given that
 * category's id; the page count follows the list size.
 */
package app.mall

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Category

class CategoryPagerAdapter(
    fragment: Fragment,
    val categories: List<Category>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return ProductListFragment.newInstance(categories[position].id)
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
