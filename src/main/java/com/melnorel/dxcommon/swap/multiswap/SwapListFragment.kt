/*
 * Shows a paged list of the user's products, lets the user pick items to swap one by one or all at
 * once, and keeps a summary bar and submit button in step with the selection and the thresholds in
 * a loaded SwapConfig. Selection counts, ratio and the selected products live in a SwapViewModel
 * shared across the swap navigation graph; each toggle pushes the adapter's data into it, and when
 * its LiveData answers the fragment redraws the rows, the checkbox and the summary. Loading starts
 * in onViewCreated and fetches the first product page and the config together. onStop clears the
 * view model's swap state, the list and the checkbox.
 */
package com.melnorel.dxcommon.swap.multiswap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.LightStatusBarFragment
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.SwapConfig
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import databinding.FragmentSwapListBinding
import app.ui.decor.SpaceItemDecoration
import format.yuan
import app.fragment.createDataFactoryForDataOwner
import app.fragment.requireLoginThen
import app.section.setPage
import com.chad.library.adapter.base.BaseQuickAdapter
import app.generated.showPageState
import app.swap.SwapListFragmentDirections
import app.swap2.SwapViewModel
import app.swap2.UserProductAdapter

class SwapListFragment : LightStatusBarFragment() {

    /**
     * Scoped to the swap_navigation graph rather than this fragment, so its state survives this
     * view being destroyed while the graph is on the back stack.
     */
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) { createDataFactoryForDataOwner() }
    private var _binding: FragmentSwapListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * One request object is reused across refreshes; loadData calls resetPage on it so every
     * reload starts again from the first page.
     */
    private val userProductReq by lazy { UserProductReq().apply { pageSize = 7 } }
    private val adapter by lazy { UserProductAdapter() }
    private var swapConfig: SwapConfig? = null

    @Suppress("UNUSED_PARAMETER")
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item's flag is flipped in place before the view model recounts, so the count
        // includes this click; the new flag is passed as the payload for a partial rebind.
        this.adapter.getItem(position).apply { isSelected = !isSelected }.run {
            viewModel.updateSelectedProductSize(this@SwapListFragment.adapter.data).observe(viewLifecycleOwner) {
                this@SwapListFragment.adapter.notifyItemChanged(position, isSelected)
                // selectedAll is updated before the checkbox is set, so the listener fired by
                // isChecked sees no change and does not apply select-all to every item.
                selectedAll = it
                binding.selectAll.isChecked = selectedAll
                updateSummary()
            }
        }
    }

    /**
     * Mirrors the checkbox so listener calls caused by the code setting isChecked can be told
     * apart from user toggles.
     */
    private var selectedAll = false

    @Suppress("UNUSED_PARAMETER")
    private fun onSelectAllChanged(button: CompoundButton, checked: Boolean) {
        // Code in onItemClick, in the observer below and in onStop also sets isChecked, which
        // fires this listener; the guard stops those calls from reselecting the whole list.
        if (checked != selectedAll) {
            // Set before the async result arrives, so a repeat callback with the same value is
            // ignored.
            selectedAll = checked
            viewModel.setProductsSelectionAsLiveData(adapter.data, checked).observe(viewLifecycleOwner) {
                adapter.notifyItemRangeChanged(0, adapter.data.size, true)
                selectedAll = it
                binding.selectAll.isChecked = selectedAll
                updateSummary()
            }
        }
    }

    private fun onPageLoaded(resp: ApiPageResp<UserProduct.Product>) {
        binding.emptyView.showPageState(resp)
        adapter.setPage(resp, refresh = binding.parentRefresh)
    }

    private fun onConfigLoaded(resp: ApiResp<SwapConfig>) {
        if (resp.isSuccess) {
            swapConfig = resp.data
            binding.notification.text = getString(
                R.string.swap_list_notification,
                resp.data?.minRatio,
                resp.data?.minCount
            )
        }
        // The list stays hidden until a config has loaded once; a later failed load keeps the
        // earlier config and the list visible.
        binding.parentRefresh.isVisible = swapConfig != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once here because the adapter lives as long as the fragment, not just its view.
        adapter.setOnItemClickListener(this::onItemClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSwapListBinding.inflate(inflater, container, false)
        binding.parentRefresh.setOnRefreshListener { loadData() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())
        binding.recyclerView.adapter = adapter
        binding.selectAll.setOnCheckedChangeListener { button, isChecked ->
            onSelectAllChanged(
                button,
                isChecked
            )
        }
        binding.btnSubmit.setOnClickListener {
            submit()
        }
        binding.btnNext.setOnClickListener {
            // Only this button requires login before submitting; btnSubmit calls submit directly.
            this@SwapListFragment.requireLoginThen(viewModel) { submit() }
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun submit() {
        // A null or empty selection shows a toast instead of navigating.
        if (viewModel.selectedProducts?.isNotEmpty() == true) {
            viewModel.setSwapProducts(viewModel.selectedProducts!!)
            findNavController().navigate(SwapListFragmentDirections.actionToSwapProductFragment())
        } else {
            ToastUtils.showShort(R.string.prompt_swap_list_empty)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyView.showLoading()
        loadData()
    }

    private fun loadData() {
        userProductReq.resetPage()
        viewModel.getUserBox(userProductReq).observe(
            viewLifecycleOwner,
            this::onPageLoaded
        )
        viewModel.getSwapConfig().observe(viewLifecycleOwner, this::onConfigLoaded)
    }

    private fun updateSummary() {
        binding.txtSelectedNum.text =
            getString(R.string.swap_list_selected_size, viewModel.swapCount)
        val hasSelection = viewModel.swapCount > 0
        binding.txtSelectedNum.isVisible = hasSelection
        binding.txtTotalValue.isVisible = hasSelection
        // With no config both minimums fall back to zero, so the check below passes unless the
        // count is negative.
        val minCount = swapConfig?.minCount ?: 0L
        val minRatio = swapConfig?.minRatio?.toFloat() ?: 0f
        // Either the minimum count or the minimum ratio being reached allows the swap
        val ok = !(viewModel.swapCount < minCount && !(viewModel.swapRatio >= minRatio))
        binding.btnSubmit.isEnabled = ok
        if (ok) {
            binding.txtTotalValue.text =
                getString(R.string.swap_list_selected_amount, viewModel.swapRatio.yuan())
            binding.txtSelectedNum.text =
                getString(R.string.swap_list_selected_size, viewModel.swapCount)
            binding.btnSubmit.text = getString(R.string.action_swap_list_ok)
        } else {
            // In the failing state txtTotalValue shows the count and txtSelectedNum shows how much
            // is still missing.
            binding.txtTotalValue.text =
                getString(R.string.swap_list_selected_size, viewModel.swapCount)
            val guideCount =
                if (viewModel.swapCount < minCount) minCount - viewModel.swapCount else 0L
            val guideRatio =
                if (!(viewModel.swapRatio >= minRatio)) minRatio - viewModel.swapRatio else 0f
            binding.txtSelectedNum.text = getString(
                R.string.swap_list_prompt,
                guideCount, guideRatio.yuan()
            )
            binding.btnSubmit.text = getString(R.string.prompt_swap_list_not_ok)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears selection and list so a return starts unselected; the isChecked change below hits
        // the guard, because selectedAll is already false.
        viewModel.resetSwapParams()
        adapter.setList(null)
        selectedAll = false
        binding.selectAll.isChecked = false
    }
}
