/*
 * Drives an order-confirmation screen: it copies the order request from the navigation arguments
 * into a PayViewModel shared across the payment graph, watches the order info that ViewModel
 * loads, and renders quantity, freight, deduction hints and delivery address. Quantity changes
 * from the text field, the minus and plus buttons and the keyboard-hidden listener all go to
 * switchOrder, and the updated order info comes back through the orderInfo observer. Address
 * selection and the confirmation dialog report back through string-keyed fragment results. Payment
 * first creates an order, then either runs the Alipay SDK on a worker thread or goes straight to
 * checking the pay result, and navigates onward on success.
 */
package com.melnorel.dxcommon.pay

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.model.PayOrder
import app.generated.AppDirections
import app.generated.showApiState
import app.databinding.FragmentPaySubmitOrderBinding
import talnetro.TalneTroDialog
import talnetro.CouponDialog
import app.fragment.createDataFactoryForHost
import app.format.PriceFormatter
import kotlinx.coroutines.launch
import pay.PaySubmitOrderArgs
import pay.PaySubmitOrderDirections
import pay.PaySubmitOrderProductAdapter
import pay.PayViewModel
import pay.PayResult as DxPayResult
import app.points4.PointsUseDialog
import app.dialog.ResultDialog
import app.fragment2.setFragmentResultListener

