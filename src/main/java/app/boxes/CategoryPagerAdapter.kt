/*
 * Maps each category in the given list to a RecommendListFragment page built from that category's
 * id, one page per list entry.
 */
package app.boxes

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Category

class CategoryPagerAdapter(
    fragment: Fragment,
    val categories: List<Category>
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return RecommendListFragment.newInstance(categories[position].id)
    }

    override fun getItemCount(): Int = categories.size
}
