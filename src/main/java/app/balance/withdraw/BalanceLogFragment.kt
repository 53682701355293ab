/*
 * Shows a pull-to-refresh, paged list of balance log records, filtered by an optional status
 * argument, and opens the withdrawal schedule when a record with a withdrawal id is tapped. One
 * lazily built request object is shared by refresh and load-more. Refresh resets its page and
 * replaces the list, while load-more advances the page and appends. The adapter and its listeners
 * are created once per fragment in onCreate, but the binding exists only between onCreateView and
 * onDestroyView. Results arrive through observers tied to the view lifecycle, and the first load
 * starts in onViewCreated.
 */
package app.balance.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import app.databinding.RefreshListBinding as BalanceLogBinding
import app.binding3.EmptyViewFactory
import app.fragment.createDataFactoryForDataOwner
import app.section.appendPage
import app.section.setPage
import app.viewmodel.DataViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.landalin.box.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import user.UserViewModel

class BalanceLogFragment : ColoredStatusBarFragment() {
    companion object {
        const val ARG_STATUS = "status"

        /**
         * A null status is stored as a null string, which later leaves the request's status null.
         */
        fun newInstance(status: String? = null): BalanceLogFragment = BalanceLogFragment().apply {
            val bundle = Bundle()
            bundle.putString(ARG_STATUS, status)
            arguments = bundle
        }
    }

    private var _binding: BalanceLogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    val binding: BalanceLogBinding
        get() = _binding!!

    private val viewModel: UserViewModel by lazy {
        DataViewModel.createViewModel(this, createDataFactoryForDataOwner(), UserViewModel::class.java)
    }

    private val emptyView: View by lazy {
        EmptyViewFactory.inflate(layoutInflater).root
    }

    private val adapter by lazy {
        BalanceWithdrawRecordAdapter()
    }


    private val request by lazy {
        // The status string is parsed with toInt, so a non-numeric value throws
        // NumberFormatException when the request is first built.
        BalanceLogReq(page = 1, type = 21, status = arguments?.getString(ARG_STATUS)?.toInt())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(adapter) {
            // Registered here rather than in onCreateView because the adapter lives as long as the
            // fragment, so the listeners survive view recreation without being added again.
            loadMoreModule.setOnLoadMoreListener(this@BalanceLogFragment::onLoadMore)
            setOnItemClickListener(this@BalanceLogFragment::onItemClick)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val log = this.adapter.getItem(position)
        // Records without a withdrawal id ignore the tap.
        log.withdrawId?.let {
            findNavController().navigate(WithdrawDirections.toWithdrawScheduleFromRecord(it))
        }
    }

    private fun onRecordsLoaded(resp: ApiPageResp<BalanceLog>) {
        adapter.appendPage(resp, request)
    }

    private fun onLoadMore() {
        loadNextPage()
    }

    private fun onRefreshLoaded(resp: ApiPageResp<BalanceLog>) {
        adapter.setPage(resp, refresh = binding.refreshLayout)
        // A null data field makes page null, so the list counts as empty and the empty view is
        // set.
        val page = resp.data as ApiPageResp.Page<*>?
        if (page?.list.isNullOrEmpty()) {
            adapter.setEmptyView(emptyView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BalanceLogBinding.inflate(inflater, container, false)
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BalanceLogFragment.adapter
        }
        adapter.setEmptyView(emptyView)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor2(R.color.white)
        setToolbarBackground(R.color.white)
        loadInitialData()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadNextPage() {
        // This mutates the shared request before sending it, so a later refresh must reset the
        // page again, which refreshRecords does.
        viewModel.getBalanceLogs(request.apply { nextPage() })
            .observe(viewLifecycleOwner, this::onRecordsLoaded)
    }

    private fun refreshRecords() {
        viewModel.getBalanceLogs(request.apply { resetPage() })
            .observe(viewLifecycleOwner, this::onRefreshLoaded)
    }

    private fun loadInitialData() {
        refreshRecords()
    }

    private fun onRefresh(it: RefreshLayout) {
        refreshRecords()
    }

}
