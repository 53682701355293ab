/*
 * Bottom sheet that takes a recipient user id or mobile number and sends the gifts selected in a
 * view model shared across the gift navigation graph. Submitting validates the fields, shows a
 * loading dialog and observes the send result. On success it clears the selection, closes the
 * sheet and passes the returned data to onConfirm; on failure it shows the server message.
 */
package gift2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.databinding.GiftSubmitDialogBinding
import app.dialog.BottomDialog
import app.dialog.LoadingDialog
import app.fragment.createDataFactoryForHost
import app.gift.GiftViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.RegexUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.SendGiftReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import androidx.navigation.fragment.findNavController

class GiftSubmitDialog(private val onConfirm: (String?) -> Unit = {}) : BottomDialog() {

    companion object {
        const val TAG = "GiftSubmitDialog"
    }

    private var _binding: GiftSubmitDialogBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it elsewhere throws.
    private val binding get() = _binding!!
    private var loadingDialog: LoadingDialog? = null

    // Back stack entry of the gift navigation graph; it scopes the shared view model.
    private val navBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.gift_navigation)
    }
    // Held by the graph's back stack entry, so screens scoped to that entry share one selection; a
    // host factory takes precedence over the entry's default.
    private val viewModel: GiftViewModel by createViewModelLazy(
        GiftViewModel::class,
        { navBackStackEntry.viewModelStore },
        { createDataFactoryForHost(this) ?: navBackStackEntry.defaultViewModelProviderFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GiftSubmitDialogBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener(::onCancelClick)
        binding.submitButton.setOnClickListener(::onSubmitClick)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSubmitClick(view: View) {
        submitGift()
    }

    private fun onSubmitResult(resp: ApiResp<String>) {
        // Closed before branching so it goes away on success and failure alike.
        loadingDialog?.dismiss()
        if (resp.isSuccess) {
            viewModel.clearSelection()
            dismiss()
            // onConfirm gets the response data only after the selection is cleared and dismissal
            // has started.
            onConfirm(resp.data)
        } else {
            ToastUtils.showShort(resp.msg)
        }
    }

    private fun submitGift() {
        // At least one field is required; filling both is allowed.
        if (binding.userIdInput.text.isNullOrEmpty() && binding.userMobileInput.text.isNullOrEmpty()) {
            ToastUtils.showShort(StringUtils.getString(R.string.prompt_gift_submit_id_or_mobile))
            return
        }
        // Mobile is checked only when present, so an id alone passes.
        if (!binding.userMobileInput.text.isNullOrEmpty() && !RegexUtils.isMobileSimple(binding.userMobileInput.text)) {
            ToastUtils.showShort(StringUtils.getString(R.string.prompt_gift_submit_right_mobile))
            return
        }

        loadingDialog = LoadingDialog.show(childFragmentManager)
        // A null selection becomes an empty gift list.
        val gifts = viewModel.selectedProducts?.map { SendGiftReq.Gift(it.productId) }.orEmpty()
        val userId = binding.userIdInput.text.toString()
        val mobile = binding.userMobileInput.text.toString()
        // Observed with the view lifecycle, so results arriving after the view is destroyed are
        // not delivered.
        viewModel.sendGift(SendGiftReq(gifts, userId, mobile)).observe(viewLifecycleOwner, ::onSubmitResult)
    }
}
