/*
 * Holds the views of fragment_swap_list, the product picker with its refresh container, selection
 * controls, totals and its two buttons, each found by id once when the binding is built. inflate
 * creates a fresh view tree for every binding, and getRoot returns that tree's root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melnorel.dxcommon.R
import com.melnorel.dxui.AppToolbar
import com.melnorel.dxui.EmptyLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** View binding of fragment_swap_list (the swap graph's product picker). */
class FragmentSwapListBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: AppToolbar = rootView.findViewById(R.id.toolbar)
    val notification: TextView = rootView.findViewById(R.id.notification)
    val emptyView: EmptyLayout = rootView.findViewById(R.id.empty_view)
    /**
     * The refresh container here carries the id parent_refresh, not refresh_layout as on the other
     * list pages.
     */
    val parentRefresh: SmartRefreshLayout = rootView.findViewById(R.id.parent_refresh)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val selectAll: AppCompatCheckBox = rootView.findViewById(R.id.select_all)
    val txtSelectedNum: TextView = rootView.findViewById(R.id.txt_selected_num)
    val txtTotalValue: TextView = rootView.findViewById(R.id.txt_total_value)
    val btnNext: Button = rootView.findViewById(R.id.btn_next)
    val btnSubmit: Button = rootView.findViewById(R.id.btn_submit)

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSwapListBinding(inflater.inflate(R.layout.fragment_swap_list, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
