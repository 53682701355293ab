/*
 * Shows a paged, pull-to-refresh list of products that the user can tick one by one or all at
 * once, with a summary of the selected count and total value, and then submits the selection.
 * Selection state lives in a BreakdownViewModel scoped to the breakdown navigation graph. The
 * fragment keeps its own copy of the all-selected flag in allSelected so it can tell user taps on
 * the header checkbox from its own updates. Loading and the count and total observers start in
 * onViewCreated, and onStop clears every selection.
 */
package com.melnorel.dxcommon.breakdown

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.LightStatusBarFragment
import app.binding2.BoxBindingAdapters
import breakdown.BreakdownAdapter
import breakdown.BreakdownListFragmentArgs
import breakdown.BreakdownListFragmentDirections
import app.breakdown.BreakdownViewModel
import app.databinding.FragmentBreakdownListBinding
import app.format.PriceFormatter
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toCustomerService
import app.generated.showPageState
import app.section.setPage
import app.ui.decor.SpaceItemDecoration
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.UserProductReq

class BreakdownListFragment : LightStatusBarFragment() {

    private val args by navArgs<BreakdownListFragmentArgs>()
    private var binding: FragmentBreakdownListBinding? = null
    /**
     * Scoped to the breakdown navigation graph, so every destination in that graph gets the same
     * instance while the graph stays on the back stack.
     */
    private val viewModel by navGraphViewModels<BreakdownViewModel>(R.id.breakdown_navigation) {
        createDataFactoryForDataOwner(this)
    }
    private val adapter by lazy { BreakdownAdapter() }
    /**
     * One request object is reused for every load, and loadData resets its page before each call.
     */
    private val request by lazy { UserProductReq(0, 6) }

    // Opened with a detail id or a draw-out record, the list forwards to the matching screen
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The detail redirect pops this list off the back stack, inclusive, so Back skips it. The
        // draw-out redirect does not pop, so Back returns here.
        if (!args.isDrawOut && args.detailId?.isNotEmpty() == true) {
            findNavController().navigate(
                BreakdownListFragmentDirections.toDetail(args.detailId),
                NavOptions.Builder().setPopUpTo(R.id.breakdownListFragment, true).build()
            )
            return
        }
        if (args.isDrawOut) {
            val record = args.drawOutRecord
            // A null or empty record falls back to the service help screen.
            if (record.isNullOrEmpty()) findNavController().navigate(BreakdownListFragmentDirections.toServiceHelp())
            else findNavController().navigate(BreakdownListFragmentDirections.toDrawOutRecord(args.drawOutRecord!!))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once in onCreate because the lazy adapter lives as long as the fragment,
        // across view recreation. A tap flips the item's flag in place, and the view model then
        // recomputes whether all items are ticked. Only that row is refreshed, and the header
        // checkbox is synced.
        adapter.setOnItemChildClickListener { _, _, position ->
            val product = adapter.getItem(position)
            product.isSelected = !product.isSelected
            viewModel.checkSelection(adapter.data).observe(viewLifecycleOwner) { isSelectedAll ->
                adapter.notifyItemChanged(position, product.isSelected)
                allSelected = isSelectedAll
                // Setting isChecked fires the checkbox listener, but allSelected already holds the
                // same value, so its guard skips selectAll.
                requireBinding().checkboxAll.isChecked = allSelected
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBreakdownListBinding.inflate(inflater, container, false).also {
            it.parentRefresh.setOnRefreshListener { loadData() }
            it.rvList.run {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(SpaceItemDecoration())
                setAdapter(this@BreakdownListFragment.adapter)
            }
            it.checkboxAll.setOnCheckedChangeListener { _, isChecked ->
                LogUtils.d("setOnCheckedChangeListener: $isChecked")
                LogUtils.d(allSelected)
                // Only a mismatch with allSelected counts as a user tap. For example, ticking
                // three of three items one by one sets allSelected to true before the header turns
                // checked, so no selectAll runs.
                if (isChecked != allSelected) {
                    allSelected = isChecked
                    viewModel.selectAll(adapter.data, isChecked).observe(viewLifecycleOwner) { isSelectedAll ->
                        adapter.run { notifyItemRangeChanged(0, data.size, true) }
                        allSelected = isSelectedAll
                        requireBinding().checkboxAll.isChecked = allSelected
                    }
                }
            }
            it.butBreakdown.setOnClickListener { submitSelection() }
            it.butCustomerService.setOnClickListener {
                toCustomerService(viewModel, it)
            }
            it.toolBar.setNavigationOnClickListener { findNavController().navigateUp() }
        }
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone but the fragment may live on. After this, requireBinding throws until
        // onCreateView runs again.
        binding = null
    }

    private fun submitSelection() {
        val set = viewModel.selectedProducts()
        // A null or empty selection shows a toast and stays on this screen.
        if (set.isNullOrEmpty()) ToastUtils.showShort(R.string.prompt_breakdown_list_empty)
        else findNavController().navigate(BreakdownListFragmentDirections.toResult())
    }

    /**
     * Throws a NullPointerException outside the view's lifetime, from onDestroyView until the next
     * onCreateView.
     */
    private fun requireBinding(): FragmentBreakdownListBinding = binding!!

    private fun observeViewModel() {
        viewModel.run {
            selectedSize.observe(viewLifecycleOwner) { size ->
                val show = size > 0
                requireBinding().let {
                    it.txtSelectedNum.text = getString(R.string.breakdown_list_selected_size, size)
                    it.txtSelectedNum.isVisible = show
                    it.txtTotalValue.isVisible = show
                    it.titleTotalValue.isVisible = show
                    it.imgPointsIcon.isGone = !show
                }
            }
            totalValue.observe(viewLifecycleOwner) { value ->
                requireBinding().let {
                    it.txtTotalValue.text = PriceFormatter.formatPrice(value)
                }
            }
        }
    }

    private var allSelected: Boolean = false

    private fun loadData() {
        // The page reset makes both the first load and pull-to-refresh fetch from the start. The
        // summary icon takes the first item's image.
        viewModel.loadPage(request.apply { resetPage() }).observe(viewLifecycleOwner) { resp ->
            requireBinding().let {
                it.emptyView.showPageState(resp)
                adapter.setPage(resp, refresh = it.parentRefresh)
                if (adapter.data.isNotEmpty()) BoxBindingAdapters.bindUrl(it.imgPointsIcon, adapter.data[0].imageUrl)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor2()
        observeViewModel()
        loadData()
    }

    override fun onStop() {
        super.onStop()
        // onStop runs before onDestroyView, so the binding still exists here. The view model, item
        // flags, rows and header checkbox are reset together so they agree when the screen
        // returns. allSelected is set to false first, so the checkbox listener ignores the
        // programmatic uncheck.
        viewModel.clearSelection()
        adapter.data.forEach { it.isSelected = false }
        adapter.run { notifyItemRangeChanged(0, data.size, true) }
        allSelected = false
        requireBinding().checkboxAll.isChecked = false
    }
}
