/*
 * Confirms account deletion through the SettingViewModel shared across the setting navigation
 * graph. Cancel navigates up. Delete disables the tapped button, asks the view model for a
 * deletion LiveData and observes it for the current view. On success it sets
 * MainFragment.pendingPage to 0 and returns to the main fragment; otherwise it re-enables the
 * button and shows the response message in a ResultDialog.
 */
package com.landalin.box.user.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.base.ColoredStatusBarFragment
import app.binding3.FragmentDeleteAccountBinding
import app.dialog.ResultDialog
import app.fragment.createDataFactoryForDataOwner
import app.setting.SettingViewModel
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.landalin.box.R
import com.landalin.box.main.MainFragment

class DeleteAccountFragment : ColoredStatusBarFragment() {

    private var viewBinding: FragmentDeleteAccountBinding? = null

    /**
     * The view model is scoped to the setting_navigation graph, so SettingFragment and this screen
     * get the same instance while the graph is on the back stack.
     */
    private val viewModel: SettingViewModel by navGraphViewModels(R.id.setting_navigation) {
        createDataFactoryForDataOwner()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
            .also { viewBinding = it }

        binding.cancelButton.setOnClickListener { navigateBack(it) }
        binding.deleteButton.setOnClickListener { onDeleteClick(it) }
        return binding.root
    }

    /**
     * Throws if read before onCreateView has assigned viewBinding.
     */
    private val binding get() = viewBinding!!

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun onDeleteClick(view: View) = deleteAccount(view)

    private fun deleteAccount(view: View) {
        // Disabling the button blocks repeat taps from starting another deletion while one is
        // pending.
        view.isEnabled = false
        val liveData = viewModel.deleteAccount()
        liveData.observe(viewLifecycleOwner) { handleDeleteResult(view, it) }
    }

    private fun handleDeleteResult(view: View, resp: ApiResp<*>) {
        // The button is re-enabled for both outcomes, so a failed attempt can be retried.
        view.isEnabled = true
        when {
            resp.isSuccess -> {
                /*
                 * 注销账号后跳转到主页
                 */
                MainFragment.pendingPage = 0
                // With inclusive false, everything above mainFragment is popped and mainFragment
                // itself stays, so the user lands on the main screen.
                findNavController().popBackStack(R.id.mainFragment, false)
            }

            else -> {
                ResultDialog.show(childFragmentManager, resp.msg)
            }
        }
    }
}
