/*
 * Shows one checkbox that mirrors and edits the recommendation switch. After the view is created,
 * onViewCreated paints the status bar and toolbar white, then calls subscribeUI. subscribeUI
 * builds the SettingViewModel from the nav controller and data factory and starts collecting
 * settingsStore.recommendFlow into the checkbox. It then forwards user changes to setRecommendSw.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.landalin.box.user.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.ColoredStatusBarFragment
import app.binding3.SettingRecommendBinding
import app.fragment.createDataFactoryForDataOwner
import app.setting.SettingViewModel
import com.landalin.box.R
import kotlinx.coroutines.launch

class RecommendManagementFragment : ColoredStatusBarFragment() {

    /**
     * @see onCreateView
     */
    private var viewBinding: SettingRecommendBinding? = null

    /**
     * Throws a NullPointerException outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = viewBinding!!

    /**
     * @see subscribeUI
     */
    private lateinit var viewModel: SettingViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SettingRecommendBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    private fun subscribeUI() {
        val navController = findNavController()
        val factory = createDataFactoryForDataOwner()
        val model = SettingViewModel.create(navController, factory)
        viewModel = model

        // The view lifecycle scope is cancelled when the view is destroyed, so collection stops
        // before onDestroyView clears viewBinding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.settingsStore.recommendFlow().collect {
                // Once the listener below is installed, setting isChecked from the flow also fires
                // it whenever the state changes, which passes the same value back to
                // setRecommendSw.
                binding.recommendCheckBox.isChecked = it
            }
        }
        binding.recommendCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(buttonView, isChecked)
        }
    }

    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.setRecommendSw(isChecked)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.white)
        setToolbarBackground(R.color.white)

        // subscribeUI must run after onCreateView, because it reads binding.
        subscribeUI()
    }

}
