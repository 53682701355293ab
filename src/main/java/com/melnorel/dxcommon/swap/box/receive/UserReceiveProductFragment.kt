/*
 * Shows a product-receive order screen, lets the user pick a delivery address, then submits the
 * order and, when the server asks for payment, pays through the Alipay SDK. Data flows from the
 * nav argument `req` into `SwapViewModel` calls, and each LiveData response is observed against
 * the view lifecycle to fill the bound views. `req.addressId` is shared state: it is filled from
 * the loaded order, replaced by the address picker, and checked before submission. A successful
 * submit or payment ends in `navigateToPay`, which replaces this screen in the back stack.
 */
package com.melnorel.dxcommon.swap.box.receive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import app.databinding.ReceiveProductBinding
import app.fragment2.setFragmentResultListener
import app.format.PriceFormatter
import app.generated.AppDirections
import app.generated.showApiState
import app.fragment.createDataFactoryForDataOwner as createViewModelFactory
import app.swap2.SwapViewModel
import app.ui.decor.ShapeDividerItemDecoration
import app.user.share.ContactHelper
import pay.PayResult
import receive.ReceiveOrderAdapter
import receive.ReceiveProductFragmentDirections
import receive.UserReceiveProductFragmentArgs
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.ReceiveProductOrder
import kotlinx.coroutines.launch

class UserReceiveProductFragment : ColoredStatusBarFragment() {

    private var _binding: ReceiveProductBinding? = null
    /**
     * Throws if read outside the window between `onCreateView` and `onDestroyView`, because
     * `_binding` is null there.
     */
    private val binding get() = _binding!!

