/*
 * Shows a user's box points screen: a toolbar, summary counters, an icon and a two-tab pager of
 * point records. onCreateView inflates the binding, links the pager to its tab titles and hooks
 * the buttons. onViewCreated then observes the user LiveData from UserViewModel and refreshes the
 * toolbar title, icon and counters on each emission. The rules button reads the user once through
 * observeOnce to title a rule dialog. The binding exists only between onCreateView and
 * onDestroyView, so every access must fall inside that window.
 */
package com.landalin.box.user.boxpoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.ArticleUrls
import app.base.EdgeToEdgeFragment
import app.binding2.BoxBindingAdapters
import boxpager.BoxPointsPagerAdapter
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.box.R
import app.binding3.FragmentBoxPointsBinding
import app.fragment.createDataFactoryForDataOwner
import androidx.navigation.fragment.findNavController
import app.generated.AppDirections
import app.ui.dialog.RuleDialogFragment
import app.tab.TabStyleConfigurator
import user.UserViewModel
import app.viewmodel.DataViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Title: BoxPointsFragment<p>
 */
class BoxPointsFragment : EdgeToEdgeFragment() {
    private var _binding: FragmentBoxPointsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because it unwraps _binding with
     * !!.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily on first access and then reused, so the user observer and the click handlers
     * share one instance.
     */
    private val viewModel: UserViewModel by lazy {
        DataViewModel.createViewModel(this, createDataFactoryForDataOwner(), UserViewModel::class.java)
    }

    /**
     * Passed to TabLayoutMediator, which calls it once per pager position to set that tab's title.
     */
    val tabConfigurator = BoxPointsTabConfigurator()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBoxPointsBinding.inflate(inflater, container, false)
        binding.toolBar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Pushes the toolbar below the status bar, since this fragment draws edge to edge.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolBar)

        binding.viewPager.adapter = BoxPointsPagerAdapter(this)
        // attach() builds the tabs from the adapter's item count and keeps the selected tab in
        // sync with the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurator).attach()
        binding.butExchange.setOnClickListener {
        }
        binding.butRules.setOnClickListener { observeRules() }
        binding.butGet.setOnClickListener {
        }
        binding.butUse.setOnClickListener { navigateToRecords() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so callbacks stop at onDestroyView before _binding is
        // nulled; with a null user each counter shows the text "null".
        viewModel.getUser().observe(viewLifecycleOwner) { user ->
            binding.toolBar.setCenterTitle(getString(R.string.title_points, user?.boxPointsName))
            binding.titleGrandTotal.text = getString(
                R.string.title_points_grand_total,
                user?.boxPointsName
            )

            BoxBindingAdapters.bindUrl(binding.imgPointsIcon, user?.boxPointsIcon)
            binding.txtPointsTotal.text = user?.boxPoints.toString()
            binding.txtConsumedTotal.text = user?.consumptionPoints.toString()
            binding.txtGrandTotal.text = user?.totalPoints.toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeRules() {
        // Takes only the current or next user value, so one click opens one dialog titled with the
        // points name plus "规则", linking ArticleUrls.boxPoints.
        observeOnce(viewModel.getUser()) { user ->
            RuleDialogFragment.show(
                childFragmentManager,
                "${user?.boxPointsName}规则",
                ArticleUrls.boxPoints
            )
        }
    }

    /**
     * The observer removes itself before running block, so block runs at most once per call; if
     * data already holds a value, it is delivered once the view lifecycle is at least started.
     */
    private fun <T> observeOnce(data: LiveData<T>, block: (T) -> Unit) {
        data.observe(viewLifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                data.removeObserver(this)
                block(value)
            }
        })
    }

    private fun navigateToRecords() {
        // Passes tab index 0 to AppDirections.toTab on this fragment's nav controller.
        AppDirections.toTab(findNavController(), 0)
    }

    /** 积分 Tab 页标题 */
    class BoxPointsTabConfigurator : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Positions other than 0 and 1 get no text set here.
            when (position) {
                0 -> tab.setText(R.string.tab_points_get)
                1 -> tab.setText(R.string.tab_points_used)
            }
        }
    }

}
