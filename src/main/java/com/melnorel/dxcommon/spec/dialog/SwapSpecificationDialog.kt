/*
 * Shows a bottom dialog with a list of specification options and one action button whose text and
 * enabled state depend on the current stock. The view model's stock LiveData drives everything on
 * screen: it fills the adapter, binds the stock to the layout and chooses the button text. When
 * the adapter reports a label change, the dialog asks the view model to check stock for that label
 * and then redraws the list. The label listener is connected only while the dialog is started, and
 * subclasses supply the view model.
 */
package com.melnorel.dxcommon.spec.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SwapSpecificationDialogBinding
import app.dialog.BottomDialog
import app.fragment2.setFragmentResult
import app.spec.SpecViewModel
import app.specification.SpecificationAdapter
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxui.label.LabelView

abstract class SwapSpecificationDialog : BottomDialog() {

    abstract val viewModel: SpecViewModel

    /**
     * Read only in onCreateView, so it must be set before the view is created to have any effect.
     */
    var diffPriceVisible = true   //是否显示差价
    private lateinit var adapter: SpecificationAdapter

    private val labelListener = object : LabelView.LabelChangedListener<Specification.Attribute> {
        override fun onLabelChanged(labels: MutableList<Specification.Attribute>) {
            if (labels.isNotEmpty())
                // Only the first selected attribute is checked, and an empty selection triggers
                // nothing.
                viewModel.checkSkuStock(labels[0]).observe(viewLifecycleOwner) {
                    binding.specRecycler.post {
                        // Posted so the refresh runs after the current layout pass; the non-null
                        // payload lets the adapter rebind items partially instead of fully.
                        adapter.notifyItemRangeChanged(0, viewModel.specifications.size, true)
                    }
                }
        }
    }

    private var _binding: SwapSpecificationDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SpecificationAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_swap_specification,
            container, false
        )
        // Vertical scrolling is turned off so the list itself never scrolls inside the dialog.
        binding.specRecycler.layoutManager =
            object : LinearLayoutManager(binding.specRecycler.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.specRecycler.adapter = adapter
        binding.titleText.setOnClickListener { onSwapClick(it) }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.txtDiffPrice.isVisible = diffPriceVisible
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    protected fun onSwapClick(v: View) {
        submitSwap()
    }

    override fun onStart() {
        super.onStart()
        // Connected here and cleared in onStop, so stock checks start only while the dialog is
        // started.
        adapter.labelChangedListener = labelListener
    }

    override fun onStop() {
        super.onStop()
        adapter.labelChangedListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeStock()
    }

    protected fun submitSwap() {
        // The count is set to 1 and an empty result is sent only when a stock is bound; the dialog
        // closes in every case.
        val stock = binding.stock
        if (stock != null) {
            stock.count = 1
            setFragmentResult("com.melnorel.douxiang.spec_SpecKey_request", Bundle())
        }
        dismiss()
    }

    protected fun observeStock() {
        viewModel.getStockLiveData().observe(viewLifecycleOwner) {
            adapter.defaultSku = it?.skuId
            adapter.setList(viewModel.specifications)
            binding.stock = it
            // A missing quantity becomes -1, so it never counts as empty.
            val stockHasMore = it?.qty?.toFloat() ?: -1F
            val stockEmpty = stockHasMore == 0F
            var canSwapList = it?.canSwap ?: false
            val canSwapOuter = it?.hasSwap ?: false
            // A null stock counts as unavailable, which disables the button and overrides every
            // other case.
            val unavailable = it == null || it.unavailable
            val promptText = getString(R.string.prompt_specification_stock_empty)
            val payText = getString(R.string.action_specification_swap_pay)
            val freeText = getString(R.string.action_specification_free_swap)
            val unableText = getString(R.string.prompt_specification_swap_disable)
            binding.parentSwapPrice.isVisible = canSwapList && canSwapOuter
            // For example, hasSwap true and canSwap false gives a disabled button with the
            // "disable" text. hasSwap false with qty 0 gives an enabled button with the free text.
            // hasSwap false with qty 5 gives a disabled button.
            binding.titleText.isEnabled =
                unavailable.not() && (if (canSwapOuter) canSwapList else stockEmpty)
            binding.titleText.text = when {
                unavailable -> promptText
                canSwapOuter -> if (canSwapList) payText else unableText
                stockEmpty -> freeText
                else -> unableText
            }
        }
    }
}
