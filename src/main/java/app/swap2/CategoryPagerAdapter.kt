/*
 * Supplies a ViewPager2 with one swap product list page per category, creating each page from the
 * category id at that position, so the page count equals the list size.
 */
package app.swap2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Category

class CategoryPagerAdapter(fragment: Fragment, val categories: List<Category>) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return SwapProductListFragment.newInstance(categories[position].id)
    }

    override fun getItemCount(): Int = categories.size
}
