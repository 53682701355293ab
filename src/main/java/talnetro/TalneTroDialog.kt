/*
 * Bottom-sheet payment dialog that shows the amount of the order held in a PayViewModel shared
 * across the payment_navigation graph. The user ticks at most one of two payment checkboxes, and
 * on confirm the dialog posts a true result under PAY_KEY and then closes. The binding exists only
 * between onCreateView and onDestroyView.
 */
package talnetro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.OrderInfo
import app.databinding.DialogPayBinding
import app.dialog.BottomDialog
import app.format.PriceFormatter
import app.fragment2.setFragmentResult
import pay.PayViewModel
import app.fragment.createDataFactoryForHost

internal class TalneTroDialog : BottomDialog() {

    companion object {
        private const val PAY_KEY = "com.melnorel.douxiang.box.pay.TalneTroDialog_key_pay"

        fun show(fm: FragmentManager) {
            TalneTroDialog().show(fm, "TalneTroDialog")
        }
    }

    private var _binding: DialogPayBinding? = null

    /**
     * Scoped to the payment_navigation graph, so the fragments of that graph share this instance
     * and its orderInfo.
     */
    private val viewModel: PayViewModel by navGraphViewModels(R.id.payment_navigation) {
        createDataFactoryForHost()
    }

    /**
     * Throws once onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    // Keeps the two payment options mutually exclusive
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                // Only a check acts here. Unticking the other box calls back with isChecked false
                // and stops, so both boxes can still end up unticked.
                when (buttonView.id) {
                    R.id.checkbox_ali -> if (binding.checkboxWx.isChecked)
                        binding.checkboxWx.isChecked = false
                    R.id.checkbox_wx -> if (binding.checkboxAli.isChecked)
                        binding.checkboxAli.isChecked = false
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPayBinding.inflate(inflater, container, false)
        with(binding) {
            btnDismiss.setOnClickListener(::onCloseClick)
            btnOk.setOnClickListener(::onConfirmClick)
            checkboxAli.setOnCheckedChangeListener(checkedChangeListener)
            checkboxWx.setOnCheckedChangeListener(checkedChangeListener)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no order loaded, the amount falls back to 0F and is shown formatted.
        binding.txtAmount.text = PriceFormatter.formatPrice((viewModel.orderInfo.value as OrderInfo?)?.payAmount ?: 0F)
    }

    private fun onConfirmClick(v: View) {
        submitPayment()
    }

    private fun submitPayment() {
        // The result is posted first, then the dialog closes. The value is always true and does
        // not record which box is ticked.
        setFragmentResult(PAY_KEY, bundleOf(PAY_KEY to true))
        dismiss()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }
}
