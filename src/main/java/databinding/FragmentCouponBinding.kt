/*
 * Holds the tab strip, pager and welfare button of fragment_coupon, each found once when the
 * binding is built. inflate adds the new view to the parent itself only when asked; with a null
 * parent the add is skipped.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.landalin.box.R

/** View binding of fragment_coupon (my coupons: tabs, pages, welfare button). */
class FragmentCouponBinding private constructor(private val rootView: View) : ViewBinding {
    val tabLayout: TabLayout = rootView.findViewById(R.id.tab_layout)
    val viewPager: ViewPager2 = rootView.findViewById(R.id.view_pager)
    val butWelfare: View = rootView.findViewById(R.id.but_welfare)
    override fun getRoot() = rootView

    companion object {
        /**
         * Lets Java call inflate as a static method.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentCouponBinding(inflater.inflate(R.layout.fragment_coupon, parent, false).also { if (attach) parent?.addView(it) })
    }
}
