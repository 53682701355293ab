/*
 * Holds the toolbar, search field, sort tabs and pager of fragment_swap_search, each found by id
 * once when the binding is built. inflate creates a fresh view tree, adds it to a non-null parent
 * only when attachToParent is true, and wraps it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melnorel.dxcommon.R
import com.melnorel.dxui.AppToolbar

/** View binding of fragment_swap_search (the swap products' search with its sort tabs). */
class FragmentSwapSearchBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: AppToolbar = rootView.findViewById(R.id.toolbar)
    val searchView: SearchView = rootView.findViewById(R.id.search_view)
    val tabLayout: TabLayout = rootView.findViewById(R.id.tab_layout)
    val viewPager: ViewPager2 = rootView.findViewById(R.id.view_pager)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflating with attach false keeps the returned view the layout root rather than the
         * parent.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSwapSearchBinding(inflater.inflate(R.layout.fragment_swap_search, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