    private val navArgs: UserReceiveProductFragmentArgs by navArgs()
    /**
     * Scoped to the `swap_navigation` graph, so other destinations in that graph share this same
     * `SwapViewModel` instance.
     */
    private val receiveViewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) {
        createViewModelFactory(this)
    }
    private val adapter by lazy { ReceiveOrderAdapter() }
    /**
     * Full order list from the last successful load; the fold checkbox reads it to switch between
     * the whole list and its first two entries.
     */
    private var orders: List<ReceiveProductOrder.Order>? = null

    /**
     * Set by `loadOrderDetail` and passed to `ContactHelper.openUrl` when `labelText` is tapped;
     * while it is null the tap does nothing.
     */
    private var orderNumber: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReceiveProductBinding.inflate(inflater, container, false)
        binding.productList.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ShapeDividerItemDecoration(requireContext()))
            adapter = this@UserReceiveProductFragment.adapter
        }
        binding.contentLayout.setOnClickListener {
            selectAddress()
        }
        // With five orders, checking shows all five and unchecking shows orders 0 and 1; with two
        // or fewer orders, or before any load, the toggle changes nothing.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            orders?.let {
                if (it.size > 2) {
                    if (isChecked) {
                        adapter.setList(it)
                        binding.checkBox.text = getString(R.string.action_user_receive_product_fold)
                    } else {
                        adapter.setList(it.subList(0, 2))
                        binding.checkBox.text = getString(R.string.action_user_receive_product_unfold)
                    }
                }
            }
        }
        binding.titleText.setOnClickListener { submitOrder() }
        binding.labelText.setOnClickListener {
            orderNumber?.let { orderNumber ->
                ContactHelper.openUrl(orderNumber)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the binding does not keep the destroyed view hierarchy alive while the
        // fragment itself stays in the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadOrderDetail()
    }

    private fun startAliPay(payOrder: PayOrder) {
        // Read before the thread starts, because `payV2` blocks and runs off the main thread;
        // `launch` on this scope brings the outcome back to the main thread and is cancelled if
        // the view is destroyed first.
        val viewScope = viewLifecycleOwner.lifecycleScope
        Thread {
            val payTask = PayTask(requireActivity())
            val result = payTask.payV2(payOrder.orderInfo, true)
            val payResult = PayResult(result)
            viewScope.launch {
                // The order status check runs only when the status string equals "9000"; any other
                // status shows the SDK's `memo` text instead.
                if (payResult.resultStatus == "9000") {
                    // If the order has no id, the payment outcome is dropped without any message.
                    payOrder.orderId?.let { orderId ->
                        receiveViewModel.checkOrderStatus(orderId).observe(viewLifecycleOwner) { resp ->
                            if (resp.isSuccess) {
                                // A `false` or null status leaves the user on this screen with no
                                // feedback.
                                if (resp.data == true) {
                                    navigateToPay(orderId)
                                }
                            } else {
                                ToastUtils.showShort(resp.msg)
                            }
                        }
                    }
                } else ToastUtils.showShort(payResult.memo)
            }
        }.start()
    }

    private fun submitOrder() {
        // An order can be submitted only after an address id is present, whether it came from the
        // loaded order or from the picker.
        if (navArgs.req.addressId.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.prompt_address_select)
        } else {
            receiveViewModel.receiveProduct(navArgs.req).observe(viewLifecycleOwner) { resp ->
                if (resp.isSuccess) {
                    resp.data?.let { order ->
                        if (order.needPay) {
                            startAliPay(order)
                        } else {
                            // A missing order id is passed on as an empty string, not blocked.
                            navigateToPay(order.orderId ?: "")
                        }
                    }
                } else {
                    ToastUtils.showShort(resp.msg)
                }
            }
        }
    }

    private fun navigateToPay(orderId: String) {
        findNavController().navigate(
            ReceiveProductFragmentDirections.actionUserReceiveProductFragmentToReceiveOrderedFragment(orderId),
            navOptions {
                // Inclusive pop removes this screen, so pressing back from the ordered screen does
                // not return to a submitted form.
                popUpTo(R.id.userReceiveProductFragment) { inclusive = true }
            }
        )
    }

    private fun loadOrderDetail() {
        binding.emptyLayout.showLoading()
        receiveViewModel.getReceiveProductOrder(navArgs.req).observe(viewLifecycleOwner) { apiResp ->
            binding.emptyLayout.showApiState(apiResp)
            if (apiResp.isSuccess) {
                binding.priceText.text = apiResp.data?.price?.toString()
                binding.amountText.text = apiResp.data?.amount
                binding.phoneText.text = apiResp.data?.phone
                binding.labelText.text = apiResp.data?.label
                // The count uses the full order list, not the two rows shown while the list is
                // folded.
                binding.unitText.text = getString(R.string.user_receive_product_quantity, (apiResp.data?.orders?.size ?: 0))
                binding.addressText.text = PriceFormatter.formatYuanText(apiResp.data?.discount)
                (apiResp.data?.discount ?: "0").let {
                    if (it.toFloat() > 0) {
                        binding.couponText.visibility = View.VISIBLE
                        binding.addressText.visibility = View.VISIBLE
                    } else {
                        binding.couponText.visibility = View.GONE
                        binding.addressText.visibility = View.GONE
                    }
                }
                binding.districtText.text = PriceFormatter.formatYuanText(apiResp.data?.totalPrice)
                orderNumber = apiResp.data?.orderNumber
                orders = apiResp.data?.orders
                orders?.let {
                    if (it.size > 2) {
                        binding.checkBox.visibility = View.VISIBLE
                    } else {
                        binding.checkBox.visibility = View.GONE
                    }
                    // Each reload resets to the folded state; with four orders the adapter shows
                    // the first two and the checkbox is visible.
                    binding.checkBox.isChecked = false
                    adapter.setList(if (it.size > 2) it.subList(0, 2) else it)
                }
                // An address from the server fills `req.addressId` only when none is set yet, so
                // an address the user has already picked is kept across reloads.
                if (apiResp.data?.addressId.isNullOrEmpty().not()) {
                    if (navArgs.req.addressId.isNullOrEmpty()) {
                        navArgs.req.addressId = apiResp.data?.addressId
                    }
                    binding.totalText.text = apiResp.data?.mobile
                    binding.remarkText.text = apiResp.data?.consignee
                    binding.payText.text = apiResp.data?.detailAddress
                    binding.countText.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 选择收货地址
     */
    private fun selectAddress() {
        // The class name serves as both the request key and the bundle key, and the same name is
        // given to the picker, so only its result is handled here.
        setFragmentResultListener(javaClass.name) { requestKey, result ->
            if (requestKey == javaClass.name) {
                result.getParcelable<Address>(requestKey)?.let {
                    // `req` is changed in place and then reloaded, so prices and discount are
                    // fetched again for the new address.
                    navArgs.req.addressId = it.id
                    binding.remarkText.text = it.contactName
                    binding.totalText.text = it.contactPhone
                    binding.payText.text = it.detailAddress
                    loadOrderDetail()
                }
            }
        }
        // The current address id is passed so the picker can open with the selected address.
        findNavController().navigate(AppDirections.toAddressSelect(navArgs.req.addressId, javaClass.name))
    }
}
