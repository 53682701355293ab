package boxpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.points2.PointsLogFragment

/** The box-points screen's two log pages (got / used), as app.points2.PointsPagerAdapter. */
class BoxPointsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = PointsLogFragment.newInstance(if (position == 0) 7 else 8)
}
