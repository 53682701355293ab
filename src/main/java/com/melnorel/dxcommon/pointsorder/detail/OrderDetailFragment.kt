/*
 * Shows a single points order: when its view is created, it loads the user's orders with the
 * orderReq shared through the graph-scoped OrderViewModel. It then binds the first order to the
 * layout and lists that order's products in a RecyclerView. The action button does different
 * things depending on the order status: it opens customer service, confirms receipt, opens the
 * product page, or returns to the order list. A successful receipt confirmation reloads the order
 * so the screen shows its new state. Observers are tied to viewLifecycleOwner.
 */
package com.melnorel.dxcommon.pointsorder.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.OrderItemBaseBinding
import app.dialog.LoadingDialog
import app.dialog.ResultDialog
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toCustomerService
import app.generated.AppDirections
import app.generated.showPageState
import app.order.OrderViewModel
import app.orderdetail.OrderDetailProductAdapter
import app.ui.decor.SpaceItemDecoration
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.network.request.ReceiptReq

class OrderDetailFragment : BaseFragment() {
    private var binding: OrderItemBaseBinding? = null
    /**
     * Created in onCreate, so it outlives view recreation and is reattached to each new
     * RecyclerView.
     */
    private lateinit var productAdapter: OrderDetailProductAdapter
    private val viewModel by navGraphViewModels<OrderViewModel>(R.id.points_order_navigation) {
        createDataFactoryForDataOwner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productAdapter = OrderDetailProductAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_points_order_detail, container, false
        )
        binding!!.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(SpaceItemDecoration())
            recyclerView.adapter = productAdapter
            cancelButton.setOnClickListener { handleActionClick() }
            orderItemView.setOnClickListener {
                // The bound order stays null until loadOrders delivers a result, so taps before
                // that do nothing.
                binding!!.order?.let { order ->
                    openProductPage(order)
                }
            }
            serviceButton.setOnClickListener {
                toCustomerService(viewModel, it)
            }
        }
        return binding!!.root
    }

    private fun handleActionClick() {
        // Status 1 opens customer service, 3 or 4 confirms receipt, 5 opens the product page, and
        // 6 or 7 goes to the order list; any other status does nothing.
        val order = binding!!.order ?: return
        when (order.status) {
            1 -> openCustomerService()
            3, 4 -> requestReceipt(order)
            5 -> openProductPage(order)
            6, 7 -> findNavController().navigate(AppDirections.toOrderList())
        }
    }

    private fun openCustomerService() {
        toCustomerService(viewModel, binding!!.cancelButton)
    }

    /**
     * Multi-pack orders navigate with the order's own id; others navigate with the first product's
     * orderId. The isMultiPack flag travels with the id.
     */
    private fun openProductPage(order: Order) {
        (if (order.isMultiPack) order.id else order.firstProduct?.orderId).let { id ->
            findNavController().navigate(
                AppDirections.toOrderDetail(id, order.isMultiPack)
            )
        }
    }

    private fun onOrderEmpty(order: Order) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Only the first order in the returned list is shown; showPageState updates the empty view
     * from the result.
     */
    private fun loadOrders() {
        binding!!.emptyView.showLoading()
        viewModel.getUserOrder(viewModel.orderReq).observe(viewLifecycleOwner) {
            binding!!.emptyView.showPageState(it)
            it.data?.list?.firstOrNull()?.let { order ->
                binding!!.order = order
                // Copies the order's pointsIcon onto each product so the adapter items can display
                // it.
                order.productList?.forEach { product ->
                    product.pointsIcon = order.pointsIcon
                }
                productAdapter.setList(order.productList)
            }
        }

    }

    private fun requestReceipt(order: Order) {
        // The dialog is dismissed on the first result, whether it succeeded or failed.
        val dialog = LoadingDialog.show(childFragmentManager)
        viewModel.confirmReceipt(ReceiptReq(order.id)).observe(viewLifecycleOwner) {
            dialog.dismiss()
            if (it.isSuccess) {
                ToastUtils.showShort("收货成功")
                // Reloads so the status and the action button reflect the confirmed receipt.
                loadOrders()
            }else{
                // On failure the response message is shown in a dialog, and nothing is reloaded.
                ResultDialog.show(childFragmentManager,it.msg)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from the back stack fetches the order again.
        loadOrders()
    }
}
