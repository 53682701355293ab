/*
 * Lists the shipment packs of one order and lets the user copy a pack's tracking number or open
 * its detail page. When the navigation arguments mark the order as not multi-pack and carry a
 * non-empty order id, onAttach jumps directly to the detail screen instead. Otherwise
 * onViewCreated loads the packs through a LogisticsViewModel scoped to the logistic_navigation
 * graph. Its observer stops the refresh indicator, updates the empty view state and replaces the
 * adapter's list. Click handlers are set on the lazily created adapter in onCreate, once per
 * fragment instance, so they outlive view recreation.
 */
package com.landalin.box.logistics

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import app.binding3.FragmentLogisticsBinding
import app.fragment.createDataFactoryForDataOwner
import app.generated.showApiState
import app.ui.decor.SpaceItemDecoration
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.landalin.box.R
import logistics.LogisticsFragmentArgs
import logistics.LogisticsNavDirections
import logistics.LogisticsPackAdapter
import logistics.LogisticsViewModel

class LogisticsFragment : ColoredStatusBarFragment() {
    private var binding: FragmentLogisticsBinding? = null
    private val getBinding: FragmentLogisticsBinding
        get() = binding!!
    /**
     * Scoped to the logistic_navigation graph, so destinations in that graph that request it the
     * same way share one instance.
     */
    private val viewModel by navGraphViewModels<LogisticsViewModel>(R.id.logistic_navigation) {
        createDataFactoryForDataOwner(this)
    }
    private val argsHolder by navArgs<LogisticsFragmentArgs>()
    private val adapter by lazy { LogisticsPackAdapter() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A single package goes straight to its detail page, replacing this list
        if (!argsHolder.isMultiPack) {
            val orderId = argsHolder.orderId
            if (orderId?.isNotEmpty() == true) {
                // setPopUpTo with inclusive true removes this fragment from the back stack, so
                // Back from the detail page skips the list; for example, isMultiPack false with
                // orderId "A1" opens logisticsDetail("A1") in its place.
                findNavController().navigate(
                    LogisticsNavDirections.logisticsDetail(orderId),
                    NavOptions.Builder().setPopUpTo(R.id.logisticsFragment, true).build()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.addChildClickViewIds(R.id.but_copy)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.but_copy) {
                adapter.getItem(position).trackingNumber?.let {
                    ClipboardUtils.copyText(it)
                    ToastUtils.showShort(R.string.prompt_copy_finished)
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).orderId?.let {
                // Plain navigate without pop options keeps the list on the back stack, so Back
                // from the detail page returns here.
                findNavController().navigate(LogisticsNavDirections.logisticsDetail(it))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLogisticsBinding.inflate(
            inflater,
            container,
            false
        )
        getBinding.refreshLayout.setOnRefreshListener {
            loadLogistics()
        }
        getBinding.rvLogistics.layoutManager = LinearLayoutManager(requireContext())
        getBinding.rvLogistics.addItemDecoration(SpaceItemDecoration())
        getBinding.rvLogistics.adapter = adapter
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun loadLogistics() {
        // A missing order id is sent as an empty string rather than skipping the request.
        viewModel.fetchOrderLogisticPacks(argsHolder.orderId ?: "").observe(viewLifecycleOwner) { resp ->
            getBinding.refreshLayout.finishRefresh()
            getBinding.emptyView.showApiState(resp)
            adapter.setList(resp.data)
        }
    }


    private fun refreshLogistics() {
        loadLogistics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLogistics()
    }
}
