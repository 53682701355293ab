/*
 * Shows a refreshable, load-more list of balance logs filtered by the type and subType in the
 * fragment's arguments, and opens a detail screen for a tapped row. Refresh and load-more both
 * move the page of one shared BalanceLogReq and ask the view model for that page. One LiveData
 * observer then appends later pages or replaces the list with page one. The adapter and request
 * belong to the fragment, so they outlive each view.
 */
package app.givepoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import app.binding3.EmptyViewFactory
import app.databinding.RefreshListBinding
import app.viewmodel.DataViewModel
import app.fragment.createDataFactoryForDataOwner
import androidx.navigation.fragment.NavHostFragment
import app.section.appendPage
import app.section.setPage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.landalin.box.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import user.UserViewModel

class GivePointRecordFragment : ColoredStatusBarFragment() {

    private var _binding: RefreshListBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if it is read outside that
     * window.
     */
    private val binding get() = _binding!!

    private val recordViewModelLazy = lazy {
        DataViewModel.createViewModel(this, createDataFactoryForDataOwner(), UserViewModel::class.java)
    }
    private val recordViewModel by recordViewModelLazy

    private val emptyViewLazy = lazy { EmptyViewFactory.inflate(layoutInflater).root }

    private val emptyView by emptyViewLazy

    private val adapterLazy = lazy {
        // The String argument is parsed here: newInstance's default null type gives 13, while a
        // non-numeric string makes toInt throw.
        GivePointRecordAdapter(
            arguments?.getString(ARG_TYPE)?.toInt() ?: 13
        )
    }

    private val adapter by adapterLazy

    private val requestLazy = lazy {
        // 35 applies only when there are no arguments at all; a Bundle without the key yields 0
        // from getInt, though newInstance always writes it.
        BalanceLogReq(
            type = arguments?.getString(ARG_TYPE)?.toInt() ?: 13,
            subType = arguments?.getInt(ARG_SUB_TYPE) ?: 35,
            status = 2
        )
    }

    private val request by requestLazy

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here, after onViewCreated has already requested the first page.
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        adapter.setOnItemClickListener { adapter, view, i -> onItemClick(adapter, view, i) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RefreshListBinding.inflate(inflater, container, false).apply {
            refreshLayout.setOnRefreshListener { onRefresh(it) }
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                // Inside run, adapter means the RecyclerView's property, hence the qualified this
                // for the fragment's adapter.
                adapter = this@GivePointRecordFragment.adapter
                this@GivePointRecordFragment.adapter.setEmptyView(this@GivePointRecordFragment.emptyView)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recordViewModel.clearBalanceLogs()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor2(R.color.white)
        setToolbarBackground(R.color.white)
        recordViewModel.getUser().observe(viewLifecycleOwner) { onUserChanged(it) }
        observeRecords()
        // The adapter keeps its rows when the view is re-created, as after coming back from the
        // detail screen, so only an empty list is reloaded.
        if (adapter.data.isNullOrEmpty()) {
            reloadData()
        }
    }

    private fun retryRefresh() {
        reloadData()
    }

    private fun onItemClick(
        adapter1: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Rows with a null id do nothing; the detail screen gets the request's type, or 13 if that
        // is null.
        adapter.getItem(i).id?.let {
            NavHostFragment.findNavController(this)
                .navigate(OrderNavDirections.toGivePointRecordDetail(it, request.type ?: 13))
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        reloadData()
    }

    private fun onUserChanged(user: User?) {
        adapter.userId = user?.pointsIcon
    }

    private fun onPageLoaded(resp: ApiPageResp<BalanceLog>?) {
        if (resp != null) {
            // A missing pageNum counts as page 1: pageNum 3 appends rows, while 1 or null replaces
            // them through setPage.
            if ((resp.data?.pageNum ?: 1) > 1) {
                adapter.appendPage(resp, request)
            } else {
                adapter.setPage(resp, refresh = binding.refreshLayout)
                if (resp.data?.list?.isEmpty() == true) {
                    adapter.setEmptyView(emptyView)
                }
            }
        }
    }

    private fun observeRecords() {
        recordViewModel.getBalanceLogs().observe(viewLifecycleOwner) { onPageLoaded(it) }
    }

    private fun reloadData() {
        // apply returns request itself, so the reset page stays on the shared object that
        // loadNextPage later advances.
        val req = request.apply {
            resetPage()
        }
        recordViewModel.getBalanceLogs(req)
    }

    private fun loadNextPage() {
        val req = request.apply { nextPage() }
        recordViewModel.getBalanceLogs(req)
    }

    companion object {

        const val ARG_SUB_TYPE = "subType"
        const val ARG_TYPE = "type"


        fun newInstance(type: String? = null, subType: Int = 35): GivePointRecordFragment {
            val bundle = Bundle()
            bundle.putString(ARG_TYPE, type)
            bundle.putInt(ARG_SUB_TYPE, subType)
            return GivePointRecordFragment().apply {
                arguments = bundle
            }
        }

    }
}
