/*
 * The pager makes two BalanceLogPage fragments, each told its log type through a "type" argument.
 * A page builds its own UserViewModel and requests the balance logs of that type in category 1. It
 * shows each entry in a plain two-line list row.
 */
package balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragment.createDataFactoryForDataOwner
import app.viewmodel.DataViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import user.UserViewModel

/** The balance screen's two tabs (TabTitleConfigurator): balance got (type 1) and balance used (type 2). */
class BalancePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2
    /**
     * Position 0 becomes type 1 and position 1 becomes type 2.
     */
    override fun createFragment(position: Int) = BalanceLogPage().apply { arguments = Bundle().apply { putInt("type", position + 1) } }
}

/** One tab: the balance log of one type, category 1 (balance). */
class BalanceLogPage : Fragment() {
    /**
     * Held by the fragment rather than the view, so a rebuilt RecyclerView gets the same adapter
     * back.
     */
    private val adapter = object : BaseQuickAdapter<BalanceLog, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: BalanceLog) {
            // The first line falls back from title to remark to empty text, followed by the amount
            // text.
            holder.setText(android.R.id.text1, "${item.title ?: item.remark ?: ""}  ${item.amountText}")
                .setText(android.R.id.text2, item.time)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The owner is this page, so each tab gets its own view model. Observing with
        // viewLifecycleOwner stops updates once the page's view is destroyed.
        DataViewModel.createViewModel(this, createDataFactoryForDataOwner(this), UserViewModel::class.java)
            .getUserPointLogs(BalanceLogReq(type = requireArguments().getInt("type"), category = 1))
            .observe(viewLifecycleOwner) { adapter.setList(it.data?.list) }
    }
}
