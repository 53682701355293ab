/*
 * Holds the views of fragment_gift_list, from the toolbar to the submit button, each found by id
 * once when the binding is built. inflate inflates without attaching, so the returned root is the
 * layout's own view, then adds it to the parent on request.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melnorel.dxcommon.R
import com.melnorel.dxui.AppToolbar
import com.melnorel.dxui.EmptyLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Plain view binding of fragment_gift_list (the gift product chooser). */
class FragmentGiftListBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: AppToolbar = rootView.findViewById(R.id.toolbar)
    val emptyView: EmptyLayout = rootView.findViewById(R.id.empty_view)
    val refreshLayout: SmartRefreshLayout = rootView.findViewById(R.id.refresh_layout)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val checkAll: CheckBox = rootView.findViewById(R.id.check_all)
    val txtSelectedNum: TextView = rootView.findViewById(R.id.txt_selected_num)
    val btnIllustrate: View = rootView.findViewById(R.id.btn_illustrate)
    val btnSubmit: View = rootView.findViewById(R.id.btn_submit)
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentGiftListBinding(inflater.inflate(R.layout.fragment_gift_list, parent, false).also { if (attach) parent!!.addView(it) })
    }
}
