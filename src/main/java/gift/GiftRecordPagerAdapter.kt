/*
 * Supplies a two-page pager of gift record lists, where position 1 shows status 2 and every other
 * position shows status 1.
 */
package gift

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GiftRecordPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): GiftRecordFragment =
        GiftRecordFragment.newInstance(if (position == 1) 2 else 1)

}
