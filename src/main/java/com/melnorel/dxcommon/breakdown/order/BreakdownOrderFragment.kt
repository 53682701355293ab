/*
 * Shows a paged list of breakdown orders under a summary header with a title, points and a points
 * icon, and opens an order's detail when a row is tapped. One shared PageReq drives two paths. The
 * first load and pull-to-refresh go through loadMoreOrders, which resets the page and also updates
 * the empty view and the summary. The adapter's load-more goes through reloadOrders, which
 * advances the page and passes the results to setData. Adapter listeners are set once per fragment
 * in onCreate, while the RecyclerView and refresh wiring is redone for each new view.
 */
package com.melnorel.dxcommon.breakdown.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import breakdown.BreakdownOrderAdapter
import breakdown.BreakdownOrderDirections
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.BreakdownOrderList
import com.melnorel.dxrepository.data.network.request.PageReq
import databinding.FragmentBreakdownOrderBinding
import app.ui.decor.SpaceItemDecoration
import app.fragment.createDataFactoryForDataOwner
import helper.handleAndHide
import helper.setData
import app.binding2.bindUrl
import app.generated.showApiState
import breakdown.BreakdownOrderViewModel

class BreakdownOrderFragment : ColoredStatusBarFragment() {

    private var _binding: FragmentBreakdownOrderBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the breakdown_navigation graph, so every destination in that graph gets the same
     * instance until the graph leaves the back stack.
     */
    private val viewModel: BreakdownOrderViewModel by navGraphViewModels(R.id.breakdown_navigation) {
        createDataFactoryForDataOwner()
    }
    /**
     * Paging state shared by both load paths; its page is whatever the last resetPage or nextPage
     * call left it at.
     */
    private val pageReq = PageReq()
    private val adapter by lazy { BreakdownOrderAdapter() }

    /**
     * 订单列表
     */
    private fun reloadOrders() {
        // Advances before requesting so the adapter's load-more gets the following page; pageReq
        // is also handed to setData with the rows.
        pageReq.nextPage()
        viewModel.orderList(pageReq).observe(viewLifecycleOwner) { resp ->
            adapter.setData(resp.isSuccess, resp.data?.list, pageReq)
        }
    }

    /**
     * 订单列表
     */
    private fun loadMoreOrders() {
        // Resets to the first page so a refresh starts over even after several load-more calls.
        pageReq.resetPage()
        viewModel.orderList(pageReq).observe(viewLifecycleOwner) { apiResp ->
            adapter.handleAndHide(apiResp.data?.list, binding.refreshLayout)
            binding.emptyView.showApiState(apiResp)
            bindSummary(apiResp.data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.loadMoreModule.setOnLoadMoreListener {
            reloadOrders()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            val orderId = data.orderId
            // A row with a null orderId does nothing when tapped.
            if (orderId != null) findNavController().navigate(BreakdownOrderDirections.toOrderDetail(orderId))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBreakdownOrderBinding.inflate(inflater, container, false)
        binding.refreshLayout.setOnRefreshListener {
            loadMoreOrders()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; the adapter and pageReq stay with the fragment and are reused
        // by the next view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startLoading()
    }

    private fun startLoading() {
        // The empty view stays in its loading state until the first response reaches showApiState.
        binding.emptyView.showLoading()
        loadMoreOrders()
    }

    private fun bindSummary(data: BreakdownOrderList?) {
        binding.apply {
            // With null data, each of the three fields is given null.
            titleText.text = data?.title
            pointsText.text = data?.points?.toString()
            imgPointsIcon.bindUrl(data?.pointsIcon)
        }
    }
}
