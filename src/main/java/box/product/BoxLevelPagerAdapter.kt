/*
 * Supplies one page per Box.Level to a ViewPager2, creating a BoxProductFragment from each level's
 * level number. The list is set from outside, and while it is null the pager shows zero pages.
 */
package box.product

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Box

class BoxLevelPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var levels: List<Box.Level>? = null

    fun getLevels(): List<Box.Level>? {
        return levels
    }

    fun setLevels(levels: List<Box.Level>?) {
        this.levels = levels
    }

    override fun createFragment(position: Int): Fragment {
        return BoxProductFragment.newInstance(levels!![position].level)
    }

    override fun getItemCount(): Int {
        return if (this.levels != null) {
            this.levels!!.size
        } else {
            0
        }
    }
}
