/*
 * Shows a paged, pull-to-refresh list of the user's orders filtered by a status string from the
 * fragment arguments, and turns row taps into navigation, payment or receipt confirmation based on
 * the order's numeric status. A single lazily built UserOrderReq holds the paging position:
 * refreshOrders resets it and replaces the list, while load-more advances it and appends. Payment
 * is a chain: mallPay returns a PayOrder, the Alipay SDK runs on a background thread, and a
 * successful result is checked with the server by payId before the list refreshes. The view model
 * lives in the order_navigation back stack entry, so it is shared with other screens in that
 * graph. While an all-status or "0" list is resumed, a countdown timer re-binds rows every second.
 */
package app.order2

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.base.BaseFragment
import app.databinding.RefreshListBinding
import app.dialog.LoadingDialog
import app.dialog.ResultDialog
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toProductListFor
import app.fragment.toSearch
import app.generated.AppDirections
import app.generated.showPageState
import pay.PayResult
import app.section.appendPage
import app.section.setPage
import app.ui.decor.SpaceItemDecoration
import kotlinx.coroutines.launch

class OrderListFragment : BaseFragment() {
    companion object {

        /**
         * Argument key that newInstance writes and onCreate reads back, so both must use this same
         * constant.
         */
        const val STATUS_KEY = "statue"

        fun newInstance(status: String? = null) : OrderListFragment {
            val args = Bundle()
            args.putString(STATUS_KEY, status)
            val fragment = OrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var viewBinding: RefreshListBinding? = null

    /**
     * Throws if read outside the onCreateView to onDestroyView window, so only view-lifetime code
     * may touch it.
     */
    private val binding: RefreshListBinding get() = viewBinding!!

    private lateinit var orderListAdapter: OrderAdapter

    private var status: String? = null

    /**
     * Resolved on first use of viewModel, and getBackStackEntry throws if the order_navigation
     * graph is not on the back stack.
     */
    private val navEntry by lazy { findNavController().getBackStackEntry(R.id.order_navigation) }
    private val viewModel: OrderViewModel by createViewModelLazy(OrderViewModel::class, { navEntry.viewModelStore },
        factoryProducer = { createDataFactoryForDataOwner(this) ?: navEntry.defaultViewModelProviderFactory })

    /**
     * Kept in a field because the payment chain dismisses it from several later callbacks rather
     * than from the place that showed it.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Lazy so that status is read only after onCreate has set it. The one object is shared by
     * refresh and load-more, so its page counter carries over between them.
     */
    private val orderRequest: UserOrderReq by lazy { UserOrderReq(status = status) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.status = arguments?.getString(STATUS_KEY)
        orderListAdapter = OrderAdapter()
        orderListAdapter.loadMoreModule.run {
            setOnLoadMoreListener { reloadOrders() }
        }
        // Only these three child views are routed to onItemChildClick; taps elsewhere on a row go
        // to onItemClick.
        orderListAdapter.addChildClickViewIds(R.id.but_start, R.id.but_end, R.id.but_buy_age)
        orderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        orderListAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter,view, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = RefreshListBinding.inflate(inflater, container, false)

        binding.refreshLayout.setOnRefreshListener { onRefreshListener(it) }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpaceItemDecoration()
            )
            adapter = orderListAdapter
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * Picks an action by button and order status. For example, status 3 opens logistics from
     * but_start and confirms receipt from but_end, and status 0 on but_end starts payment. On
     * but_end, a status outside 0 to 7 does nothing.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val order = orderListAdapter.getItem(position) as Order
        if (view.id == R.id.but_start) {
            when (order.status) {
                3 -> openOrderLogistics(order)
                4 -> openOrderDetail(order)
                else -> openOrder(order)
            }

        } else if (view.id == R.id.but_end) {
            when (order.status) {
                0 ->  payOrder(order)
                3 -> confirmReceipt(order, position)
                4 -> cancelOrder(order)
                1, 2, 5,6,7 -> openOrderDetail(order)
            }
        } else if (view.id == R.id.but_buy_age) {
            openOrderDetail(order)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val order = orderListAdapter.getItem(position) as Order
        openOrder(order)
    }

    private fun openOrderDetail(order: Order) {
        // Exchange orders go to the product list and other orders go to search. Both use the first
        // product's id, which is null when the order has no product.
        if (order.isExchangeOrder) {
            val product = order.firstProduct
            toProductListFor(product?.id)
        } else {
            val product = order.firstProduct
            toSearch(product?.id)
        }
    }

    private fun openOrder(order: Order) {
        if (order.isExchangeOrder) {
            findNavController().navigate(AppDirections.toOrderList(detailId = order.id))
        } else {
            // The order id is written into the shared view model's request before navigating, so
            // the detail screen, which uses the same back stack view model, can read it on
            // arrival.
            viewModel.orderReq.orderId = order.id
            findNavController().navigate(OrderFragmentDirections.actionOrderFragmentToOrderDetailFragment())
        }
    }

    private fun openOrderLogistics(order: Order) {
        // Multi-pack orders are tracked by the order id. Others use the first product's orderId,
        // which may be null.
        val orderId = if (order.isMultiPack) order.id else order.firstProduct?.orderId
        findNavController().navigate(AppDirections.toOrderDetail(orderId, order.isMultiPack))
    }

    private fun onRefreshListener(it: RefreshLayout) {
        refreshOrders()
    }

    override fun onResume() {
        super.onResume()
        // The timer runs only for the all-status list or the "0" list. It is started here and
        // cancelled in onPause, so it does not tick while the screen is hidden.
        if (status.isNullOrEmpty() || status == "0") {
            countDownTimer.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshOrders()
    }

    override fun onPause() {
        super.onPause()
        if (status.isNullOrEmpty() || status == "0") {
            countDownTimer.cancel()
        }
    }

    private fun reloadOrders() {
        loadOrders()
    }

    /**
     * Runs for 1000 × 60 × 30 = 1,800,000 ms, ticking every 1,000 ms, about 1,800 re-binds. After
     * onFinish nothing ticks until the next onResume starts it again.
     */
    private val countDownTimer by lazy {  object  : CountDownTimer(1000L * 60 * 30, 1000L) {
        override fun onFinish() {
            refreshItemStates()
        }

        override fun onTick(millisUntilFinished: Long) {
            refreshItemStates()
        }
    } }

    private fun loadOrders() {
        val req = orderRequest
        // The page is advanced before the fetch, so the first load-more after a reset asks for the
        // page that follows the reset one.
        req.nextPage()
        // Each call observes a fresh LiveData bound to viewLifecycleOwner, so results that arrive
        // after the view is destroyed are dropped.
        viewModel.fetchUserOrders(req).observe(viewLifecycleOwner) { array ->
            handleOrderPage(array)
        }
    }

    private fun refreshOrders() {
        val req = orderRequest
        req.resetPage()
        viewModel.fetchUserOrders(req).observe(viewLifecycleOwner) { array ->
            handleOrdersPage(array)
        }
    }

    private fun handleOrderPage(resp: ApiPageResp<Order>) {
        orderListAdapter.appendPage(resp, orderRequest, binding.refreshLayout)
    }

    private fun handleOrdersPage(resp: ApiPageResp<Order>) {
        orderListAdapter.setPage(
            resp, refresh = binding.refreshLayout
        )
        // The empty or error state is derived from the same response that filled the adapter.
        binding.emptyView.showPageState(resp)
    }

    /**
     * 通知服务端支付宝订单是否已经支付
     */
    private fun queryPayResult(payId: String) {
        viewModel.checkPayResult(payId).observe(viewLifecycleOwner) { homeResp ->
            handleCheckResult(homeResp)
        }
    }

    private fun confirmReceipt(order: Order, position: Int) {
        val progressDialog = LoadingDialog.show(childFragmentManager)
        viewModel.confirmReceipt(ReceiptReq(order.id)).observe(viewLifecycleOwner) { homeResp ->
            handleReceiveResult(progressDialog, position, homeResp)
        }
    }

    private fun runAliPay(payOrder: PayOrder) {
        // payV2 blocks until the Alipay flow ends, which is why startAliPay calls this on a plain
        // Thread. UI work then switches to lifecycleScope, which runs on the main thread.
        val alipay = PayTask(requireActivity())
        val result = alipay.payV2(payOrder.orderInfo, true)
        val payResult = PayResult(result)
        lifecycleScope.launch {
            // Only this result code moves on to the server check, and the loading dialog stays
            // open until handleCheckResult dismisses it. Any other code closes the dialog and
            // shows the SDK memo.
            if (payResult.resultStatus == "9000") {
                payOrder.payId?.run { queryPayResult(this) }
                // A missing payId cannot be verified, so the chain ends here with a prompt instead
                // of a server check.
                if (payOrder.payId.isNullOrEmpty()) {
                    loadingDialog?.dismiss()
                    ResultDialog.show(parentFragmentManager, getString(R.string.prompt_box_check_pay_id_empty))
                }
            } else {
                loadingDialog?.dismiss()
                ToastUtils.showShort(payResult.memo)
            }
        }
    }

    private fun startAliPay(it: PayOrder) {
        Thread {
            runAliPay(it)
        }.start()
    }

    private fun handlePayResponse(resp: ApiResp<PayOrder?>) {
        if (resp.isSuccess) {
            val it = resp.data
            // When data is present the loading dialog stays up, because the payment thread and the
            // later check dismiss it. Success with null data just closes the dialog.
            it?.run { startAliPay(it) }
            if (resp.data == null) {
                loadingDialog?.dismiss()
            }
        } else {
            loadingDialog?.dismiss()
            ResultDialog.show(parentFragmentManager, resp.msg)
        }
    }

    private fun handleCheckResult(it: ApiResp<Boolean?>) {
        // The dialog is dismissed on every outcome. Only a response that succeeds with data ==
        // true refreshes the list; false or null shows the server message, or the failure string
        // if there is none.
        loadingDialog?.dismiss()
        if (it.isSuccess) {
            if (it.data == true) {
                // 检查支付结果是成功的
                refreshOrders()
            } else {
                ResultDialog.show(parentFragmentManager, it.msg ?: getString(R.string.prompt_box_pay_failure))
            }
        } else {
            ResultDialog.show(parentFragmentManager, it.msg ?: getString(R.string.prompt_box_pay_failure))
        }
    }

    /**
     * @see ResultDialog
     */
    private fun handleReceiveResult(progressDialog: LoadingDialog, position: Int, it: ApiResp<Any?>) {
        progressDialog.dismiss()
        if (it.isSuccess) {
            // On success the confirmed order leaves this list. The tapped row is removed locally
            // instead of reloading the whole list.
            orderListAdapter.removeAt(position)
            ToastUtils.showShort("收货成功")
        } else {
            ResultDialog.show(childFragmentManager, it.msg)
        }
    }

    private fun cancelOrder(order: Order) {

    }

    private fun payOrder(order: Order) {
        // The dialog is stored before the request goes out, so every branch of the payment chain
        // can dismiss it.
        loadingDialog = LoadingDialog.show(parentFragmentManager)
        viewModel.mallPay(PayReq(order.id)).observe(viewLifecycleOwner) { res ->
            handlePayResponse(res)
        }
    }

    /**
     * With no status filter, only orders whose isPayStatus is set are re-bound. With a filter,
     * which only "0" reaches through the timer, every row is re-bound. The payload true lets the
     * adapter do a partial bind instead of a full rebind.
     */
    private fun refreshItemStates() {
        if (status.isNullOrEmpty()) {
            orderListAdapter.data.forEachIndexed { index, item ->
                if ((item as Order).isPayStatus) {
                    orderListAdapter.notifyItemChanged(index, true)
                }
            }
        } else {
            orderListAdapter.notifyItemRangeChanged(0, orderListAdapter.itemCount, true)
        }

    }

}
