/*
 * Feeds a ViewPager2 one product list page per category, in list order; each page is created on
 * demand from the category's id at that position.
 */
package melnovik

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Category

class CategoryPagerAdapter(fragment: Fragment, data: List<Category>) : FragmentStateAdapter(fragment) {
    val categories = data
    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment {
        return ProductListFragment.newInstance(categories[position].id)
    }
}
