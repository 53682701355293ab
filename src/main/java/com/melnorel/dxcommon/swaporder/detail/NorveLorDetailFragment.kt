/*
 * Shows the detail of one swap order, identified by the orderId navigation argument. Once the view
 * exists, it asks a view model shared across the swap order graph for that order and observes the
 * answer with the view lifecycle. Each answer is bound to the layout and fed, as a one-item list,
 * into two non-scrolling lists. The header click and openSecondaryLink take productId or orderId
 * from the bound detail to navigate, so they do nothing until a detail carrying those ids has
 * arrived.
 */
package com.melnorel.dxcommon.swaporder.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import com.melnorel.dxcommon.R
import app.databinding.FragmentNorveLorDetailBinding
import app.fragment.createDataFactoryForDataOwner
import app.generated.AppDirections
import app.generated.showApiState
import app.talnoto.TalnoToDialog
import app.norvelor.SwapProductAdapter
import app.norvelor.NorveLorDetailAdapter
import app.norvelor.NorveLorDetailFragmentArgs
import viewmodel.UserSwapDetailViewModel

class NorveLorDetailFragment : ColoredStatusBarFragment() {

    private val navArgsLazy = navArgs<NorveLorDetailFragmentArgs>()
    private lateinit var binding: FragmentNorveLorDetailBinding

    /**
     * Lazy because the graph's back stack entry can only be looked up once the fragment is
     * attached to a nav controller; getBackStackEntry throws if that graph is not on the back
     * stack.
     */
    private val navBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.swap_order_navigation)
    }

    // View model scoped to the swap order navigation graph
    private val viewModelLazy = createViewModelLazy(
        UserSwapDetailViewModel::class,
        { navBackStackEntry.viewModelStore },
        { createDataFactoryForDataOwner(this) ?: navBackStackEntry.defaultViewModelProviderFactory }
    )

    private val detailAdapterLazy = lazy { NorveLorDetailAdapter() }
    private val partAdapterLazy = lazy { SwapProductAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up in onCreate, before any view exists, so the click handling is ready when
        // onCreateView attaches this adapter.
        detailAdapter.addChildClickViewIds(R.id.but_check_detail)
        detailAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.but_check_detail -> {
                    TalnoToDialog.show(childFragmentManager)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_swap_detail, container, false)
        // Vertical scrolling is disabled, so this list does not scroll on its own.
        binding.rvPicsFrom.layoutManager = object : LinearLayoutManager(binding.rvPicsFrom.context) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvPicsFrom.adapter = partAdapter
        binding.rvPicsTo.layoutManager = object : LinearLayoutManager(binding.rvPicsTo.context) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvPicsTo.adapter = detailAdapter
        binding.tvHeader.setOnClickListener {
            openPrimaryLink()
        }
        return binding.root
    }

    fun openSecondaryLink() {
        // Nothing happens if no detail is bound yet or it has no orderId.
        binding.norveLorDetail?.orderId?.let { orderId ->
            findNavController().navigate(AppDirections.toOrderDetail(orderId))
        }
    }

    fun openPrimaryLink() {
        binding.norveLorDetail?.productId?.let { productId ->
            findNavController().navigate(AppDirections.toDetail(productId))
        }
    }

    private val args: NorveLorDetailFragmentArgs get() = navArgsLazy.value
    private val viewModel: UserSwapDetailViewModel get() = viewModelLazy.value
    private val detailAdapter: NorveLorDetailAdapter get() = detailAdapterLazy.value
    private val partAdapter: SwapProductAdapter get() = partAdapterLazy.value

    private fun loadDetail() {
        binding.emptyLayout.showLoading()
        // Observing with viewLifecycleOwner ties updates to this view, so a recreated view
        // observes afresh from onViewCreated.
        viewModel.getNorveLorDetail(args.orderId).observe(viewLifecycleOwner) { resp ->
            val detail = resp.data
            binding.emptyLayout.showApiState(resp)
            binding.norveLorDetail = detail
            // Both lists get the same one-element list, or null when the response carries no data.
            detailAdapter.setList(detail?.let { listOf(it) })
            partAdapter.setList(detail?.let { listOf(it) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreate because loadDetail needs binding and
        // viewLifecycleOwner, which exist only after onCreateView.
        loadDetail()
    }
}
