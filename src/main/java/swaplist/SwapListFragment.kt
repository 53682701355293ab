/*
 * Lists the user's products for selection and passes the selected origins to swap navigation.
 * Loading runs when the view is created and on pull-to-refresh. The shared view model returns a
 * page of products for the adapter and a swap config that decides whether the list is shown. Item
 * clicks and the check-all box change selection flags on the adapter's items. The view model then
 * recomputes the selection, and updateSelectionUi compares the selected quantity and amount with
 * the config minimums. onStop clears the selection, the list and the check-all box.
 */
package swaplist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.SwapConfig
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.landalin.box.R
import com.landalin.box.main.MainFragment
import app.binding3.MainSwapBinding
import app.ui.decor.EdgeSpaceItemDecoration
import app.fragment.createDataFactoryForDataOwner
import app.format.PriceFormatter
import app.main.MainViewModel
import app.navigation4.NavGraphDirections
import app.section.setPage

class SwapListFragment : BaseFragment() {

    private var _binding: MainSwapBinding? = null

    /**
     * Scoped to the app_navigation graph, so selection state and fetched data are shared with
     * other fragments in that graph.
     */
    private val viewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) {
        createDataFactoryForDataOwner()
    }

    private val productReq by lazy { UserProductReq(0, 7) }
    private val adapter by lazy { SwapListAdapter() }

    /**
     * Mirrors the check-all box so its listener can ignore setChecked calls that do not change the
     * state.
     */
    private var allSelected = false
    /**
     * Stays null until a fetch succeeds; while null, the minimums fall back to zero and the list
     * is hidden.
     */
    private var swapConfig: SwapConfig? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter.setOnItemClickListener { _, _, position ->
            val product = adapter.getItem(position)
            // The flag is flipped on the item object itself, so the view model's check over
            // adapter.data sees the new value.
            product.isSelected = !product.isSelected

            // 此处不管新数据有没有选中，都有可能影响到全选标签的状态
            viewModel.checkAllProductsSelected(adapter.data)
                .observe(viewLifecycleOwner) { isSelectedAll ->
                    adapter.notifyItemChanged(position, product.isSelected)
                    // allSelected is updated before the box is set, so the check-all listener sees
                    // no change and returns without selecting or deselecting everything.
                    this.allSelected = isSelectedAll
                    binding.checkAll.isChecked = this.allSelected
                    updateSelectionUi()
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MainSwapBinding.inflate(inflater, container, false)

        binding.refreshLayout.setOnRefreshListener { loadData() }
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.addItemDecoration(EdgeSpaceItemDecoration())
        binding.list.adapter = adapter
        binding.checkAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked == allSelected) {
                return@setOnCheckedChangeListener
            }
            allSelected = isChecked
            // The view model applies the flag to every item; the range refresh passes a payload,
            // so each row redraws only its select image.
            viewModel.setProductsSelected(adapter.data, allSelected)
                .observe(viewLifecycleOwner) { isSelectedAll ->
                    adapter.notifyItemRangeChanged(0, adapter.data.size, true)
                    allSelected = isSelectedAll
                    binding.checkAll.isChecked = allSelected
                    updateSelectionUi()
                }
        }
        binding.swapButton.setOnClickListener {
            submitSwap()
        }

        binding.storehouseButton.setOnClickListener {
            openSwapPage()
        }

        // If this fragment is not hosted inside MainFragment, the cast yields null and the click
        // does nothing.
        binding.openButton.setOnClickListener {
            (parentFragment as? MainFragment)?.selectBoxTab()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun openSwapPage() {
        if (viewModel.isLoggedIn()) {
            findNavController()
                .navigate(NavGraphDirections.toSwapNavigation())
        } else {
            findNavController()
                .navigate(NavGraphDirections.toLoginNavigation())
        }
    }

    fun submitSwap() {
        // A null or empty origin list shows a toast and stays here; otherwise the origins go to
        // swap navigation as an array.
        if (viewModel.getSelectedOriginsValue().isNullOrEmpty()) {
            ToastUtils.showShort(R.string.prompt_swap_list_empty)
            return
        }
        findNavController()
            .navigate(
                NavGraphDirections.toSwapNavigation(origin = viewModel.getSelectedOriginsValue()!!.toTypedArray())
            )
    }

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    private fun loadData() {
        // The page is reset before every fetch, so a refresh always starts from the first page
        // rather than appending.
        viewModel.fetchUserBoxes(productReq.apply { resetPage() })
            .observe(viewLifecycleOwner) { pageResp ->
                adapter.setPage(pageResp, refresh = binding.refreshLayout)
                if (adapter.data.isEmpty()) {
                    binding.emptyView.visibility = View.VISIBLE
                } else {
                    binding.emptyView.visibility = View.GONE
                }
            }

        viewModel.fetchSwapConfig().observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                // A failed response keeps any earlier config, so a later refresh error does not
                // hide a list that was already shown.
                swapConfig = resp.data
            }
            binding.refreshLayout.visibility = when (swapConfig) {
                null -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    private fun updateSelectionUi() {
        // Both summary texts are hidden while nothing is selected.
        val hasSelection = viewModel.getSelectedQuantity() > 0
        binding.bottomText.visibility = if (hasSelection) View.VISIBLE else View.GONE
        binding.topText.visibility = if (hasSelection) View.VISIBLE else View.GONE

        val totalQuantityMin = swapConfig?.minQuantity ?: 0L
        val totalAmountMin = swapConfig?.minAmount?.toFloat() ?: 0f
        // Either minimum is enough. With minQuantity 3 and minAmount 100, one item worth 120
        // enables the button.
        val ok =
            viewModel.getSelectedQuantity() >= totalQuantityMin || viewModel.getSelectedAmount() >= totalAmountMin
        binding.swapButton.isEnabled = ok
        if (ok) {
            binding.topText.text = getString(
                R.string.swap_list_selected_size,
                viewModel.getSelectedQuantity()
            )
            binding.bottomText.text = getString(
                R.string.swap_list_selected_amount,
                PriceFormatter.formatPrice(viewModel.getSelectedAmount())
            )
            binding.swapButton.text = getString(R.string.action_swap_list_ok)
        } else {
            binding.topText.text = getString(
                R.string.swap_list_selected_size,
                viewModel.getSelectedQuantity()
            )

            // Both shortfalls are shown. Selecting 1 item worth 40 against minimums of 3 and 100
            // gives deltaQuantity 2 and deltaAmount 60.
            val deltaQuantity =
                if (viewModel.getSelectedQuantity() < totalQuantityMin) totalQuantityMin - viewModel.getSelectedQuantity() else 0L

            val deltaAmount =
                if (viewModel.getSelectedAmount() >= totalAmountMin) 0f else totalAmountMin - viewModel.getSelectedAmount()

            binding.bottomText.text = getString(
                R.string.swap_list_prompt,
                deltaQuantity,
                PriceFormatter.formatPrice(deltaAmount)
            )
            binding.swapButton.text = getString(R.string.prompt_swap_list_not_ok)
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.resetSelection()
        adapter.setList(null)
        // Reset before the box is unchecked, so the check-all listener returns early instead of
        // deselecting the cleared list.
        allSelected = false
        binding.checkAll.isChecked = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load happens here, after onCreateView has attached the adapter and the refresh
        // listener.
        loadData()
    }
}
