/*
 * ViewBinding over R.layout.fragment_logistics whose three views are looked up by id once, when
 * the object is built. The public constructor also lets it wrap a view inflated elsewhere.
 */
package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.landalin.box.R
import com.melnorel.dxui.EmptyLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** View binding for R.layout.fragment_logistics: the packages list in its refresh and empty layouts. */
class FragmentLogisticsBinding(private val rootView: View) : ViewBinding {
    /**
     * These properties are non-null Kotlin types, so a root lacking any of the three ids fails
     * construction with a NullPointerException.
     */
    val emptyView: EmptyLayout = rootView.findViewById(R.id.empty_view)
    val refreshLayout: SmartRefreshLayout = rootView.findViewById(R.id.refresh_layout)
    val rvLogistics: RecyclerView = rootView.findViewById(R.id.rv_logistics)

    override fun getRoot() = rootView

    companion object {
        /**
         * Unlike FragmentBinding, a null parent with attachToParent true is skipped rather than
         * throwing, and the view comes back unattached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentLogisticsBinding(inflater.inflate(R.layout.fragment_logistics, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
