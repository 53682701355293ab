/*
 * Shows the tracking details for one order: a delivery address, the logistics number, a list of
 * tracking states and the products in the shipment. onViewCreated starts a load with the refresh
 * spinner already showing, and pulling to refresh runs the same request. Each request asks
 * LogisticsViewModel for the order identified by the navigation arguments and observes the result
 * on the view lifecycle. On success it fills both adapters; on failure it toasts the message. The
 * tracking number from the last successful response is kept so the copy button can put it on the
 * clipboard.
 */
package com.landalin.box.logistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import app.binding3.FragmentLogisticsDetailBinding
import app.fragment.createDataFactoryForDataOwner
import app.generated.showApiState
import app.viewmodel.DataViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.landalin.box.R
import logistics.LogisticsDetailFragmentArgs
import logistics.LogisticsProductAdapter
import logistics.LogisticsStateAdapter
import logistics.LogisticsViewModel

class LogisticsDetailFragment : ColoredStatusBarFragment() {
    private val viewModel by navArgs<LogisticsDetailFragmentArgs>()
    private var binding: FragmentLogisticsDetailBinding? = null
    private val getBinding: FragmentLogisticsDetailBinding
        get() = binding!!
    /**
     * Built lazily on first access, which happens in the first requestLogistics call, with a
     * factory from createDataFactoryForDataOwner.
     */
    private val logisticsViewModel: LogisticsViewModel by lazy {
        DataViewModel.createViewModel(
            this,
            createDataFactoryForDataOwner(this),
            LogisticsViewModel::class.java
        )
    }

    private val headerAdapter by lazy { LogisticsStateAdapter() }
    private val itemAdapter by lazy { LogisticsProductAdapter() }
    /**
     * Stays null until a successful response arrives, and while null the copy button does nothing.
     */
    private var trackingNumber: String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLogisticsDetailBinding.inflate(inflater, container, false)
        getBinding.refreshLayout.setColorSchemeResources(R.color.color_primary)
        getBinding.refreshLayout.setOnRefreshListener {
            requestLogistics()
        }
        getBinding.rvLogistics.setLayoutManager(LinearLayoutManager(getBinding.rvLogistics.context))
        getBinding.rvLogistics.adapter = headerAdapter
        headerAdapter.setEmptyView(R.layout.empty_data)

        getBinding.butCopy.setOnClickListener {
            trackingNumber?.let {
                ClipboardUtils.copyText(it)
                ToastUtils.showShort(R.string.prompt_copy_finished)
            }
        }

        getBinding.rvProduct.layoutManager = LinearLayoutManager(requireContext())
        getBinding.rvProduct.adapter = itemAdapter
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun requestLogistics() {
        logisticsViewModel.fetchOrderLogistics(viewModel.orderId).observe(viewLifecycleOwner) { resp ->
            getBinding.emptyView.showApiState(resp)
            if (resp.isSuccess) {
                getBinding.txtAddress.setText(resp.data?.address)
                getBinding.txtLogisticsNumber.setText(resp.data?.logisticsNumber)
                trackingNumber = resp.data?.trackingNumber
                headerAdapter.setList(resp.data?.info?.data)
                itemAdapter.setList(resp.data?.products)
            } else {
                ToastUtils.showShort(resp.msg)
            }
            // Runs for both outcomes, so the spinner turned on by refreshData or by the pull
            // gesture stops once a response is delivered.
            getBinding.refreshLayout.isRefreshing = false
        }
    }


    private fun refreshData() {
        getBinding.refreshLayout.isRefreshing = true
        requestLogistics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshData()
    }
}
