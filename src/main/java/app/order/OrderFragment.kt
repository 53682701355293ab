/*
 * Shows a paged list of points orders, filtered by an optional status string taken from the
 * fragment arguments. Refresh resets the shared request's page and replaces the adapter data
 * through setPage. Load-more advances the page and appends through appendPage. Both fetch through
 * the graph-scoped OrderViewModel. Item buttons route by the order's numeric status to product,
 * logistics or detail screens, or confirm receipt and remove the row on success.
 */
package app.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.RefreshListBinding
import app.dialog.LoadingDialog
import app.dialog.ResultDialog
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toProductListFor
import app.generated.AppDirections
import app.generated.showPageState
import app.section.appendPage
import app.section.setPage
import app.ui.decor.SpaceItemDecoration
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp

class OrderFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! accesses below depend on being
     * called in that window.
     */
    private var binding: RefreshListBinding? = null
    private var status: String? = null

    /**
     * Scoped to the points_order_navigation graph, so other destinations in that graph share this
     * instance; navigateToOrderDetail relies on that to pass the order id.
     */
    private val viewModel by navGraphViewModels<OrderViewModel>(
        navGraphId = R.id.points_order_navigation,
        factoryProducer = { createDataFactoryForDataOwner() }
    )

    /**
     * Built on first use by loadOrders or refreshOrders, so it captures whatever status onCreate
     * read. The same object then carries the paging position across refresh and load-more calls.
     */
    private val orderRequest: UserOrderReq by lazy {
        UserOrderReq(
            orderType = "4",
            orderStatus = status
        )
    }

    private val adapter: PointsOrderAdapter by lazy {
        PointsOrderAdapter()
    }


    companion object {
        /**
         * Bundle key written by newInstance and read back in onCreate; both sides must use this
         * constant.
         */
        const val STATUS_ARG = "statue"

        /**
         * A null status is stored as a null string, which leaves orderStatus null on the request.
         */
        fun newInstance(status: String? = null): OrderFragment {
            val args = Bundle()
            args.putString(STATUS_ARG, status)
            val fragment = OrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * position is the adapter index captured when the confirm button was pressed; the dialog is
     * dismissed whatever the outcome.
     */
    private fun handleReceiptResult(
        progressDialog: LoadingDialog,
        position: Int,
        resp: ApiResp<*>
    ) {
        progressDialog.dismiss()
        if (resp.isSuccess) {
            adapter.removeAt(position)
            ToastUtils.showShort("收货成功")
        } else {
            ResultDialog.show(childFragmentManager, resp.msg)
        }
    }

    private fun bindPageResponse(resp: ApiPageResp<Order>) {
        adapter.appendPage(
            resp,
            orderRequest,
            binding!!.refreshLayout
        )
    }

    private fun reloadPage() {
        loadOrders()
    }

    /**
     * For example, an order with status 3 opens logistics from but_start and confirms receipt from
     * but_end. Status 4 opens the product list from but_start and calls onEmptyAction from
     * but_end. Statuses not listed under but_end do nothing for that button.
     */
    private fun onItemChildClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.but_start -> when (item.status) {
                4 -> navigateToProduct(item)
                3 -> navigateToLogistics(item)
                //订单详情
                else -> navigateToOrderDetail(item)
            }
            R.id.but_end -> when (item.status) {
                1 -> navigateToProduct(item)
                2, 5, 6, 7 -> navigateToProduct(item)
                3 -> showReceiptConfirm(item, position)
                4 -> onEmptyAction(item)
            }

            R.id.but_buy_again -> navigateToProduct(item)
        }
    }

    private fun onItemClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        navigateToOrderDetail(adapter.getItem(position))
    }

    /**
     * Updates the page-state view first, then replaces the adapter data and passes the refresh
     * layout along to setPage.
     */
    private fun updateEmptyState(resp: ApiPageResp<Order>) {
        binding!!.emptyView.showPageState(resp)
        adapter.setPage(
            resp,
            refresh = binding!!.refreshLayout
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = arguments?.getString(STATUS_ARG)
        // Load-more fetches the next page through loadOrders.
        adapter.loadMoreModule.setOnLoadMoreListener { reloadPage() }
        // Only these ids reach onItemChildClick, and each needs a branch there to have any effect.
        adapter.addChildClickViewIds(
            R.id.but_start,
            R.id.but_end,
            R.id.but_buy_again
        )
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            onItemChildClick(baseAdapter, view, position)
        }
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            onItemClick(baseAdapter, view, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = RefreshListBinding.inflate(inflater, container, false).apply {
            // Pull-to-refresh resets paging and replaces the list.
            refreshLayout.setOnRefreshListener { refreshOrders() }
            with(this.recyclerView) {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(SpaceItemDecoration())
                adapter = this@OrderFragment.adapter
            }
        }
        return binding!!.root
    }


    /**
     * Shows the refresh indicator and requests the first page.
     */
    private fun loadInitialData() {
        binding!!.refreshLayout.autoRefresh()
        refreshOrders()
    }


    private fun navigateToProduct(order: Order) {
        toProductListFor(order.firstProduct?.id)
    }


    private fun navigateToOrderDetail(order: Order) {
        // The navigation action carries no arguments, so the order id and type are written onto
        // the graph-scoped view model before navigating.
        viewModel.orderReq.orderId = order.id
        viewModel.orderReq.orderType = "4"
        findNavController()
            .navigate(OrderFragmentDirections.actionOrderFragmentToOrderDetail())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any later !! access to binding would
        // throw.
        this.binding = null
    }

    private fun onEmptyAction(order: Order) {

    }

    private fun navigateToLogistics(order: Order) {
        // Multi-pack orders use the order's own id; otherwise the id comes from the first product,
        // and it is null when the order has no products.
        findNavController().navigate(
            AppDirections.toOrderDetail(
                orderId = if (order.isMultiPack) order.id else order.firstProduct?.orderId,
                isMultiPack = order.isMultiPack
            )
        )
    }

    private fun showReceiptConfirm(order: Order, position: Int) {
        // The loading dialog is handed to the observer so handleReceiptResult can dismiss it.
        val progressDialog = LoadingDialog.show(childFragmentManager)
        viewModel.confirmReceipt(ReceiptReq(order.id)).observe(viewLifecycleOwner) { resp ->
            handleReceiptResult(progressDialog, position, resp)
        }
    }

    private fun loadOrders() {
        // The shared request is advanced before fetching, and the response is appended after the
        // existing rows rather than replacing them.
        orderRequest.nextPage()
        viewModel.getUserOrder(orderRequest).observe(viewLifecycleOwner) { resp ->
            bindPageResponse(resp)
        }
    }

    private fun refreshOrders() {
        // Resets the request's paging so the response replaces the list and updates the empty
        // view.
        orderRequest.resetPage()
        viewModel.getUserOrder(orderRequest).observe(viewLifecycleOwner) { resp ->
            updateEmptyState(resp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInitialData()
    }
}
