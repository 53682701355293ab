/*
 * Shows the order dialog for the box held in the activity-scoped OpenBoxViewModel: up to five
 * continuous-open rules in a two-column grid, a coupon-count title line and an agreement checkbox.
 * Tapping a rule needs the checkbox ticked; the rule is then stored in the shared view model
 * before navigating to order submission, otherwise the hint icon is shown. A second path runs from
 * a confirmation result to creating a pay order, then an Alipay PayTask on a worker thread, then
 * an order-status check that opens the unboxing record or shows a result dialog. The loadingDialog
 * field is shared by these steps.
 */
package app.box.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.landalin.box.R
import app.network.api.ApiConfig
import app.coupon3.BoxCouponDialog
import app.binding3.DialogBoxOrderBinding
import app.dialog.BaseDialog
import app.dialog.LoadingDialog
import app.dialog.ResultDialog
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import app.generated.AppDirections
import kotlinx.coroutines.launch
import app.navigation4.NavGraphDirections
import app.openbox3.OpenBoxViewModel
import pay.PayResult
import app.fragment.createDataFactoryForHost
import app.ui.dialog.RuleDialogFragment

class BoxOrderDialog : BaseDialog() {
    private var _binding: DialogBoxOrderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: DialogBoxOrderBinding get() = _binding!!
    /**
     * Scoped to the activity, so the rule and pay box set here are the same instance that later
     * screens in that activity read.
     */
    private val viewModel: OpenBoxViewModel by activityViewModels { createDataFactoryForHost(this) }
    private val adapter: BoxRuleAdapter by lazy { BoxRuleAdapter() }
    private val layoutManager: GridLayoutManager by lazy { GridLayoutManager(requireContext(), 2) }
    /**
     * Built on first use, which reads getPayBoxId() at that moment. The coupon count query and the
     * coupon dialog's amount and quantity then share this one request, with pageSize raised to
     * 100.
     */
    private val couponReq by lazy {
        CouponReq(0, 1, listOf(viewModel.getPayBoxId())).apply {
            pageSize = 100
        }
    }

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)

        // Registered in onCreate because the adapter lives with the fragment, not the view, so the
        // listener survives view recreation.
        adapter.setOnItemClickListener { _, _, position ->
            submitRule(adapter.getItem(position))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requested on every view creation, so a dialog rebuilt from the back stack asks for box
        // data again.
        viewModel.reloadBoxData()

        _binding = DialogBoxOrderBinding.inflate(inflater, container, false).apply {
            list.run {
                layoutManager = this@BoxOrderDialog.layoutManager
                isNestedScrollingEnabled = false
                adapter = this@BoxOrderDialog.adapter
            }
            // Ticking the agreement hides the hint icon; unticking shows it again.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                icon.isVisible = !isChecked
            }
            title.setOnClickListener {
                BoxCouponDialog.show(
                    childFragmentManager,
                    viewModel.getPayBoxId(),
                    couponReq.amount,
                    couponReq.quantity
                )
            }
            image.setOnClickListener {
                RuleDialogFragment.show(
                    childFragmentManager,
                    StringUtils.getString(R.string.title_box_detail_pay_agreement),
                    ApiConfig.ARTICLE_URLS.payAgreementUrl()
                )
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // Drops any result still stored under the pay key, so a result left behind while stopped
        // is not delivered later.
        clearFragmentResult("com.landalin.box.box.pay.TalneTroDialog_key_pay")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    /**
     * 配置观察者
     */
    private fun setupObservers() {
        // The ratio must be set before the list arrives, because BoxRuleAdapter.convert multiplies
        // it by each rule's times.
        binding.setBox(viewModel.payBox)

        adapter.ratio = viewModel.payBox.price
        // Only the first five rules are shown. With an odd count the last cell spans both columns;
        // for 3 rules, positions 0 and 1 take one column each and position 2 takes two.
        viewModel.continuousRulesLive.observe(viewLifecycleOwner) { rules ->
            val realRules = if (rules.size > 5) rules.subList(0, 5) else rules
            // The lookup is replaced on each emission so it captures the current realRules size.
            adapter.setGridSpanSizeLookup { _, _, position ->
                if (realRules.size % 2 == 1 && position == realRules.size - 1) 2 else 1
            }
            adapter.setList(realRules)
        }
        viewModel.priceTextLive.observe(viewLifecycleOwner) {
            binding.title.text = it
        }
        loadCouponCount()
    }

    /**
     * 提交次数项
     */
    private fun submitRule(rule: BoxContinuousRule) {
        // The rule is stored in the view model before navigating, because the submit screen reads
        // it from there. Without consent, nothing is stored and only the icon appears.
        if (binding.checkBox.isChecked) {
            viewModel.setContinuousRule(rule)
            findNavController().navigate(NavGraphDirections.toSubmitBoxOrder())
            dismiss()
        } else {
            binding.icon.visibility = View.VISIBLE
        }
    }

    /**
     * 付款
     */
    private fun startPayment(continuousRule: BoxContinuousRule) {
        if (binding.checkBox.isChecked) {
            viewModel.setContinuousRule(continuousRule)
            childFragmentManager.let {
                TalneTroDialog.show(it)
                // Payment continues only when the bundle's boolean under the same key is true;
                // false or missing means no order is created.
                setFragmentResultListener("com.landalin.box.box.pay.TalneTroDialog_key_pay") { requestKey, bundle ->
                    if (requestKey == "com.landalin.box.box.pay.TalneTroDialog_key_pay") {
                        if (bundle.getBoolean("com.landalin.box.box.pay.TalneTroDialog_key_pay")) {
                            loadOrderCoupons()
                        }
                    }
                }
            }
        } else {
            binding.icon.visibility = View.VISIBLE
        }
    }

    /**
     * 获取优惠券
     */
    private fun loadCouponCount() {
        viewModel.getBoxCouponList(couponReq).observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                // A null total counts as 0, which shows the fixed no-coupon text; otherwise the
                // total fills the quantity string resource. The title follows through the
                // priceTextLive observer.
                val total = resp.data?.total ?: 0L
                viewModel.priceTextLive.value =
                    if (total == 0L)
                        "暂无可用"
                    else
                        getString(R.string.box_detail_coupon_quantity, total)
            }
        }
    }

    private fun queryOrderStatus(orderId: String) {
        loadingDialog =
            LoadingDialog.show(childFragmentManager, getString(R.string.prompt_box_pay_check_result))
        // The loading dialog closes on any response. Only success with data == true opens the
        // unboxing record and closes this dialog; false or failure shows the server message, or
        // the default failure text.
        viewModel.checkPayResult(orderId).observe(viewLifecycleOwner) {
            loadingDialog?.dismiss()
            if (it.isSuccess) {
                if (it.data == true) {
                    findNavController().navigate(NavGraphDirections.toUnboxingRecordNavigation(orderId))
                    dismiss()
                } else {
                    ResultDialog.show(
                        childFragmentManager,
                        it.msg ?: getString(R.string.prompt_box_pay_failure)
                    )
                }
            } else {
                ResultDialog.show(
                    childFragmentManager,
                    it.msg ?: getString(R.string.prompt_box_pay_failure)
                )
            }
        }
    }

    private fun aliPay(payOrder: PayOrder) {
        // 新开线程拉起支付
        Thread {
            // payV2 blocks until the payment UI returns, so it runs on a new thread. The follow-up
            // work is posted back through lifecycleScope.
            val aliPay = PayTask(requireActivity())
            // 调用支付接口
            val result = aliPay.payV2(payOrder.orderInfo, true)
            PayResult(result)
            lifecycleScope.launch {
                // An empty order id shows a notice and skips the status query; a non-null,
                // non-empty id goes on to queryOrderStatus.
                if (payOrder.orderId.isNullOrEmpty()) {
                    ResultDialog.show(
                        childFragmentManager,
                        getString(R.string.prompt_box_check_pay_id_empty)
                    )
                }
                payOrder.orderId?.let { queryOrderStatus(it) }
                // Clears the title text after each payment attempt, whatever the outcome.
                viewModel.priceTextLive.value = null
            }
        }.start()
        loadingDialog?.dismiss()
    }

    private fun loadOrderCoupons() {
        loadingDialog = LoadingDialog.show(childFragmentManager)
        // A successful response with null data only closes the loader. A failed response toasts
        // the server message and closes it.
        viewModel.cratePayOrder(1).observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                resp.data?.let {
                    aliPay(it)
                }
                if (resp.data == null) {
                    loadingDialog?.dismiss()
                }
            } else {
                ToastUtils.showShort(resp.msg)
                loadingDialog?.dismiss()
            }
        }
    }

    companion object {
        fun show(
            fm: FragmentManager,
        ) {
            // The fixed tag identifies this dialog in the fragment manager.
            BoxOrderDialog().show(fm, "BoxOrderDialog")
        }
    }
}
