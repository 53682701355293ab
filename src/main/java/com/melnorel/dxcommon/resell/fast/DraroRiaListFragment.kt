/*
 * Shows a paged list of products for quick resale and lets the user select items one by one or all
 * at once. The selection is kept in a ResellViewModel scoped to the navigation graph, and each
 * change refreshes the resell order there. On attach, the fragment can instead forward straight to
 * the submit page or to the record pages, removing itself from the back stack. Products load
 * through one shared request object: a refresh resets its page and load-more advances it. Each
 * LiveData callback after a selection change syncs the allSelected flag and the checkbox before
 * refreshing the order, and onStop clears all of this state.
 */
package com.melnorel.dxcommon.resell.fast

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import api.ArticleUrls
import app.base.ColoredStatusBarFragment
import app.databinding.FragmentDraroRiaListBinding
import app.ui.decor.SpaceItemDecoration
import app.ui.dialog.RuleDialogFragment
import app.draroria.DraroRiaIncomeDialog
import app.draroria.DraroRiaRuleDialog
import app.fragment.createDataFactoryForDataOwner
import app.fragment.showToastResId
import app.section.appendPage
import app.section.setPage
import app.generated.showPageState
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.DraroRiaProductReq
import resell.ResellViewModel
import resell2.DraroRiaListFragmentArgs
import resell2.DraroRiaListFragmentDirections
import resell2.DraroRiaProductAdapter

/**
 * 快售确认清单
 */
