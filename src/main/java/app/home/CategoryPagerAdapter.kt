/*
 * Backs a ViewPager2 with one product-list fragment per category, built from that position's
 * category id, and the page count follows the list's current size.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Category

class CategoryPagerAdapter(fragment: Fragment, private val categories: List<Category>) :
    FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return ProductListFragment.newInstance(categories[position].id)
    }

    override fun getItemCount(): Int = categories.size
}
