/*
 * Shows a single order, fetched through the order view model, and sets the visibility of the
 * logistics panel, status panel, pay countdown and action buttons from the order's numeric status.
 * The two action buttons lead to paying, cancelling, confirming receipt, navigating or customer
 * service, depending on that status. Paying runs in three steps: mallPay, then startAliPay on a
 * background thread, then queryPayStatus back on the view's lifecycle scope. All three steps share
 * the loadingDialog field. While the status is 0, a countdown timer refreshes the remaining pay
 * time every second, and successful actions reload the order so the whole view is recomputed in
 * loadOrder.
 */
package com.melnorel.dxcommon.order.detail

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.order3.OrderProductAdapter
import app.base.ColoredStatusBarFragment
import app.binding2.BoxBindingAdapters
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.CancelOrderReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import app.databinding.OrderDetailBaseBinding as FragmentOrderDetailBinding
import app.ui.decor.SpaceItemDecoration
import app.dialog.LoadingDialog
import app.dialog.ResultDialog
import app.user.share.TimeFormatter
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toCustomerService
import app.generated.AppDirections
import app.generated.showPageState
import kotlinx.coroutines.launch
import pay.PayResult
import app.order2.OrderViewModel

class OrderDetailFragment : ColoredStatusBarFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException from the !! in its getter.
     */
    private var _binding: FragmentOrderDetailBinding? = null
    private val binding: FragmentOrderDetailBinding
        get() = _binding!!
    /**
     * Scoped to the order_navigation graph, so this instance is shared with the other destinations
     * of that graph while the graph stays on the back stack.
     */
    private val viewModel: OrderViewModel by navGraphViewModels(R.id.order_navigation) {
        createDataFactoryForDataOwner(this)
    }

    // Payment countdown: refreshes the remaining time every second
    private val countdownTimer: CountDownTimer by lazy {
        // Runs for 30 minutes (1800000 ms), ticking every 1000 ms. Each tick recomputes the
        // remaining time from paymentDueTime instead of using millisUntilFinished, so the timer's
        // length only limits how long refreshing continues.
        object : CountDownTimer(1800000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountdown()
            }

            override fun onFinish() {
                updateCountdown()
            }
        }
    }

    /**
     * Created in onCreate so that it outlives view recreation; onCreateView reattaches it to each
     * new RecyclerView.
     */
    private lateinit var productAdapter: OrderProductAdapter

    /**
     * Set by requestPay and dismissed by startAliPay or queryPayStatus, so the dialog opened when
     * payment starts stays up across the whole payment round trip.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productAdapter = OrderProductAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_detail, container, false)
        binding.productList.layoutManager = LinearLayoutManager(binding.productList.context)
        binding.productList.addItemDecoration(SpaceItemDecoration())
        binding.productList.adapter = productAdapter
        binding.butEnd.setOnClickListener { handleOrderAction() }
        binding.butStart.setOnClickListener { onPrimaryClick() }
        binding.butContact.setOnClickListener { toCustomerService(viewModel, it) }
        binding.productInfo.setOnClickListener {
            // The order is null until the first load finishes, so clicks before that do nothing.
            binding.order?.run {
                openProductDetail(this)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Stops ticking while paused; only loadOrder starts the timer again, and only when the
        // status is 0 and time remains.
        countdownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        viewModel.userRepository.getUser().observe(viewLifecycleOwner) { user ->
            productAdapter.setUser(user)
            binding.user = user
        }
        // The loading state stays until loadOrder's result reaches showPageState.
        binding.emptyView.showLoading()
        loadOrder()
    }

    fun startAliPay(order: PayOrder) {
        // Captured on the main thread before the worker thread starts, so the result can be posted
        // back to the view's lifecycle.
        val viewScope = viewLifecycleOwner.lifecycleScope
        // payV2 blocks until the payment UI returns, so it runs on a plain thread rather than the
        // main thread.
        Thread {
            val alipay = PayTask(requireActivity())
            val result: Map<String, String> = alipay.payV2(order.orderInfo, true)
            val payResult = PayResult(result)
            viewScope.launch {
                // Only the "9000" status goes on to the server-side check. Any other status
                // dismisses the dialog and shows the SDK's memo text.
                when (payResult.resultStatus) {
                    "9000" -> {
                        // When payId is present, queryPayStatus dismisses the dialog once its
                        // result arrives. When payId is null, the dialog is dismissed here and a
                        // prompt is shown instead.
                        order.payId?.run { queryPayStatus(this) }
                        if (order.payId.isNullOrEmpty()) {
                            loadingDialog?.dismiss()
                            ResultDialog.show(
                                parentFragmentManager,
                                getString(R.string.prompt_box_check_pay_id_empty)
                            )
                        }
                    }
                    else -> {
                        loadingDialog?.dismiss()
                        ToastUtils.showShort(payResult.memo)
                    }
                }
            }
        }.start()

    }

    private fun onOrderUpdated(order: Order) {

    }

    fun cancelOrder(order: Order) {
        // This is a local dialog, separate from the loadingDialog field used for payment.
        val loadingDialog = LoadingDialog.show(childFragmentManager)
        viewModel.cancelOrder(CancelOrderReq(order.id)).observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            // The countdown stops whatever the outcome; on success, the reload recomputes
            // visibility for the new status.
            countdownTimer.cancel()
            if (it.isSuccess) {
                ToastUtils.showShort("取消订单成功")
                loadOrder()
            } else {
                ResultDialog.show(childFragmentManager, it.msg)
            }

        }
    }

    fun confirmReceipt(order: Order) {
        val loadingDialog = LoadingDialog.show(childFragmentManager)
        viewModel.confirmReceipt(ReceiptReq(order.id)).observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            if (it.isSuccess) {
                ToastUtils.showShort("收货成功")
                loadOrder()
            } else {
                ResultDialog.show(childFragmentManager, it.msg)
            }
        }
    }

    /**
     * Multi-pack orders navigate with the order's own id; other orders use the first product's
     * orderId, which is null when there is no first product.
     */
    private fun openProductDetail(order: Order) {
        findNavController().navigate(
            AppDirections.toOrderDetail(
                if (order.isMultiPack) order.id else order.firstProduct?.orderId,
                order.isMultiPack
            )
        )
    }

    /**
     * Status 1 opens customer service, 3 or 4 confirms receipt, 5 opens the detail page, 6 or 7
     * returns to the tab screen, and 0 starts payment. Any other code does nothing.
     */
    fun handleOrderAction() {
        binding.order?.run {
            when (status) {
                1 -> {
                    showPopupMenu(binding.butEnd)
                }
                3, 4 -> {
                    confirmReceipt(this)
                }
                5 -> {
                    openProductDetail(this)
                }
                6, 7 -> {
                    AppDirections.toTab(findNavController())
                }
                0 -> {
                    requestPay(this)
                }
            }
        }
    }

    /**
     * The dialog is dismissed on every result. The order reloads only when the call succeeds and
     * data is true; otherwise the server message is shown, falling back to the default failure
     * text.
     */
    private fun queryPayStatus(payId: String) {
        viewModel.checkPayResult(payId)
            .observe(viewLifecycleOwner) {
                loadingDialog?.dismiss()
                if (it.isSuccess) {
                    if (it.data == true) {
                        loadOrder()
                    } else {
                        ResultDialog.show(
                            parentFragmentManager,
                            it.msg ?: getString(R.string.prompt_box_pay_failure)
                        )
                    }
                } else {
                    ResultDialog.show(
                        parentFragmentManager,
                        it.msg ?: getString(R.string.prompt_box_pay_failure)
                    )
                }
            }
    }

    private fun requestPay(order: Order) {
        // Stored in the field so that later payment steps can dismiss it.
        loadingDialog = LoadingDialog.show(parentFragmentManager)
        viewModel.mallPay(PayReq(order.id))
            .observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    it.data?.run(this::startAliPay)
                    // With no pay data, startAliPay never runs, so the dialog has to be closed
                    // here.
                    if (it.data == null)
                        loadingDialog?.dismiss()
                } else {
                    loadingDialog?.dismiss()
                    ResultDialog.show(parentFragmentManager, it.msg)
                }
            }
    }

    /**
     * Takes the first order of the list returned for viewModel.orderReq. A missing order becomes
     * status -1, which hides the countdown and butStart and shows the status panel.
     */
    private fun loadOrder() {
        viewModel.fetchUserOrders(viewModel.orderReq)
            .observe(viewLifecycleOwner) {
                binding.emptyView.showPageState(it)
                val order = it.data?.list?.firstOrNull()
                val status = order?.status ?: -1
                // True for statuses 3, 4 and 5. For example, status 4 shows the logistics panel
                // and hides the status panel, while status 6 does the opposite.
                val showLogistics = status >= 3 && status < 6
                binding.parentLogisticsStatus.isVisible = showLogistics
                binding.parentStatus.isGone = showLogistics
                binding.txtPayCountdown.isVisible = status == 0
                binding.titlePayCountdown.isVisible = status == 0
                // Visible only for statuses 0 and 3, which are the only two that onPrimaryClick
                // acts on.
                binding.butStart.isVisible = status == 0 || status == 3
                binding.order = order
                productAdapter.setList(order?.productList)
                if (status == 0) {
                    // The due time minus now, in milliseconds; a missing due time counts as 0. For
                    // example, a due time 60000 ms ahead gives 60000, which starts the timer.
                    val duration =
                        TimeUtils.getTimeSpan(
                            binding.order?.paymentDueTime?.toLong() ?: 0L,
                            TimeUtils.getNowMills(),
                            TimeConstants.MSEC
                        )
                    if (duration > 0) {
                        // Cancelling first makes every reload with status 0 restart a fresh
                        // 30-minute ticking window.
                        countdownTimer.cancel()
                        countdownTimer.start()
                    } else {
                        // The due time has already passed, so the countdown stays hidden and the
                        // timer is not started.
                        binding.txtPayCountdown.isVisible = false
                        binding.titlePayCountdown.isVisible = false
                    }
                }
            }
    }

    fun showPopupMenu(view: View) {
        toCustomerService(viewModel, view)
    }

    fun onPrimaryClick() {
        binding.order?.run {
            if (status == 0) {
                cancelOrder(this)
            } else if (status == 3) {
                openProductDetail(this)
            }
        }
    }

    /**
     * Called from every tick and from onFinish. It reads binding, which only exists while the view
     * does.
     */
    private fun updateCountdown() {
        val duration =
            TimeUtils.getTimeSpan(
                binding.order?.paymentDueTime?.toLong() ?: 0L,
                TimeUtils.getNowMills(),
                TimeConstants.MSEC
            )
        if (duration > 0) {
            val formatDuration = TimeFormatter.formatDuration(duration)
            binding.txtPayCountdown.text = formatDuration
        } else {
            // The reload is asynchronous, so the countdown is hidden right away. If the server
            // still reports status 0, loadOrder sees the past due time and does not restart the
            // timer.
            countdownTimer.cancel()
            loadOrder()
            binding.txtPayCountdown.isVisible = false
            binding.titlePayCountdown.isVisible = false
        }
        // The status slogan is rebound on every tick and on finish, from the current order.
        BoxBindingAdapters.bindUserOrderStatusSlogan(
            binding.promptStatusSlogan,
            binding.order
        )
    }

}
