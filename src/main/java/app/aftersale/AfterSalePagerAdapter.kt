/*
 * Supplies the two list pages of a ViewPager2, each an AfterSaleFragment built for its own status.
 */
package app.aftersale

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AfterSalePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Position 0 maps to status 1 and position 1 to status 2, so status 0 never reaches a page
        // from here.
        val status = if (position == 0) 1 else 2
        return AfterSaleFragment.newInstance(status)
    }
}
