/*
 * Shows the order-submission screen for a box purchase and binds the box, user, coupon and
 * unboxing-order data of the activity-scoped OpenBoxViewModel into the layout. Two check boxes and
 * two text fields let the user apply points; edits go to viewModel.setDiscount or setRate, and
 * each unboxingResultLive update writes the server's used amounts back into the fields. Submitting
 * runs submitOrder, then either an Alipay payment on a background thread or a direct checkPayment,
 * which moves to the pay result screen on success. The paused flag, set in onPause and cleared in
 * onResume, picks toasts over dialogs and mutes the keyboard handling.
 */
package com.landalin.box.openbox.order

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import app.fragment2.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.landalin.box.R
import pay.PayResult
import app.base.ColoredStatusBarFragment
import app.binding3.FragmentSubmitBoxOrderBinding
import app.coupon3.BoxCouponDialog
import app.box.dialog.TalneTroDialog
import app.dialog.LoadingDialog
import app.dialog.ResultDialog
import app.format.PriceFormatter
import directions.PayResultDirections
import app.fragment.createDataFactoryForDataOwner
import app.openbox3.OpenBoxViewModel
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * 提交开箱订单
 */
class SubmitBoxOrderFragment : ColoredStatusBarFragment() {

    private var _binding: FragmentSubmitBoxOrderBinding? = null
    /**
     * Throws if read before onCreateView has run; the payment callback reads _binding directly so
     * it can skip its work when the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the order request, current rule and points values are shared with
     * other fragments of that activity.
     */
    private val viewModel: OpenBoxViewModel by activityViewModels {
        createDataFactoryForDataOwner(this)
    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * Created on first access with the current pay box id; applyContinuousRule sets its amount,
     * and the same object feeds both the coupon list request and the coupon dialog.
     */
    private val couponReq: CouponReq by lazy {
        CouponReq(0, 1, listOf(viewModel.getPayBoxId())).apply {
            pageSize = 500
        }
    }

    /**
     * Mirrors cbAgree so the unboxingResultLive observer knows whether to refill etName.
     */
    private var useBoxPointsChecked: Boolean = false
    /**
     * Mirrors cbInsure so the unboxingResultLive observer knows whether to refill etPhone.
     */
    private var usePointsChecked: Boolean = false
    /**
     * True between onPause and onResume; while set, results are shown as toasts and the keyboard
     * listener does nothing.
     */
    private var paused = false
    /**
     * The check boxes are auto-checked only on the first order result; later results leave the
     * user's choice alone.
     */
    private var firstLoad = true
    /**
     * Last seen keyboard state, compared on each layout pass to catch the change from shown to
     * hidden.
     */
    private var keyboardVisible = false

    /**
     * 监听软键盘变化
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { checkKeyboardState() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubmitBoxOrderBinding.inflate(inflater, container, false)

        // Opens the coupon dialog with the amount that applyContinuousRule stored on couponReq.
        binding.tvValue1.setOnClickListener { view ->
            BoxCouponDialog.show(childFragmentManager, viewModel.getPayBoxId(), couponReq.amount, couponReq.type)
        }

        //支付按钮
        binding.btnSubmit.setOnClickListener { showPayDialog() }

        //积分CheckBox
        binding.cbInsure.setOnCheckedChangeListener { _, isChecked ->
            this.usePointsChecked = isChecked
            // When checked, the discount becomes maxPoints, or 0.0 if no order is bound yet; when
            // unchecked it becomes 0.0. The field is reset to "0" only when both the new value and
            // the server's usedPoints are zero, e.g. unchecking with usedPoints 5.0 gives
            // setDiscount(0.0) and keeps the text.
            val order = binding.unboxingOrder
            binding.layoutLogistics.visibility = if (isChecked) View.VISIBLE else View.GONE
            val v = if (isChecked && order != null) order.maxPoints else 0.0
            val v_ = order?.usedPoints ?: 0.0
            if (v == 0.0 && v_ == 0.0) {
                binding.etPhone.setText("0")
            }
            viewModel.setDiscount(v)
        }

        //酒提积分CheckBox
        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            useBoxPointsChecked = isChecked
            // Same logic as cbInsure, but for box points: maxBoxPoints, usedBoxPoints, etName and
            // viewModel.setRate.
            val order = binding.unboxingOrder
            binding.layoutProduct.visibility = if (isChecked) View.VISIBLE else View.GONE
            val v = if (isChecked && order != null) order.maxBoxPoints else 0.0
            val v_ = order?.usedBoxPoints ?: 0.0
            if (v == 0.0 && v_ == 0.0) {
                binding.etName.setText("0")
            }
            viewModel.setRate(v)
        }

        // Text that is empty or starts or ends with "." returns early, so partial input like "3."
        // does not reach the view model until it is complete.
        binding.etPhone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty() || s.startsWith(".") || s.endsWith(".")) {
                    return
                }
                var value = s.toString().toDouble()
                //小数点后2位
                var index = -1
                for (i in s.indices) {
                    if (s[i] == '.') {
                        index = i
                        break
                    }
                }
                // Cuts input with more than two digits after the point: "12.345" has the point at
                // 2, 6 - 2 = 4 > 3, so it becomes "12.34". setText runs this watcher again with
                // the cut text, which then passes through and calls setDiscount.
                if (index > 0 && s.length - index > 3) {
                    val text = s.substring(0, index + 3)
                    value = text.toDouble()
                    binding.etPhone.setText(text)
                    binding.etPhone.setSelection(text.length)
                }
                val maxCount = binding.unboxingOrder?.maxPoints ?: 0.0
                // Clamps to maxPoints: with maxPoints 10.0, typing "15" shows a toast and sets
                // "10.0"; the re-entered watcher finds 10.0 not above the limit and passes it on.
                if (value > maxCount) {
                    ToastUtils.showLong("最多可使用数量：$maxCount")
                    binding.etPhone.setText(maxCount.toString())
                    binding.etPhone.setSelection(maxCount.toString().length)
                    value = maxCount
                }
                this@SubmitBoxOrderFragment.viewModel.setDiscount(value)
            }
        })

        // Same trimming and clamping as etPhone, checked against maxBoxPoints and sent to
        // viewModel.setRate.
        binding.etName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty() || s.startsWith(".") || s.endsWith(".")) {
                    return
                }
                var value = s.toString().toDouble()
                //小数点后2位
                var index = -1
                for (i in s.indices) {
                    if (s[i] == '.') {
                        index = i
                        break
                    }
                }
                if (index > 0 && s.length - index > 3) {
                    val text = s.substring(0, index + 3)
                    value = text.toDouble()
                    binding.etName.setText(text)
                    binding.etName.setSelection(text.length)
                }
                val maxCount = binding.unboxingOrder?.maxBoxPoints ?: 0.0
                if (value > maxCount) {
                    ToastUtils.showLong("最多可使用数量：$maxCount")
                    binding.etName.setText(maxCount.toString())
                    binding.etName.setSelection(maxCount.toString().length)
                    value = maxCount
                }
                this@SubmitBoxOrderFragment.viewModel.setRate(value)
            }
        })

        //全部的积分按钮
        ClickUtils.applySingleDebouncing(binding.ivShare, 300L) {
            // Runs onSelectAllPointsClick, which calls decreaseDiscountByOne on the view model;
            // taps within 300 ms of each other are debounced.
            onSelectAllPointsClick()
        }

        //可使用积分按钮
        ClickUtils.applySingleDebouncing(binding.ivDelete, 300L) {
            // Runs showUsablePoints, which shows a toast only when raiseDiscountToTarget returns
            // false.
            showUsablePoints()
        }

        //全部的酒提积分按钮
        ClickUtils.applySingleDebouncing(binding.ivBack, 300L) {
            onSelectAllBoxPointsClick()
        }

        //可使用酒提积分按钮
        ClickUtils.applySingleDebouncing(binding.ivAddAddress, 300L) {
            showUsableBoxPoints()
        }

        return binding.root
    }

    /**
     * 检查键盘的状态
     */
    private fun checkKeyboardState() {
        // Called on every global layout pass; it acts only when the keyboard goes from shown to
        // hidden while not paused. Any Throwable, such as requireActivity failing once detached,
        // is printed and swallowed.
        try {
            val open = KeyboardUtils.isSoftInputVisible(requireActivity())
            if (!open && !paused && keyboardVisible) {
                // An emptied field is turned back to "0" and its view-model value to 0.0, because
                // the text watchers ignore empty text.
                if (binding.etPhone.text.isEmpty()) {
                    binding.etPhone.setText("0")
                    binding.etPhone.clearFocus()
                    viewModel.setDiscount(0.0)
                }
                if (binding.etName.text.isEmpty()) {
                    binding.etName.setText("0")
                    binding.etName.clearFocus()
                    viewModel.setRate(0.0)
                }
            }
            // Stored after the check so the next layout pass compares against this state.
            keyboardVisible = open
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        //移除软键盘的监听
        try {
            // Removes the listener added in onViewCreated from the same root view's observer; a
            // failure here is ignored.
            binding.root.rootView.viewTreeObserver
                .removeOnGlobalLayoutListener(globalLayoutListener)
        } catch (ignored: Throwable) {
        }
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }


    override fun onPause() {
        super.onPause()
        //移除支付弹窗结果的监听
        clearFragmentResultListener("com.landalin.box.box.pay.TalneTroDialog_key_pay")
        paused = true
    }

    /**
     * 使用支付宝支付
     */
    private fun payWithAli(order: PayOrder) {
        // payV2 blocks until the Alipay flow ends, so it runs on a plain thread; the result
        // returns to the main thread through lifecycleScope and a post on the root view, and is
        // skipped if the view is gone.
        Thread {
            val result = PayTask(requireActivity()).payV2(order.orderInfo, true)
            val payResult = PayResult(result)
            lifecycleScope.launch {
                _binding?.root?.post {
                    // Only the status "9000" leads on to checkPayment; any other status shows the
                    // memo from PayResult. An empty payId shows a prompt and no check runs.
                    if (payResult.resultStatus == "9000") {
                        if (order.payId.isNullOrEmpty()) {
                            if (paused) {
                                ToastUtils.showShort(getString(R.string.prompt_box_check_pay_id_empty))
                            } else {
                                ResultDialog.show(
                                    parentFragmentManager,
                                    getString(R.string.prompt_box_check_pay_id_empty)
                                )
                            }
                        }
                        order.payId?.let { checkPayment(it) }
                    } else if (paused) {
                        ToastUtils.showShort(payResult.memo)
                    } else {
                        ResultDialog.show(parentFragmentManager, payResult.memo)
                    }
                }
            }
        }.start()
        // Runs right after the thread starts, so the loading dialog is closed before Alipay
        // returns.
        loadingDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.white)
        setNavigationBarColor(R.color.white)
        // Observers are attached before the keyboard listener so the fields are filled before
        // keyboard handling can reset them.
        observeViewModel()
        binding.root.rootView
            .viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Apply the continuous purchase rules
     */
    private fun applyContinuousRule(rule: BoxContinuousRule) {
        // The coupon query amount is the rule's times multiplied by the box price through
        // PriceFormatter.multiply2.
        val quantityPrice = PriceFormatter.multiply2(rule.times, viewModel.payBox.price)
        couponReq.amount = quantityPrice.toString()
        // couponIds are read before count is changed and assigned back afterwards, so the request
        // keeps the same coupon selection.
        val selectedIds = viewModel.orderReq.couponIds
        viewModel.orderReq.count = rule.times.toInt()
        viewModel.orderReq.couponIds = selectedIds
        // A failed refresh shows a toast and leaves this screen.
        viewModel.refreshUnboxingOrder().observe(viewLifecycleOwner) { result ->
            if (!result.isSuccess) {
                ToastUtils.showLong(StringUtils.getString(R.string.prompt_empty_data_error))
                findNavController().popBackStack()
            }
        }
        //优惠券数量
        observeCoupons()
    }

    /**
     * 数据订单的绑定驱动
     */
    private fun observeViewModel() {
        binding.box = viewModel.payBox
        viewModel.userRepository.getUser().observe(viewLifecycleOwner) { user ->
            binding.user = user
        }
        applyContinuousRule(viewModel.getCurrentRule())
        val rule = viewModel.getCurrentRule()
        //连抽次数
        binding.tvHint1.text = getString(R.string.txt_submit_box_times, rule.times)
        //连抽份数折扣
        val priceString = SpannableString("-￥${PriceFormatter.formatPrice(rule.discountAmount)}")
        // Shrinks the character at index 1, the "￥" after the leading "-", to 80% size; "-￥5.00"
        // keeps the "-" and the digits at full size.
        priceString.setSpan(RelativeSizeSpan(0.8f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvValue2.text = priceString
        //优惠券折扣
        viewModel.priceTextLive.observe(viewLifecycleOwner) { text ->
            binding.tvValue1.text = text
            binding.tvValue1.setTextColor(
                ContextCompat.getColor(
                    binding.tvValue1.context,
                    if (text == null || !text.startsWith("-")) R.color.gray_aaa else R.color.red_price
                )
            )
        }
        //订单信息
        viewModel.unboxingResultLive.observe(viewLifecycleOwner) { result ->
            result?.data?.let { order ->
                binding.unboxingOrder = order
                // isPointsEnabled shows layoutBottom; isBoxPointsEnabled controls layoutTop
                // further down.
                val show = order.isPointsEnabled
                binding.layoutBottom.visibility = if (show) View.VISIBLE else View.GONE
                if (usePointsChecked) {
                    if (show) {
                        //选中积分
                        val editable = binding.etPhone.text
                        // A filled field that differs from the server's usedPoints is overwritten
                        // with it, e.g. typed 8.0 but used 5.0 gives "5.0". An empty field is
                        // filled with maxPoints, which is also stored on orderReq.points. Each
                        // setText runs the watcher, which calls setDiscount again.
                        if (editable?.isNotEmpty() == true) {
                            val point = editable.toString().toDouble()
                            if (point != order.usedPoints) {
                                binding.etPhone.setText(order.usedPoints.toString())
                                binding.etPhone.setSelection(order.usedPoints.toString().length)
                            }
                        } else {
                            viewModel.orderReq.points = order.maxPoints
                            binding.etPhone.setText(order.maxPoints.toString())
                            binding.etPhone.setSelection(order.maxPoints.toString().length)
                        }
                    }
                }
                val showBox = order.isBoxPointsEnabled
                binding.layoutTop.visibility = if (showBox) View.VISIBLE else View.GONE
                if (useBoxPointsChecked) {
                    if (showBox) {
                        //选中酒提积分
                        val editable = binding.etName.text
                        // Same sync for box points: the field follows usedBoxPoints, or is filled
                        // with maxBoxPoints and stored on orderReq.boxPoints when empty.
                        if (editable?.isNotEmpty() == true) {
                            val point = editable.toString().toDouble()
                            if (point != order.usedBoxPoints) {
                                binding.etName.setText(order.usedBoxPoints.toString())
                                binding.etName.setSelection(order.usedBoxPoints.toString().length)
                            }
                        } else {
                            viewModel.orderReq.boxPoints = order.maxBoxPoints
                            binding.etName.setText(order.maxBoxPoints.toString())
                            binding.etName.setSelection(order.maxBoxPoints.toString().length)
                        }
                    }
                }
                // On the first result only: if points are enabled and pointsDeduction is above
                // zero, cbInsure is checked, and cbAgree too only when box points are enabled and
                // payAmount minus pointsDeduction stays above zero. With payAmount "10" and
                // deduction "10" the rest is 0, so box points stay off. Otherwise cbAgree is
                // checked if boxPointsDeduction is above zero.
                if (firstLoad) {
                    firstLoad = false
                    if (show) {
                        val delta = (order.pointsDeduction?.toFloat() ?: 0f) > 0f
                        if (delta) {
                            binding.cbInsure.isChecked = true
                            val res =
                                BigDecimal(order.payAmount).subtract(BigDecimal(order.pointsDeduction)).toFloat()
                            if (showBox && res > 0f) {
                                binding.cbAgree.isChecked = true
                            }
                            return@observe
                        }
                    }
                    if (showBox) {
                        val deltaBox = (order.boxPointsDeduction?.toFloat() ?: 0f) > 0f
                        if (deltaBox) {
                            binding.cbAgree.isChecked = true
                        }
                    }
                }
            }
        }
    }

    /**
     * 观察优惠券信息
     */
    private fun observeCoupons() {
        // Shows the usable coupon count, or the no-coupon text when total is 0 or missing, always
        // in gray; a failed result leaves the view unchanged.
        viewModel.getBoxCouponList(couponReq).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val count = it.data?.total ?: 0L
                binding.tvValue1.text =
                    if (count == 0L) getString(R.string.dialog_pay_submit_order_coupon_no_usable)
                    else getString(R.string.box_detail_coupon_quantity, count)

                binding.tvValue1.setTextColor(
                    ContextCompat.getColor(
                        binding.tvValue1.context,
                        R.color.gray_aaa
                    )
                )
            }
        }
    }

    /**
     * 创建订单（0元创建订单不需要弹窗选择支付方式）
     */
    private fun submitOrder(amount: Float) {
        // Called with the amount from showPayDialog, passed on as a Float string.
        loadingDialog = LoadingDialog.show(childFragmentManager)
        viewModel.cratePayOrder(
            1,
            amount.toString(),
            viewModel.getCurrentRule().id
        ).observe(viewLifecycleOwner) { data ->
            if (data.isSuccess) {
                // Orders that need payment go through Alipay; others skip straight to checking the
                // result by payId.
                data.data?.let { order ->
                    if (order.needPay) {
                        payWithAli(order)
                    } else {
                        checkPayment(order.payId!!)
                    }
                }
                if (data.data == null) {
                    loadingDialog?.dismiss()
                }
            } else {
                ToastUtils.showLong(data.msg)
            }
            // Runs for every result, including after payWithAli and checkPayment have started.
            loadingDialog?.dismiss()
        }
    }

    /**
     * 显示支付的弹窗
     */
    private fun showPayDialog() {
        // A zero or missing payAmount creates the order without opening TalneTroDialog.
        val amount = binding.unboxingOrder?.payAmount?.toFloat() ?: 0.0f
        if (amount == 0f) {
            submitOrder(amount)
            return
        }
        TalneTroDialog.show(childFragmentManager)
        // Only a bundle that holds true under the same key submits the order; false or a missing
        // value does nothing.
        setFragmentResultListener("com.landalin.box.box.pay.TalneTroDialog_key_pay") { key, bundle ->
            if (key == "com.landalin.box.box.pay.TalneTroDialog_key_pay") {
                val isOk = bundle.getBoolean("com.landalin.box.box.pay.TalneTroDialog_key_pay")
                if (isOk) {
                    submitOrder(amount)
                }
            }
        }
    }

    /**
     * 支付结果查询
     */
    private fun checkPayment(payId: String) {
        // The loading dialog is shown and closed only while not paused.
        if (!paused) {
            loadingDialog = LoadingDialog.show(
                parentFragmentManager,
                getString(R.string.prompt_box_pay_check_result)
            )
        }
        viewModel.checkPayResult(payId).observe(viewLifecycleOwner) { result ->
            if (!paused) {
                loadingDialog?.dismiss()
            }
            if (result.isSuccess) {
                // Only data == true counts as paid; false, a failed call, or no message all show
                // result.msg or the default failure text.
                if (result.data == true) {
                    navigateToPayResult(payId)
                } else {
                    val msg = result.msg ?: getString(R.string.prompt_box_pay_failure)
                    if (paused) {
                        ToastUtils.showShort(msg)
                    } else {
                        ResultDialog.show(parentFragmentManager, msg)
                    }
                }
            } else {
                val msg = result.msg ?: getString(R.string.prompt_box_pay_failure)
                if (paused) {
                    ToastUtils.showShort(msg)
                } else {
                    ResultDialog.show(parentFragmentManager, msg)
                }
            }
        }
    }

    /**
     * Navigate to the Pay success screen.
     */
    private fun navigateToPayResult(payOutId: String) {
        // Resets the order state, pops this screen and then opens the pay result screen, so going
        // back from it skips this screen.
        viewModel.resetOrder(0, false)
        findNavController().popBackStack()
        findNavController().navigate(PayResultDirections.actionToPayResult(payOutId))
    }

    /**
     * 选择全部的酒提积分
     */
    private fun onSelectAllBoxPointsClick() {
        // Calls decreaseRateByOne on the view model.
        viewModel.decreaseRateByOne()
    }

    /**
     * 选择全部的积分
     */
    private fun onSelectAllPointsClick() {
        // Calls decreaseDiscountByOne on the view model.
        viewModel.decreaseDiscountByOne()
    }

    /**
     * 显示可用的积分
     */
    private fun showUsablePoints() {
        // When raiseDiscountToTarget returns false, shows the user's points name with maxPoints,
        // or "0" if no order is bound.
        if (!viewModel.raiseDiscountToTarget()) {
            val points = viewModel.getCurrentUser()?.pointsName
            val usable = binding.unboxingOrder?.maxPoints?.toString() ?: "0"
            ToastUtils.showLong("可使用${points}为${usable}")
        }
    }

    /**
     * 显示可用的酒提积分
     */
    private fun showUsableBoxPoints() {
        // When raiseRateToTarget returns false, shows the user's box points name with
        // maxBoxPoints, or "0" if no order is bound.
        if (!viewModel.raiseRateToTarget()) {
            val points = viewModel.getCurrentUser()?.boxPointsName
            val usable = binding.unboxingOrder?.maxBoxPoints?.toString() ?: "0"
            ToastUtils.showLong("可使用${points}为${usable}")
        }
    }
}
