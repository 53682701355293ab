/*
 * Shows a bottom sheet that summarizes the pending resell order held in the ResellViewModel shared
 * across the fast_resell_navigation graph, and lets the user submit it. Once the view exists, the
 * order result and current user are observed and pushed into the data binding, and the summary and
 * income sections are shown or hidden from the order's amounts. Tapping the fee text submits the
 * cached order, then either navigates to the ordered screen with the returned string and a filter
 * or toasts the server message, and dismisses.
 */
package app.draroria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.databinding.DraroRiaIncomeBinding
import app.dialog.BottomDialog
import app.fragment.createDataFactoryForHost
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.ResellOrder
import com.melnorel.dxrepository.data.network.response.ApiResp
import resell.ResellViewModel
import resell2.DraroRiaListFragmentDirections

class DraroRiaIncomeDialog : BottomDialog() {

    /**
     * Set in onCreateView; binding throws if read before inflation.
     */
    private var _binding: DraroRiaIncomeBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the navigation graph, so this dialog reads the same order, selection state and
     * user as the other screens in that graph.
     */
    private val viewModel: ResellViewModel by navGraphViewModels(R.id.fast_resell_navigation) {
        createDataFactoryForHost(this)
    }

    companion object {
        fun show(fm: FragmentManager) {
            DraroRiaIncomeDialog().show(fm, "DraroRiaIncomeDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_fast_resell_income,
            container,
            false
        )
        binding.feeText.setOnClickListener {
            onSubmitClick(it)
        }
        return binding.root
    }

    private fun onSubmitClick(view: View) {
        // Disabled first so repeated taps cannot start a second submission while the request is
        // pending.
        view.isEnabled = false
        val order = viewModel.orderResult.value?.data ?: return
        viewModel.submitResellOrder(order).observe(viewLifecycleOwner) {
            handleSubmitResult(view, it)
        }
    }

    /**
     * A successful response with null data neither navigates nor toasts, but the dialog still
     * closes.
     */
    private fun handleSubmitResult(view: View, it: ApiResp<String>) {
        if (it.isSuccess) {
            it.data?.let {
                // 2 when every item is selected, otherwise 1
                val filter = if (viewModel.isAllSelected) 2 else 1
                findNavController()
                    .navigate(DraroRiaListFragmentDirections.toResellOrderedFragment(it, filter))
            }
        } else {
            ToastUtils.showShort(it.msg)
        }
        view.isEnabled = true
        dismiss()
    }

    /**
     * Both amounts default to 0 when the result or its data is null, which hides every section;
     * for example points 12.5 with boxPoints 0 shows the summary and amount text but hides the
     * income container.
     */
    private fun updatePointsViews(orderResult: ApiResp<ResellOrder>?) {
        binding.resellOrder = orderResult?.data
        val sellSummary = orderResult?.data?.points ?: 0.0f
        val sellPrice = orderResult?.data?.boxPoints ?: 0.0f
        binding.summaryContainer.isVisible = sellSummary > 0
        binding.incomeContainer.isVisible = sellPrice > 0
        binding.incomeAmountText.isVisible = sellSummary > 0
    }

    private fun bindUser(user: User?) {
        binding.user = user
    }

    private fun observeViewModel() {
        // Only the all-selected case swaps the button label; otherwise the layout's text stays.
        if (viewModel.isAllSelected) {
            binding.feeText.setText(R.string.action_fast_resell_list_income_ok2)
        }
        viewModel.orderResult.observe(viewLifecycleOwner, {
            updatePointsViews(it)
        })
        viewModel.userRepository.getUser().observe(viewLifecycleOwner, {
            bindUser(it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

}
