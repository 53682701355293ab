/*
 * Shows a bottom sheet where the user picks a product specification and a quantity, then reports
 * the choice as a fragment result. Each stock emitted by the SpecViewModel refreshes the adapter,
 * the bound productStock and the two action labels. Tapping a label asks for a stock check on the
 * first selected attribute, which redraws the list. The minus and plus views edit the quantity
 * field, and the title or subtitle validates it before applySelection stores it and dismisses.
 */
package com.melnorel.dxcommon.spec.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogPointsSpecificationBinding
import app.dialog.BottomDialog
import app.dialog.ResultDialog
import app.fragment2.setFragmentResult
import app.spec.SpecViewModel
import app.specification.SpecificationAdapter
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxui.label.LabelView

abstract class PointsSpecificationDialog : BottomDialog() {

    abstract val viewModel: SpecViewModel

    private var _binding: DialogPointsSpecificationBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!

    lateinit var adapter: SpecificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than onCreateView, so the same adapter is reattached when the
        // view is recreated.
        adapter = SpecificationAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_points_specification,
            container,
            false
        )
        // Vertical scrolling is turned off, so the RecyclerView never scrolls its own rows.
        binding.rvSpecs.layoutManager = object : LinearLayoutManager(binding.rvSpecs.context) {

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvSpecs.adapter = adapter

        binding.tvTitle.setOnClickListener(::onConfirmClick)
        binding.tvSubtitle.setOnClickListener(::onConfirmClick)
        binding.ivIcon.setOnClickListener { decrementQuantity() }
        binding.ivArrow.setOnClickListener { incrementQuantity() }
        binding.btnBack.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Attached only while resumed and removed in onPause, so label changes made while paused
        // are not handled.
        adapter.setLabelChangedListener(labelListener)
    }

    override fun onPause() {
        super.onPause()
        adapter.setLabelChangedListener(null)
    }

    private val labelListener = object : LabelView.LabelChangedListener<Specification.Attribute> {
        override fun onLabelChanged(labels: MutableList<Specification.Attribute>) {
            if (labels.isNotEmpty()) {
                // Only the first selected attribute is checked, and each change attaches a new
                // observer that ends with the view lifecycle.
                viewModel.checkSkuStock(labels[0]).observe(viewLifecycleOwner) {
                    // Posting defers the redraw until after the current layout pass; the true
                    // payload requests a partial rebind of every row.
                    binding.rvSpecs.post {
                        adapter.notifyItemRangeChanged(
                            0, viewModel.getSpecifications().size, true
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeStock()
    }

    private fun observeStock() {
        if (!viewModel.isSelectionEmpty()) {
            binding.etInput.setText(viewModel.getCurrentStock().quantity.toString())
        }
        viewModel.getStockLiveData().observe(viewLifecycleOwner) { stock ->
            adapter.setDefaultSku(stock?.specKey)
            adapter.setList(viewModel.getSpecifications())

            binding.productStock = stock

            // A null or sold-out stock puts the empty prompt on both labels, disables them and
            // hides the subtitle.
            val empty = stock == null || stock.isSoldOut
            val prompt = getString(R.string.prompt_specification_stock_empty)
            binding.tvSubtitle.text = if (empty) prompt else getString(R.string.action_specification_money_buy)
            binding.tvSubtitle.isEnabled = !empty
            binding.tvSubtitle.visibility = if (empty) View.GONE else View.VISIBLE
            binding.tvTitle.text = if (empty) prompt else getString(R.string.action_specification_exchange)
            binding.tvTitle.isEnabled = !empty
        }
    }

    protected fun onConfirmClick(view: View) {
        val input = binding.etInput.text.toString().ifEmpty { "0" }
        // Empty or zero text counts as 1, and any non-digit text falls back to 1.
        val quantity = if (TextUtils.isDigitsOnly(input)) input.toLong().coerceAtLeast(1L) else 1L
        // Checked against the view model's current stock; for example 6 with stockCount 5 opens
        // the overflow dialog and keeps this dialog open.
        if (quantity > viewModel.getCurrentStock().stockCount) {
            ResultDialog.show(childFragmentManager, getString(R.string.prompt_specification_stock_overflow))
        } else {
            applySelection(quantity, view.id == R.id.but_exchange)
        }
    }

    protected fun decrementQuantity() {
        // Empty text reads as 0 and fails the count > 1 test, so the floor is 1: text 2 becomes 1,
        // text 1 stays 1.
        val input = binding.etInput.text.toString().ifEmpty { "0" }
        if (TextUtils.isDigitsOnly(input)) {
            val count = input.toInt()
            if (count > 1) {
                binding.etInput.setText("${count - 1}")
            }
        }
    }

    protected fun incrementQuantity() {
        val input = binding.etInput.text.toString().ifEmpty { "0" }
        if (TextUtils.isDigitsOnly(input)) {
            // With no bound stock the limit is 0 and nothing increments; with stockCount 5, text 4
            // becomes 5 and text 5 stays.
            val max = binding.productStock?.stockCount ?: 0L
            val count = input.toInt()
            if (count < max) {
                binding.etInput.setText("${count + 1}")
            }
        }
    }

    protected fun applySelection(quantity: Long, isExchange: Boolean) {
        val productStock = binding.productStock
        // With no bound stock the tap does nothing and the dialog stays open; the result bundle
        // carries only the exchange flag.
        if (productStock != null) {
            productStock.quantity = quantity
            val bundle = Bundle()
            bundle.putBoolean("com.melnorel.douxiang.spec.SpecKey_is_exchange", isExchange)
            setFragmentResult("com.melnorel.douxiang.spec_SpecKey_request", bundle)
            dismiss()
        }
    }
}
