/*
 * Shows a bottom payment dialog with the unboxing price and two payment checkboxes, and tells a
 * listener registered under KEY_PAY when the user confirms. The view model comes from the activity
 * scope, so the price shown is the unboxingResultLive value already present when the dialog opens.
 * The checkbox listener is a property, so it exists from construction and can be attached in
 * onCreateView.
 */
package app.box.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.binding3.DialogTalneTroBinding
import app.dialog.BottomDialog
import app.fragment.createDataFactoryForHost
import app.fragment2.setFragmentResult
import app.format.PriceFormatter
import app.openbox3.OpenBoxViewModel
import com.landalin.box.R

class TalneTroDialog : BottomDialog() {

    companion object {
        /**
         * Serves both as the fragment result key and as the bundle key, whose value is always
         * true.
         */
        const val KEY_PAY = "com.landalin.box.box.pay.TalneTroDialog_key_pay"

        fun show(fm: FragmentManager) = TalneTroDialog().show(fm, "TalneTroDialog")
    }

    private var binding: DialogTalneTroBinding? = null
    private val requireBinding get() = binding!!

    private val viewModel by activityViewModels<OpenBoxViewModel> {
        createDataFactoryForHost()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.NullAnimationBottomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTalneTroBinding.inflate(inflater, container, false)
        with(requireBinding) {
            butDismiss.setOnClickListener { dismiss() }
            butOk.setOnClickListener { submitPayment() }
            checkboxAli.setOnCheckedChangeListener(checkedChangeListener)
            checkboxWx.setOnCheckedChangeListener(checkedChangeListener)
        }
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is created, so a later change to unboxingResultLive does not
        // update the text; any null along the chain hands null to the formatter.
        requireBinding.txtAmount.text = PriceFormatter.formatYuanText(viewModel.unboxingResultLive.value?.data?.price)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun submitPayment() {
        val result = bundleOf(KEY_PAY to true)
        // Sent only from butOk; closing through butDismiss delivers no result at all.
        setFragmentResult(KEY_PAY, result)
        dismiss()
    }

    // Keeps the two payment options mutually exclusive
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            // Unchecking the other box calls this listener again with isChecked false, which does
            // nothing, so the pair cannot bounce; unchecking a box never checks the other, so both
            // may end up unchecked.
            when (buttonView.id) {
                R.id.checkbox_wx -> {
                    if (requireBinding.checkboxAli.isChecked) {
                        requireBinding.checkboxAli.isChecked = false
                    }
                }
                R.id.checkbox_ali -> {
                    if (requireBinding.checkboxWx.isChecked) {
                        requireBinding.checkboxWx.isChecked = false
                    }
                }
            }
        }
    }
}
