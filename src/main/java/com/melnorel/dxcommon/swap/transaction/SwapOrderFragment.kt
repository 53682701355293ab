/*
 * Shows a swap order confirmation screen: it loads order data, fills two non-scrolling lists and
 * the address text, and lets the user pick an address and then pay. The SwapViewModel is shared
 * across the swap navigation graph, and its swapReq carries the addressId used by address picking,
 * loading and submission. Submitting asks for a pay order. With no orderInfo, it goes straight to
 * the ordered page. Otherwise Alipay runs on a worker thread, and a "9000" status triggers an
 * order status check before that same navigation.
 */
package com.melnorel.dxcommon.swap.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.PayOrder

import app.base.ColoredStatusBarFragment
import app.databinding.FragmentSwapOrderBinding
import app.detail.CheckDetailDialog
import app.dialog.LoadingDialog
import app.fragment.createDataFactoryForDataOwner
import app.fragment2.setFragmentResultListener
import app.generated.AppDirections
import app.generated.showApiState as showResult
import app.network.api.MelnoRel
import pay.PayResult
import app.swap2.SwapViewModel
import app.swaporder.SwapOrderAdapter
import app.swaporder.SwapOrderNavigation
import app.swaporder.SwapProductAdapter
import app.ui.dialog.RuleDialogFragment

import kotlinx.coroutines.launch

class SwapOrderFragment : ColoredStatusBarFragment() {

