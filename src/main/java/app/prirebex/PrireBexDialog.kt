/*
 * Shows a dialog listing received gift products with a count label and sizes the list area by how
 * many gifts there are. Tapping the receive button runs the caller's accept callback. Gifts and
 * callback come only through the constructor; onCreateView builds the list, and onViewCreated then
 * fills it.
 */
package app.prirebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.GiftProduct
import app.databinding.DialogPrireBexBinding
import app.dialog.BaseDialog
import app.ui.decor.SpaceItemDecoration

class PrireBexDialog(
    private val gifts: List<GiftProduct> = emptyList(),
    private val accept: () -> Unit = {}
) : BaseDialog() {
    companion object {
        const val TAG = "com.melnorel.dxcommon.gift.receive.PrireBexDialog"
    }


    private var _binding: DialogPrireBexBinding? = null

    // Throws if read before onCreateView has assigned _binding.
    private val binding get() = _binding!!
    // Created on first use in onCreateView and kept for the dialog's lifetime, so updateUi fills
    // the same adapter the list shows.
    private val adapter by lazy {
        PrireBexProductAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the no-title, transparent style is in place before the dialog
        // window is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogTransparent)
        // A dialog the system recreates has lost its gifts and callback, so it closes; the box
        // page shows a new one on resume.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPrireBexBinding.inflate(inflater, container, false)
        binding.rvList.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(SpaceItemDecoration())
            adapter = this@PrireBexDialog.adapter
        }

        binding.butReceive.setOnClickListener(::onCloseClick)
        return binding.root
    }

    private fun onCloseClick(view: View) {
        // The callback runs before dismiss, while the dialog is still attached.
        accept()
        dismiss()
    }

    private fun updateUi() {
        // An empty list still displays, with a count of 0 and the 245 height.
        binding.txtQuantity.text = getString(R.string.txt_gift_receiving_count, gifts.size)
        (binding.parentProduct.layoutParams as ConstraintLayout.LayoutParams).run {
            // More than one gift takes the taller area (340 versus 245 passed to SizeUtils.dp2px).
            height = SizeUtils.dp2px(if (gifts.size > 1) 340.0f else 245.0f)
            // Reassigning the params makes the view lay out again with the new height; for
            // example, three gifts give 340.
            binding.parentProduct.layoutParams = this
        }
        adapter.setList(gifts)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding and the RecyclerView's adapter already exist when
        // the UI is filled.
        updateUi()
    }
}
