/*
 * Shows a bottom sheet for picking a product specification and quantity, with a second layout
 * chosen by isExchange. The view model's stock LiveData drives the adapter, the bound
 * productStock, which price sections appear and the confirm label, while the user LiveData is
 * bound for display. Tapping a label triggers a stock check on the first selected attribute and a
 * redraw of the list. Confirming checks the typed quantity against stock, writes it onto
 * productStock and sends an empty fragment result before dismissing.
 */
package com.melnorel.dxcommon.spec.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SpecificationDialogBinding
import app.dialog.BottomDialog
import app.dialog.ResultDialog
import app.fragment2.setFragmentResult
import app.spec.SpecViewModel
import app.specification.SpecificationAdapter
import com.blankj.utilcode.util.LogUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxui.label.LabelView

abstract class SpecificationDialog : BottomDialog() {

    abstract val viewModel: SpecViewModel

    private var _binding: SpecificationDialogBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    lateinit var adapter: SpecificationAdapter

    /**
     * Read once in observeStock during onViewCreated, so it must be set before the view is
     * created; later changes do not update the layout.
     */
    var isExchange: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SpecificationAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_specification,
            container,
            false
        )
        binding.recyclerView.layoutManager = object : LinearLayoutManager(binding.recyclerView.context) {

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerView.adapter = adapter

        // titleText (but_ok) confirms, iconImage (but_minus_num) decrements, closeButton (but_dismiss) dismisses.
        binding.titleText.setOnClickListener(::onConfirmClick)
        binding.iconImage.setOnClickListener { decrementQuantity() }
        binding.arrowImage.setOnClickListener { incrementQuantity() }
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Attached only while resumed and cleared in onPause, so label changes made while paused
        // are ignored.
        adapter.setLabelChangedListener(labelListener)
    }

    override fun onPause() {
        super.onPause()
        adapter.setLabelChangedListener(null)
    }

    private val labelListener = object : LabelView.LabelChangedListener<Specification.Attribute> {
        override fun onLabelChanged(labels: MutableList<Specification.Attribute>) {
            if (labels.isNotEmpty()) {
                // Each label change adds an observer scoped to viewLifecycleOwner; the posted
                // redraw runs after the current layout pass and uses a partial-rebind payload.
                viewModel.checkSkuStock(labels[0]).observe(viewLifecycleOwner) {
                    binding.recyclerView.post {
                        adapter.notifyItemRangeChanged(
                            0, viewModel.getSpecifications().size, true
                        )
                        LogUtils.d(viewModel.getStockLiveData().value)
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
        // In exchange mode the root section leaves the layout, while the footer only turns
        // invisible and keeps its space.
        binding.rootLayout.visibility = if (isExchange) View.GONE else View.VISIBLE
        binding.footerLayout.visibility = if (isExchange) View.INVISIBLE else View.VISIBLE

        if (!isExchange) {
            // The refresh and the zero guard below run only outside exchange mode.
            viewModel.refresh()
            binding.inputEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A lone "0" is replaced by the minimum quantity of 1
                    if (s != null) {
                        val s2 = s.toString()
                        // Typing 0 turns it into 1 with the cursor after it; setText re-enters
                        // this callback with 1, which does not start with 0, so it stops. Text
                        // such as 05 is left alone because its trimmed length is 2.
                        if (s2.startsWith("0") && s2.trim().length == 1) {
                            binding.inputEdit.setText("1")
                            binding.inputEdit.setSelection(1)
                        }
                    }
                }
            })
        }
        if (!viewModel.isSelectionEmpty()) {
            binding.inputEdit.setText(viewModel.getCurrentStock().quantity.toString())
        }
        viewModel.userRepository.getUser().observe(viewLifecycleOwner) { user ->
            binding.user = user
        }
        viewModel.getStockLiveData().observe(viewLifecycleOwner) { stock ->
            val point = stock?.pointsPrice ?: 0F > 0F
            val money = stock?.boxPointsPrice ?: 0F > 0F
            binding.buttonLayout.visibility = if (point) View.VISIBLE else View.GONE
            binding.contentLayout.visibility = if (money) View.VISIBLE else View.GONE

            adapter.setDefaultSku(stock?.specKey)
            adapter.setList(viewModel.getSpecifications())

            binding.productStock = stock

            // In exchange mode the confirm label is never treated as empty, even for a null or
            // sold-out stock.
            val empty = (stock == null || stock.isSoldOut) && !isExchange
            val prompt = getString(R.string.prompt_specification_stock_empty)
            binding.titleText.isEnabled = !empty
            binding.titleText.text = if (empty) prompt else getString(R.string.action_specification_ok)
        }
    }

    protected fun onConfirmClick(view: View) {
        val input = binding.inputEdit.text.toString().ifEmpty { "1" }
        // Empty text counts as 1 and non-digit text falls back to 1, but a digit string has no
        // lower bound, so 0 reaches the stock check as 0.
        val quantity = if (TextUtils.isDigitsOnly(input)) input.toLong() else 1L
        // For example 6 with stockCount 5 shows the overflow dialog and leaves this dialog open.
        if (quantity > viewModel.getCurrentStock().stockCount) {
            ResultDialog.show(childFragmentManager, getString(R.string.prompt_specification_stock_overflow))
        } else {
            applySelection(quantity)
        }
    }

    protected fun decrementQuantity() {
        // Empty text reads as 0 and fails count > 1, so the floor is 1: text 3 becomes 2, text 1
        // stays 1.
        val input = binding.inputEdit.text.toString().ifEmpty { "0" }
        if (TextUtils.isDigitsOnly(input)) {
            val count = input.toInt()
            if (count > 1) {
                binding.inputEdit.setText("${count - 1}")
            }
        }
    }

    protected fun incrementQuantity() {
        val input = binding.inputEdit.text.toString().ifEmpty { "0" }
        if (TextUtils.isDigitsOnly(input)) {
            // With no bound stock the limit is 0, so nothing increments; with stockCount 5, text 4
            // becomes 5 and 5 stays.
            val max = binding.productStock?.stockCount ?: 0L
            val count = input.toInt()
            if (count < max) {
                binding.inputEdit.setText("${count + 1}")
            }
        }
    }

    protected fun applySelection(quantity: Long) {
        val productStock = binding.productStock
        // With no bound stock the tap does nothing and the dialog stays open; otherwise the
        // quantity goes onto the bound stock and the result bundle carries no data.
        if (productStock != null) {
            productStock.quantity = quantity
            setFragmentResult("com.melnorel.douxiang.spec_SpecKey_request", Bundle())
            dismiss()
        }
    }
}
