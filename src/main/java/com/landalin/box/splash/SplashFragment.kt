package com.landalin.box.splash

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.fragment.createDataFactoryForDataOwner
import app.navigation4.AppViewModel
import app.privacy.PrivacyPolicyDialog

/**
 * Where the main page sends a first launch: until the privacy policy has been agreed to on this
 * device it asks for it (refusing exits the app); then it returns to the main page.
 */
class SplashFragment : Fragment() {
    private val viewModel: AppViewModel by activityViewModels { createDataFactoryForDataOwner() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setFragmentResultListener(PrivacyPolicyDialog.TAG, this) { key, bundle ->
            if (bundle.getBoolean(key)) {
                viewModel.recordFirstLaunch()
                toMain()
            }
        }
        if (!viewModel.settingsStore.isFirstLaunch()) toMain()
        else if (savedInstanceState == null) PrivacyPolicyDialog.show(childFragmentManager)
    }

    private fun toMain() {
        viewModel.markFirstLaunched()
        findNavController().popBackStack()
    }
}