class PaySubmitOrderFragment : ColoredStatusBarFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! below relies on running
     * while the view exists.
     */
    private var binding: FragmentPaySubmitOrderBinding? = null

    /**
     * Scoped to the payment_navigation graph, so every destination in that graph shares this
     * instance and its orderReq, and it lives while the graph stays on the back stack.
     */
    private val viewModel: PayViewModel by navGraphViewModels(R.id.payment_navigation) { createDataFactoryForHost() }

    private val args: PaySubmitOrderArgs by navArgs()

    private val adapter by lazy { PaySubmitOrderProductAdapter() }

    // Once the soft keyboard is hidden, apply the quantity typed so far
    private val keyboardListener = KeyboardUtils.OnSoftInputChangedListener {
        // The listener receives the keyboard height, so 0 means hidden; empty or non-digit text
        // falls back to quantity 1, while "12" becomes switchOrder(12).
        if (it == 0 && binding != null) {
            val editCount = binding!!.editSecond.text?.toString()
            if (TextUtils.isEmpty(editCount)) {
                viewModel.switchOrder(1)
            } else if (TextUtils.isDigitsOnly(editCount)) {
                viewModel.switchOrder(editCount!!.toLong())
            } else {
                viewModel.switchOrder(1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, not onCreateView, so the arguments are copied once per fragment
        // instance rather than on every view recreation.
        viewModel.copyOrderReq(args.orderInfoReq)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_submit_order, container, false)

        // Vertical scrolling is turned off for this list, which only ever receives the single
        // product set by the orderInfo observer.
        binding!!.rvList.layoutManager = object : LinearLayoutManager(binding!!.rvList.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding!!.rvList.adapter = adapter
        binding!!.editSecond.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only non-empty text is handled; text with non-digit characters is ignored here and
            // left to the keyboard listener.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    // A lone "0" is rewritten to "1" with the cursor after it, so the quantity
                    // never drops to zero.
                    if (s.toString().startsWith("0") && s.toString().length == 1) {
                        binding!!.editSecond.setText("1")
                        binding!!.editSecond.setSelection(1)
                        viewModel.switchOrder(1)
                    } else {
                        if (TextUtils.isDigitsOnly(s)) {
                            // With no order info loaded the stock counts as 0, so any positive
                            // entry is capped to 0.
                            val editCount = viewModel.orderInfo.value?.stock ?: 0L
                            // A number too long for Long gives null and is treated as
                            // Long.MAX_VALUE, so it always counts as over stock; with stock 5,
                            // typing "8" shows the toast, switches to 5 and rewrites the field to
                            // "5".
                            if ((s.toString().toLongOrNull() ?: Long.MAX_VALUE) > editCount) {
                                ToastUtils.showShort("库存不足,至多${editCount}件")
                                viewModel.switchOrder(editCount)
                                binding!!.editSecond.setText(editCount.toString())
                            } else {
                                viewModel.switchOrder(s.toString().toLong())
                            }


                        }
                    }
                }
            }
        })

        // Each clickable view forwards to a handler that ignores the View, except the pay button,
        // which passes it on so it can be disabled during submission.
        binding!!.layoutFirst.setOnClickListener(this::onAddressClick)
        binding!!.imageFirst.setOnClickListener(this::onMinusClick)
        binding!!.imageSecond.setOnClickListener(this::onPlusClick)
        binding!!.textFourth.setOnClickListener(this::onRemarkClick)
        binding!!.textTwentyFirst.setOnClickListener(this::onPointsClick)
        binding!!.textThirteenth.setOnClickListener(this::onCouponClick)
        binding!!.textHeader.setOnClickListener(this::onPayClick)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and removed in onPause, so quantity is only applied from keyboard
        // events while the fragment is in the foreground.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), keyboardListener)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // The layout binds directly to the shared request object, so fields set on orderReq
        // elsewhere in this class show up in the view.
        binding!!.orderReq = viewModel.orderReq
        viewModel.userRepository.getUser().observe(viewLifecycleOwner) {
            binding!!.textSeventh.text = "${it?.pointsName}抵现"
            // A missing user counts as 0 points, so the points row shows the no-points hint.
            if ((it?.points ?: 0.0) == 0.0) {
                binding!!.textTwentyFirst.hint = "暂无可用"
            }
            binding!!.textThird.text = "${it?.boxPointsName}抵现"
            if ((it?.boxPoints ?: 0.0) == 0.0) {
                binding!!.textThirteenth.hint = "暂无可用"
            }
        }

        viewModel.orderInfo.observe(viewLifecycleOwner) {
            binding!!.orderInfo = it
            // The cursor is moved to the end so further typing appends to the server-confirmed
            // quantity.
            binding!!.editSecond.setText(it.quantity.toString())
            binding!!.editSecond.setSelection(it.quantity.toString().length)
            binding!!.textEleventh.text = getString(R.string.txt_pay_submit_order_count_pay, it.quantity)
            adapter.setList(listOf(it.product))
            binding!!.textEighteenth.text = if (it.freight == 0f) "包邮" else PriceFormatter.formatPrice(it.freight)
            // True when the order needs more points than the user holds, a missing user counting
            // as 0; with requiredPoints 100 and 80 held, the hint says none are available and the
            // current discount text is left unchanged.
            val isPoint = it.requiredPoints > (viewModel.getCurrentUser()?.points ?: 0.0)
            binding!!.textTwentyFirst.hint = if (isPoint) "暂无可用" else "最多可减${PriceFormatter.formatAmount(it.maxPointsDiscount)}元"
            if (!isPoint) binding!!.textTwentyFirst.text = it.pointsDiscount
            val isBoxP = it.requiredBoxPoints > (viewModel.getCurrentUser()?.boxPoints ?: 0.0)
            binding!!.textThirteenth.hint = if (isBoxP) "暂无可用" else "最多可减${PriceFormatter.formatAmount(it.maxBoxPointsDiscount)}元"
            if (!isBoxP) binding!!.textThirteenth.text = it.boxPointsDiscount
            binding!!.textFourth.hint = if (it.couponCount == 0) "暂无可用" else "${it.couponCount}张可用"
            // The server's address is only adopted when the request has none yet, so an address
            // the user picked is not overwritten by a later refresh.
            if (it.addressId?.isNotEmpty() == true && viewModel.orderReq.addressId.isNullOrEmpty()) viewModel.orderReq.addressId = it.addressId
            if (it.addressId?.isNotEmpty() == true) {
                binding!!.textFourteenth.text = it.consignee
                binding!!.textFifteenth.text = it.phone
                binding!!.textSeventeenth.text = it.region
                binding!!.textTwelfth.text = it.detailAddress
                binding!!.textSecond.visibility = View.GONE
            }

            binding!!.textSeventh.visibility = if (it.pointsDiscountVisible) View.VISIBLE else View.GONE
            binding!!.textTwentyFirst.visibility = if (it.pointsDiscountVisible) View.VISIBLE else View.GONE
            binding!!.textThird.visibility = if (it.boxPointsDiscountVisible) View.VISIBLE else View.GONE
            binding!!.textThirteenth.visibility = if (it.boxPointsDiscountVisible) View.VISIBLE else View.GONE
        }

        // Only the first load fetches; because the ViewModel outlives this view, returning to the
        // screen reuses the cached order info and only re-attaches the observer.
        if (viewModel.orderInfo.value == null) {
            binding!!.emptyView.showLoading()
            viewModel.refreshOrderInfo(true).observe(viewLifecycleOwner) {
                binding!!.emptyView.showApiState(it)
            }
        }

        viewModel.ruleText.observe(viewLifecycleOwner) {
            binding!!.textFourth.text = it
        }
    }

    private fun onAddressClick(v: View) = chooseAddress()

    private fun onMinusClick(v: View) = decrementQuantity()

    private fun onPlusClick(v: View) = incrementQuantity()

    private fun onRemarkClick(v: View) = showRemarkDialog()

    private fun onPointsClick(v: View) = showPointsDialog()

    private fun onCouponClick(v: View) = showBoxCouponDialog()

    private fun onPayClick(v: View) = validateAndPay(v)

    /**
     * Empty text counts as 0, so plus gives quantity 1; the increment is skipped once the quantity
     * reaches stock, so with stock 3 and "3" shown nothing happens.
     */
    private fun incrementQuantity() {
        var editCount = binding!!.editSecond.text.toString()
        if (editCount.isEmpty()) editCount = "0"
        if (TextUtils.isDigitsOnly(editCount)) {
            val editNumber = viewModel.orderInfo.value?.stock ?: 0L
            if (editCount.toLong() < editNumber) {
                viewModel.switchOrder(editCount.toLong() + 1)
            }
        }
    }

    private fun chooseAddress() {
        // The listener is registered before navigating, under the class name that is also passed
        // to the address screen as its request key; the chosen Address comes back in the bundle
        // under that same key, and the order info is then refreshed for it.
        setFragmentResultListener(javaClass.name) { requestKey, bundle ->
            if (requestKey == javaClass.name) {
                val address = bundle.getParcelable<Address>(requestKey) ?: return@setFragmentResultListener
                viewModel.orderReq.addressId = address.id
                binding!!.textFourteenth.text = address.contactName
                binding!!.textFifteenth.text = address.contactPhone

                binding!!.textSeventeenth.text = address.region

                binding!!.textTwelfth.text = address.detailAddress
                viewModel.refreshOrderInfo()
            }
        }
        findNavController().navigate(AppDirections.toAddressSelect(viewModel.orderReq.addressId, javaClass.name))
    }

    private fun showRemarkDialog() {
        // Passes the currently chosen couponId and the total price truncated to Int.
        CouponDialog.show(
            childFragmentManager,
            viewModel.orderReq.couponId,
            null,
            viewModel.orderReq.totalPrice.toInt()
        )
    }

    private fun showPointsDialog() {
        // A deduction already stored in the request is reused only when couponType is 3; otherwise
        // the order's pointsDeduct is used, capped at 1.0, so 2.5 becomes 1.0 and 0.4 stays 0.4.
        val points = if (viewModel.orderReq.pointsDeduct != 0.0 && viewModel.couponType == 3) {
            viewModel.orderReq.pointsDeduct
        } else {
            (binding!!.orderInfo?.pointsDeduct ?: 0.0).let { if (it > 1) 1.0 else it }
        }
        PointsUseDialog.show(childFragmentManager, viewModel.couponType, points)
    }

    /**
     * Quantity never goes below 1: "1" or empty text (read as 0) leaves it unchanged, while "4"
     * becomes 3.
     */
    private fun decrementQuantity() {
        var editCount = binding!!.editSecond.text.toString()
        if (editCount.isEmpty()) editCount = "0"
        if (TextUtils.isDigitsOnly(editCount)) {
            if (editCount.toLong() > 1) {
                viewModel.switchOrder(editCount.toLong() - 1)
            }
        }
    }

    private fun showBoxCouponDialog() {
        // The condition reads orderReq.pointsDeduct and maxCoupons; when it holds the stored
        // boxPointsDeduct is passed, otherwise the order's boxPointsDeduct capped at 1.0.
        val boxpoint = if (viewModel.orderReq.pointsDeduct != 0.0 && viewModel.maxCoupons == 3) {
            viewModel.orderReq.boxPointsDeduct
        } else {
            (binding!!.orderInfo?.boxPointsDeduct ?: 0.0).let { if (it > 1) 1.0 else it }
        }
        PointsUseDialog.show(childFragmentManager, viewModel.maxCoupons, boxpoint, false)
    }

    /**
     * Checks run in order, address first and then quantity, and the first failure shows a toast
     * and stops; a zero or missing talneTroAmount submits at once, otherwise submission waits for
     * the dialog to return true under its key.
     */
    private fun validateAndPay(v: View) {

        if (viewModel.orderReq.addressId.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.prompt_address_select)
            return
        }

        if (binding!!.editSecond.text.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.prompt_quantity_select)
            return
        }

        if ((binding!!.orderInfo?.talneTroAmount ?: 0f) == 0f) {
            // Disabled before submitting to block repeated taps; submitOrder's observer enables it
            // again.
            v.isEnabled = false
            submitOrder(v)
        } else {
            setFragmentResultListener("com.melnorel.douxiang.box.pay.TalneTroDialog_key_pay") { key, bundle ->
                if (key == "com.melnorel.douxiang.box.pay.TalneTroDialog_key_pay" && bundle.getBoolean(key)) {
                    v.isEnabled = false
                    submitOrder(v)
                }
            }
            TalneTroDialog.show(childFragmentManager)
        }
    }

    private fun submitOrder(v: View) {
        // On success with data, needAliPay chooses between the SDK and a direct result check by
        // order number; a failure shows its message in a ResultDialog, and the button is
        // re-enabled on every emission.
        viewModel.createPayOrder(1).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val order = it.data
                if (order != null) {
                    if (order.needAliPay) {
                        aliPay(order)
                    } else {
                        payByUrl(order.orderNo!!)
                    }
                }
            } else {
                ResultDialog.Launcher.show(childFragmentManager, it.msg)
            }
            v.isEnabled = true
        }
    }

    /**
     * Receives the order number; navigation happens only when the check succeeds with true, and
     * success with false or null does nothing.
     */
    private fun payByUrl(url: String) {
        viewModel.checkPayResult(url).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                if (it.data == true) {
                    findNavController().navigate(PaySubmitOrderDirections.toPayOrderedFragment())
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    private fun aliPay(payOrder: PayOrder) {
        // Captured on the main thread, because the view lifecycle owner must not be read from the
        // worker thread.
        val viewScope = viewLifecycleOwner.lifecycleScope
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread; the outcome is
        // posted back through the view's scope, which runs on the main thread and is cancelled
        // once the view is destroyed.
        Thread {
            val payTask = PayTask(requireActivity())
            val result = payTask.payV2(payOrder.payInfo, true)
            val dxPayResult = DxPayResult(result)
            viewScope.launch {
                // "9000" is the Alipay status for a successful payment
                if (dxPayResult.resultStatus == "9000") {
                    payOrder.orderNo?.let { payByUrl(it) }
                } else {
                    ToastUtils.showShort(dxPayResult.memo)
                }
            }
        }.start()
    }

    /**
     * Copies both deduction amounts from the given info into the request, sets couponType and
     * maxCoupons to 1, then refreshes the order info and shows the request state in the empty
     * view.
     */
    fun resetDeduction(info: OrderInfo) {
        viewModel.orderReq.pointsDeduct = info.pointsDeduct
        viewModel.orderReq.boxPointsDeduct = info.boxPointsDeduct
        viewModel.couponType = 1
        viewModel.maxCoupons = 1
        viewModel.refreshOrderInfo().observe(viewLifecycleOwner) {
            binding!!.emptyView.showApiState(it)
        }
    }
}
