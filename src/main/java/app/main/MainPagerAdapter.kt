/*
 * Feeds an array of fragments to a ViewPager2, returning the array element at each page position.
 */
package app.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(
    fragment: Fragment, private val fragments: Array<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * The count is fixed at five, so the array needs at least five entries.
     */
    override fun getItemCount(): Int = 5
}
