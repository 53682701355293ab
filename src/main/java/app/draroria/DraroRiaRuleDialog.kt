/*
 * Shows a dialog explaining the resell submission rules, built from the ResellViewModel shared
 * across the fast_resell_navigation graph. When the view is created, the local rule lines are
 * formatted from the view model's current fields and the user's point names, using the
 * all-selected string variants when isAllSelected is set. A rule text from the server is then
 * observed into its own view. The OK button only dismisses.
 */
package app.draroria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import app.databinding.DialogDraroRiaRuleBinding
import app.dialog.BaseDialog
import app.fragment.createDataFactoryForHost
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.response.ApiResp
import resell.ResellViewModel

class DraroRiaRuleDialog : BaseDialog() {

    private var _binding: DialogDraroRiaRuleBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ResellViewModel by navGraphViewModels(R.id.fast_resell_navigation) {
        createDataFactoryForHost(this)
    }

    companion object {
        fun show(manager: FragmentManager) {
            DraroRiaRuleDialog().show(manager, "DraroRiaRuleDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDraroRiaRuleBinding.inflate(inflater, container, false)
        binding.butOk.setOnClickListener {
            onCloseClick(it)
        }
        return binding.root
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun updateRateText(it: ApiResp<String>) {
        binding.txtDraroRiaRule.text = it.data
    }

    private fun updateRuleTexts() {
        // Read once per view creation; a null user leaves both names null when they are formatted.
        val pointsName = viewModel.getCurrentUser()?.pointsName
        val boxPointsName = viewModel.getCurrentUser()?.boxPointsName
        // Set in both branches; it pairs sortOrder with the box points name.
        binding.txtChangeRate2.text =
            getString(R.string.fast_resell_submit_change_rate, viewModel.sortOrder, boxPointsName)
        // The all-selected branch also overrides both titles; the other branch keeps the layout's
        // titles.
        if (viewModel.isAllSelected) {
            binding.titleRule.text = getString(R.string.action_fast_resell_submit_illustrate2)
            binding.titleDraroRiaRule.text =
                getString(R.string.title_fast_resell_submit_rule2)
            binding.txtServerRate.text =
                getString(R.string.fast_resell_submit_server_rate2, viewModel.sizeFilter)
            binding.txtChangeRate.text =
                getString(R.string.fast_resell_submit_change_rate2, viewModel.keyword, pointsName)
        } else {
            binding.txtServerRate.text =
                getString(R.string.fast_resell_submit_server_rate, viewModel.sizeFilter)
            binding.txtChangeRate.text =
                getString(R.string.fast_resell_submit_change_rate, viewModel.keyword, pointsName)
        }
        // Every emission replaces the text with its data, even for a failed response.
        viewModel.getDraroRiaTextRule().observe(viewLifecycleOwner, {
            updateRateText(it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateRuleTexts()
    }

}