    /**
     * Set in onCreateView; reading binding before then throws on the !! in its getter.
     */
    private var _binding: FragmentSwapOrderBinding? = null
    private val binding: FragmentSwapOrderBinding get() = _binding!!
    /**
     * Scoped to the swap_navigation graph, so fragments in that graph share one instance and one
     * swapReq while the graph is on the back stack.
     */
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) { createDataFactoryForDataOwner() }

    /**
     * Lazy, so onCreate can attach the click listener before any view exists, and the adapters
     * outlive view recreation.
     */
    private val swapAdapter: SwapOrderAdapter by lazy {
        SwapOrderAdapter()
    }

    private val paymentAdapter: SwapProductAdapter by lazy {
        SwapProductAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
        // Child clicks are only reported for registered ids, so the detail button must be added
        // before the listener can see it.
        swapAdapter.addChildClickViewIds(R.id.but_check_detail)
        swapAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.but_check_detail -> {
                    CheckDetailDialog.show(childFragmentManager)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.swap_order_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_swap_order, container, false)
        binding.apply {
            // The list never scrolls by itself, so its rows lay out inside the page.
            productList.layoutManager = object : LinearLayoutManager(productList.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            productList.adapter = paymentAdapter
            winnerList.layoutManager = object : LinearLayoutManager(winnerList.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            winnerList.adapter = swapAdapter
            orderInfoLayout.setOnClickListener {
                openAddressPicker()
            }
            submitButton.setOnClickListener {
                submitPayment()
            }
        }
        // Must run after inflation, because binding is only usable once _binding is assigned.
        bindRequest()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded here rather than in onCreateView so the observers can use viewLifecycleOwner.
        loadSwapOrder()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_swap_order_rule -> {
                // Returning true consumes the rule item; any other id falls through to super.
                RuleDialogFragment.show(childFragmentManager, "置换说明", MelnoRel.SWAP_RULE)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun bindRequest() {
        // The layout and the submit logic read the same swapReq object.
        binding.swapReq = viewModel.swapReq
    }

    //选择地址
    private fun openAddressPicker() {
        // Registered before navigating, so the Address posted under the class-name key is received
        // when the user comes back.
        setFragmentResultListener(SwapOrderFragment::class.java.name) { requestKey, bundle ->
            if (requestKey == this::class.java.name) {
                val address = bundle.getParcelable<Address>(requestKey)
                // A null address keeps the previous selection and text.
                if (address != null) {
                    viewModel.swapReq.addressId = address.id
                    binding.couponText.text = address.contactName
                    binding.pointsText.text = address.contactPhone
                    binding.remarkText.text = address.fullAddress
                    // Order info is re-requested because the addressId it depends on has just
                    // changed.
                    viewModel.refreshOrderInfo()
                }
            }
        }
        // Passes the current addressId and the key under which the result comes back.
        findNavController().navigate(
            AppDirections.toAddressSelect(
                viewModel.swapReq.addressId,
                SwapOrderFragment::class.java.name
            )
        )
    }

    //提交
    private fun submitPayment() {
        // A null or empty addressId blocks submission with a toast.
        if (viewModel.swapReq.addressId.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.prompt_address_select)
            return
        } else {
            LoadingDialog.show(childFragmentManager).also { progressDialog ->
                viewModel.getPayOrder().observe(viewLifecycleOwner) {
                    // The dialog closes on the first result, whether it succeeded or failed.
                    progressDialog.dismissAllowingStateLoss()
                    if (it.isSuccess) {
                        // No orderInfo means nothing is left to pay, so the flow goes straight to the success page
                        // without opening Alipay.
                        if (it.data?.orderInfo == null) {
                            // orderId may be null and is passed through unchanged.
                            navigateToSwapProduct(it.data?.orderId)
                        } else {
                            // 支付宝支付
                            payOrder(it.data!!)
                        }
                    } else {
                        ToastUtils.showShort(it.msg)
                    }
                }
            }
        }
    }

    private fun payOrder(payOrder: PayOrder) {
        // payV2 blocks until the payment UI returns, so it must not run on the main thread.
        Thread {
            // 支付宝支付
            payWithAlipay(payOrder)
        }.start()
    }

    private fun payWithAlipay(payOrder: PayOrder) {
        // 调起支付界面
        val result = PayTask(requireActivity()).payV2(payOrder.orderInfo, true)
        // 解析支付结果
        val payResult = PayResult(result)
        // lifecycleScope dispatches to the main thread, where the toast and navigation must run.
        lifecycleScope.launch {
            // Only "9000" proceeds; any other status shows the memo. A null orderId skips
            // submission without any message.
            if (payResult.resultStatus == "9000") {
                // 提交订单
                payOrder.orderId?.let {
                    submitSwapOrder(it)
                }
            } else {
                ToastUtils.showShort(payResult.memo)
            }
        }
    }

    //提交订单
    private fun submitSwapOrder(orderId: String) {
        // Navigates only when data is true; false or null data does nothing and shows no toast.
        viewModel.checkOrderStatus(orderId).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let {
                    if (it) {
                        navigateToSwapProduct(orderId)
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    private fun navigateToSwapProduct(orderId: String?) {
        // popUpTo with inclusive removes swapProductFragment and everything above it, so Back
        // cannot return to this order screen.
        findNavController().navigate(
            SwapOrderNavigation.actionToSwapOrdered(orderId),
            NavOptions.Builder().setPopUpTo(R.id.swapProductFragment, true).build()
        )
    }

    //加载
    private fun loadSwapOrder() {
        // The loading state stays until showResult reports the outcome of each emission.
        binding.emptyLayout.showLoading()
        viewModel.refreshOrderInfo()
        viewModel.getSwapOrderData().observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                binding.apply {
                    setSwapOrder(it.data) // the setter: assigning the public field skips the rebind
                    // Both adapters get a one-item list built from the same data; null data passes
                    // null.
                    paymentAdapter.setList(it.data?.let { listOf(it) })//数据填充
                    swapAdapter.setList(it.data?.let { listOf(it) })
                    //填充地址
                    if (viewModel.swapReq.addressId.isNullOrEmpty()) {
                        viewModel.swapReq.addressId = it.data?.addressId
                    }
                    pointsText.text = it.data?.phone
                    couponText.text = it.data?.name
                    remarkText.text = it.data?.address

                    // Shown only when no addressId is known after the merge above.
                    orderNoText.isVisible = viewModel.swapReq.addressId.isNullOrEmpty()
                    // A null or unparseable diffPrice counts as 0. For example, "12.5" shows the
                    // three fee views, while "0" or "abc" hides them.
                    val hasFee = (it.data?.diffPrice?.toFloatOrNull() ?: 0f) > 0f
                    addressLayout.isVisible = hasFee
                    orderStatusText.isVisible = hasFee
                    countText.isVisible = hasFee
                }
            }
            // Runs for success and failure alike.
            binding.emptyLayout.showResult(it)//加载结果
        }
    }
}
