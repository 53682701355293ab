/*
 * Supplies six fragments to a ViewPager2 by position. Positions 2 and 3 share one record fragment
 * class, created with the arguments 1 and 2.
 */
package userbox

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import gift3.UserGiftFragment
import app.resell.UserDraroRiaRecordFragment
import app.userproduct.UserProductFragment

class UserBoxPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 6

    /**
     * Position 5, or any other value, yields UserGiftFragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> UserBoxFragment()
        1 -> PendingProductsFragment()
        2 -> UserDraroRiaRecordFragment.newInstance(1)
        3 -> UserDraroRiaRecordFragment.newInstance(2)
        4 -> UserProductFragment()
        else -> UserGiftFragment()
    }
}