class DraroRiaListFragment : ColoredStatusBarFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentDraroRiaListBinding? = null
    private val binding get() = _binding!!
    private val args by navArgs<DraroRiaListFragmentArgs>()

    /**
     * Scoped to the fast_resell_navigation graph, so every destination using that graph scope gets
     * this same instance.
     */
    private val viewModel by navGraphViewModels<ResellViewModel>(R.id.fast_resell_navigation) {
        createDataFactoryForDataOwner()
    }

    /**
     * Type 2 switches the adapter mode, toolbar title, button text, menu title, illustrate article
     * and empty-selection toast to their box-points variants.
     */
    private val isBoxPoints: Boolean
        get() = args.type == 2

    /**
     * Created once and reused, so its page counter carries over between refreshProducts and
     * loadNextPage calls.
     */
    private val request by lazy {
        DraroRiaProductReq(args.type)
    }
    private val adapter by lazy {
        DraroRiaProductAdapter(isBoxPoints)
    }

    /**
     * Mirrors the select-all checkbox so its listener can tell a user toggle from a programmatic
     * setChecked.
     */
    private var allSelected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 有快售结果时跳转到结果详情
        if (args.resellId != null) {
            viewModel.setResellIds(args.resellId!!)
            viewModel.refreshResellOrder() // the submit page shows this order; nothing else loads it on this path
            findNavController().navigate(
                DraroRiaListFragmentDirections.toDraroRiaSubmitFragment(),
                navOptions {
                    // 连同当前页面一起出栈
                    popUpTo(R.id.draroRiaListFragment) { inclusive = true }
                }
            )
        }

        if (args.toOrder) {
            val orderId = args.orderId
            // A null or empty orderId opens the record list for this type; any other value opens
            // that order's detail.
            if (orderId.isNullOrEmpty()) {
                findNavController().navigate(
                    DraroRiaListFragmentDirections.toDraroRiaRecordFragment(args.type),
                    navOptions { popUpTo(R.id.draroRiaListFragment) { inclusive = true } }
                )
            } else {
                findNavController().navigate(
                    DraroRiaListFragmentDirections.toDraroRiaRecordDetailFragment(orderId, args.type),
                    navOptions { popUpTo(R.id.draroRiaListFragment) { inclusive = true } }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
        // Flips the item's selection in place, then asks the view model to recount from the full
        // adapter data.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            item.isSelected = !item.isSelected
            viewModel.updateSelectedProductSize(adapter.data)
                .observe(viewLifecycleOwner) { isSelectAll ->
                    adapter.notifyItemChanged(position, item.isSelected)

                    // Setting allSelected before the checkbox makes the checkbox listener see
                    // isChecked equal to allSelected and return without calling selectAllProduct
                    // again.
                    allSelected = isSelectAll
                    binding.checkboxAll.isChecked = allSelected

                    viewModel.refreshResellOrder()
                }
        }
        // The child click listener fires only for view ids registered here.
        adapter.addChildClickViewIds(R.id.but_explain)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.but_explain -> {
                    // The item's sizeFilter, keyword and sortOrder are copied into the view model
                    // before the rule dialog is shown.
                    viewModel.sizeFilter = item.sizeFilter
                    viewModel.keyword = item.keyword
                    viewModel.sortOrder = item.sortOrder
                    DraroRiaRuleDialog.show(childFragmentManager)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fast_resell_menu, menu)
        // For box points the first inflated menu item gets the alternate title, matching the title
        // used by the illustrate dialog.
        if (isBoxPoints) {
            menu.getItem(0).setTitle(R.string.action_fast_resell_submit_illustrate2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDraroRiaListBinding.inflate(inflater, container, false)
        binding.parentRefresh.setOnRefreshListener { refreshProducts() }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.addItemDecoration(SpaceItemDecoration())
        binding.rvList.adapter = adapter

        binding.checkboxAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != allSelected) {
                allSelected = isChecked

                // Selects or clears every loaded item, then rebinds the whole range with a
                // payload; the result again syncs the flag and the checkbox.
                viewModel.selectAllProduct(adapter.data, isChecked)
                    .observe(viewLifecycleOwner) { isSelectAll ->
                        adapter.notifyItemRangeChanged(0, adapter.data.size, true)

                        allSelected = isSelectAll
                        binding.checkboxAll.isChecked = allSelected

                        viewModel.refreshResellOrder()
                    }

            }
        }
        binding.butResell.setOnClickListener {
            onCheckIncomeClick(it)
        }
        binding.butCheckIncome.setOnClickListener {
            DraroRiaIncomeDialog.show(childFragmentManager)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_fast_resell_illustrate -> {
                RuleDialogFragment.show(
                    childFragmentManager,
                    getString(if (isBoxPoints) R.string.action_fast_resell_submit_illustrate2 else R.string.action_fast_resell_submit_illustrate),
                    if (isBoxPoints) ArticleUrls.resellIllustrate2() else ArticleUrls.resellIllustrate()
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun onCheckIncomeClick(view: View) {
        // A null or empty id set shows the variant's empty-selection toast instead of opening the
        // income dialog.
        if (viewModel.resellIds.isNullOrEmpty()) {
            showToastResId(
                if (isBoxPoints) R.string.fast_resell_list_selected_empty2 else R.string.fast_resell_list_selected_empty
            )
        } else {
            DraroRiaIncomeDialog.show(childFragmentManager)
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including navigating away or backgrounding, so returning to the page
        // shows no selection. Because allSelected is cleared first, the unchecked checkbox does
        // not trigger selectAllProduct.
        viewModel.resetState()
        allSelected = false
        binding.checkboxAll.isChecked = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSystemUIColor()

        setupObservers()
        refreshProducts()
    }

    private fun loadNextPage() {
        // Advances the shared request before fetching, then appends the page and lets appendPage
        // update the load-more and refresh states.
        request.nextPage()
        viewModel.getResellProductList(request).observe(viewLifecycleOwner) { resp ->
            adapter.appendPage(resp, request, binding.parentRefresh)
        }
    }

    private fun refreshProducts() {
        // Goes back to the first page, updates the empty view from the response and replaces the
        // adapter data.
        request.resetPage()
        viewModel.getResellProductList(request).observe(viewLifecycleOwner) { resp ->
            binding.emptyView.showPageState(resp)
            adapter.setPage(resp, refresh = binding.parentRefresh)
        }
    }

    private fun setupObservers() {
        if (isBoxPoints) {
            setToolbarTitle(getString(R.string.title_fast_resell_list_box_points))
            binding.butResell.setText(R.string.action_fast_resell_list_resell_box_points)
        }
        viewModel.isAllSelected = isBoxPoints

        // A count above zero shows the selected-number text and the income button; zero hides
        // both.
        viewModel.selectedCount.observe(viewLifecycleOwner) { count ->
            binding.txtSelectedNum.text = getString(R.string.breakdown_list_selected_size, count)

            val visible = if (count > 0) View.VISIBLE else View.GONE
            binding.txtSelectedNum.visibility = visible
            binding.butCheckIncome.visibility = visible
        }
        viewModel.userRepository.getUser().observe(viewLifecycleOwner) { user ->
            if (user != null) adapter.setUser(user)
        }
        // Also controls the income button, so whichever of this and selectedCount emits last sets
        // its visibility.
        viewModel.orderResult.observe(viewLifecycleOwner) { resp ->
            binding.butCheckIncome.visibility =
                if (resp?.data != null) View.VISIBLE else View.GONE
        }
    }
}
