/*
 * Collects a points transfer, made up of an amount, a recipient ID or phone number, and a remark.
 * It checks these and hands a GivePointsReq to the caller's block, which does the sending. The
 * caller supplies the points name, icon and balance shown at the top. A hint text comes from the
 * view model. The binding lives only from onCreateView to onDestroyView.
 */
package app.points3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import app.binding3.GiveAwayDialogBinding
import app.dialog.BaseDialog
import app.fragment.createDataFactoryForHost
import app.viewmodel.DataViewModel
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.network.request.GivePointsReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.landalin.box.R
import user.UserViewModel

/**
 * The dialog neither sends the request nor closes after block runs, so both are left to the
 * caller.
 */
class GivePointsFragment(
    val pointsName: String? = null,
    val pointsIcon: String? = null,
    val points: String? = null,
    val desc: String? = null,
    val block: (GivePointsReq) -> Unit = {}
) : BaseDialog() {
    private var _binding: GiveAwayDialogBinding? = null
    // Lazy, so the view model is built on first use in loadContent, when the fragment is already
    // attached.
    private val viewModel by lazy {
        DataViewModel.createViewModel(this, createDataFactoryForHost(this), UserViewModel::class.java)
    }
    // Throws if read before onCreateView or after onDestroyView.
    private val binding get() = _binding!!
    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onBackClick(v: View) {
        dismiss()
    }

    // Checks stop at the first failure, in this order: an amount is present, then an ID or a phone
    // (either is enough), then any phone given must be an exact mobile number, then a remark is
    // present.
    private fun onSubmitClick(v: View) {
        binding.apply {
            when {
                countsEdit.text.isNullOrEmpty() -> {
                    ToastUtils.showShort(getString(R.string.require_give_away_counts))
                    return
                }
                idEdit.text.isNullOrEmpty() -> {
                    if (phoneEdit.text.isNullOrEmpty()) {
                        ToastUtils.showShort(getString(R.string.require_give_away_id_or_phone))
                        return
                    }
                }
            }
            if (!phoneEdit.text.isNullOrEmpty() && !RegexUtils.isMobileExact(phoneEdit.text)) {
                ToastUtils.showShort(getString(R.string.prompt_mobile_input_error))
                return
            }
            if (remarkEdit.text.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.require_give_away_remark))
                return
            }
        }
        binding.run {
            // Text such as "." passes the empty check but does not parse, so it gets the same
            // toast.
            val amount = countsEdit.text.toString().toDoubleOrNull() ?: run {
                ToastUtils.showShort(getString(R.string.require_give_away_counts))
                return
            }
            val phone = phoneEdit.text?.toString()
            val idNo = idEdit.text?.toString()
            // Both msg and remark are filled from the remark field.
            val msg = remarkEdit.text?.toString() ?: ""
            val remark = remarkEdit.text?.toString() ?: ""
            block(GivePointsReq(amount, phone, idNo, msg, remark))
        }
    }

    private fun showResponseMessage(it: ApiResp<String>) {
        binding.giveAwayBriefHint.text = it.data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        _binding = GiveAwayDialogBinding.inflate(inflater, container, false)
        binding.apply {
            closeIcon.setOnClickListener {
                onCloseClick(it)
            }
            cancelButton.setOnClickListener {
                onBackClick(it)
            }
            // Keep at most two decimal places in the amount
            countsEdit.addTextChangedListener(onTextChanged = { chars, _, _, _ ->
                chars?.split(".")?.getOrNull(1)?.length?.takeIf { it > 2 }?.also {
                    // For example, "3.456" has a three-digit fraction and becomes "3.45". setText
                    // runs this listener again, but the fraction now has two digits, so it stops.
                    // The cursor goes back to the end because setText resets it.
                    countsEdit.setText(chars.toString().substring(0, chars.toString().indexOf(".") + 3)).also {
                        countsEdit.setSelection(countsEdit.text?.length ?: 0)
                    }
                }
            })
            confirmButton.setOnClickListener {
                onSubmitClick(it)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    // Runs from onViewCreated because viewLifecycleOwner exists only once the view does, and the
    // observer stops when the view is destroyed.
    private fun loadContent() {
        Glide.with(requireContext()).load(pointsIcon).into(binding.pointsIcon)
        binding.pointsTitle.text = getString(R.string.title_current_points, pointsName)
        binding.balanceText.text = points
        viewModel.getPointsGiftTextRule().observe(viewLifecycleOwner) { showResponseMessage(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadContent()
    }
}
