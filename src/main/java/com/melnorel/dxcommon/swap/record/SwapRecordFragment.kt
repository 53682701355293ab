/*
 * Lists the user's orders requested with status "3" in a pull-to-refresh list with load-more
 * paging, fetched through a SwapViewModel scoped to the swap navigation graph. A single request
 * object carries the page position: a refresh resets it and replaces the adapter's rows while also
 * updating the empty view, whereas a load-more advances it and appends. Two buttons on each row
 * open either the order-pay screen or the order detail screen for that row's order id. The view
 * binding exists only between onCreateView and onDestroyView, so every requireBinding use must
 * fall inside that window.
 */
package com.melnorel.dxcommon.swap.record

import swap.adapter.SwapRecordProductAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.generated.AppDirections
import app.generated.showPageState as setPageResult
import app.databinding.RefreshListBinding
import app.ui.decor.EdgeSpaceItemDecoration
import app.fragment.toCustomerService as openCustomerService
import app.fragment.createDataFactoryForDataOwner as viewModelFactory
import app.section.appendPage
import app.section.setPage
import app.swap2.SwapViewModel

class SwapRecordFragment : ColoredStatusBarFragment() {

    /**
     * Scoped to the swap_navigation graph, so this screen shares one view model instance with the
     * other destinations in that graph.
     */
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) {
        viewModelFactory()
    }
    private var binding: RefreshListBinding? = null
    /**
     * Throws if read while binding is null, that is before onCreateView or after onDestroyView.
     */
    private val requireBinding: RefreshListBinding
        get() = binding!!
    /**
     * Lazy and reused for every fetch, so its page position persists across refreshes and
     * load-mores for the whole life of the fragment.
     */
    private val request by lazy {
        UserOrderReq(status = "3")
    }

    private val adapter by lazy { SwapRecordProductAdapter() }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setHasOptionsMenu(true)
        // Registered once per fragment instance; the lazy adapter outlives each view and is
        // attached again to every new RecyclerView in onCreateView.
        adapter.loadMoreModule.setOnLoadMoreListener(::loadOrders)
        adapter.addChildClickViewIds(R.id.but_check_swap_order, R.id.but_check_order)
        adapter.setOnItemChildClickListener(::onItemChildClick)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_order_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding.inflate(inflater, container, false)
        requireBinding.root.setBackgroundColor(
            ResourcesCompat.getColor(resources, R.color.gray_bg, null)
        )
        requireBinding.refreshLayout.setOnRefreshListener { reloadOrders() }
        requireBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        requireBinding.recyclerView.addItemDecoration(EdgeSpaceItemDecoration())
        requireBinding.recyclerView.adapter = adapter
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_customer_service -> {
                openCustomerService(viewModel, item.actionView)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        reloadOrders()
    }

    private fun reloadOrders() {
        // The page must be reset before fetching, otherwise a refresh would request whatever page
        // the last load-more reached.
        request.resetPage()
        viewModel.getUserOrders(request).observe(viewLifecycleOwner, ::showEmptyResult)
    }

    private fun loadOrders() {
        // Advances the page first, so after a refresh the first load-more asks for the page
        // following the reset one.
        request.nextPage()
        viewModel.getUserOrders(request).observe(viewLifecycleOwner, ::showPageResult)
    }

    private fun showEmptyResult(resp: ApiPageResp<Order>) {
        // Replaces the list contents and passes the refresh layout along, then lets the empty view
        // reflect the same response.
        adapter.setPage(resp, refresh = requireBinding.refreshLayout)
        requireBinding.emptyView.setPageResult(resp)
    }

    private fun showPageResult(resp: ApiPageResp<Order>) {
        // Adds the new page after the existing rows instead of replacing them; the empty view is
        // not touched here.
        adapter.appendPage(resp, request, requireBinding.refreshLayout)
    }

    private fun navigateToSwapOrder(order: Order) {
        // An order without an id is ignored and no navigation happens.
        order.id?.let {
            findNavController().navigate(AppDirections.toOrderPay(it))
        }
    }

    private fun navigateToOrder(order: Order) {
        order.id?.let {
            findNavController().navigate(AppDirections.toDetail(it))
        }
    }

    /**
     * Rows are read from this fragment's adapter by position; clicks on any other child view id
     * fall through with no effect.
     */
    private fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        when (v.id) {
            R.id.but_check_swap_order -> navigateToSwapOrder(adapter.getItem(pos))
            R.id.but_check_order -> navigateToOrder(adapter.getItem(pos))
        }
    }

}
