/*
 * ViewBinding over R.layout.fragment_withdraw_schedule. The constructor resolves ten views by id
 * in declaration order and keeps them as read-only properties; inflate creates the layout and can
 * add it to a parent.
 */
package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.landalin.box.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** View binding for R.layout.fragment_withdraw_schedule: one withdrawal and its steps. */
class FragmentWithdrawScheduleBinding(private val rootView: View) : ViewBinding {
    /**
     * Each lookup runs during construction, and because the properties are non-null a missing id
     * throws NullPointerException.
     */
    val refreshLayout: SmartRefreshLayout = rootView.findViewById(R.id.refresh_layout)
    /**
     * backButton, actionButton and primaryButton are typed as plain View, so any widget in the
     * layout fits, but only View methods are reachable without a cast.
     */
    val backButton: View = rootView.findViewById(R.id.back_button)
    val amount: TextView = rootView.findViewById(R.id.amount)
    val channel: TextView = rootView.findViewById(R.id.channel)
    val statusView: TextView = rootView.findViewById(R.id.status_view)
    val detailStatus: TextView = rootView.findViewById(R.id.detail_status)
    val orderNo: TextView = rootView.findViewById(R.id.order_no)
    val recycler: RecyclerView = rootView.findViewById(R.id.recycler)
    val actionButton: View = rootView.findViewById(R.id.action_button)
    val primaryButton: View = rootView.findViewById(R.id.primary_button)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentWithdrawScheduleBinding(inflater.inflate(R.layout.fragment_withdraw_schedule, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
