/*
 * Plain view binding for the orders screen; it looks up the tab layout and the pager once, when
 * constructed.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melnorel.dxcommon.R

/** View binding for R.layout.order: the mall orders' status tabs and their pager. */
class OrderBinding(private val rootView: View) : ViewBinding {
    val tabLayout: TabLayout = rootView.findViewById(R.id.tab_layout)
    val viewPager: ViewPager2 = rootView.findViewById(R.id.view_pager)

    override fun getRoot() = rootView

    companion object {
        /**
         * Inflates with attachToParent false, then adds the view itself only when asked and the
         * parent is not null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            OrderBinding(inflater.inflate(R.layout.order, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
