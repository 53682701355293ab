/*
 * Shows the user's points screen: summary counters, a copyable account id, a two-tab pager of
 * records, and buttons for rules, records and giving points away. onCreateView inflates the
 * binding and wires the pager and every button. onViewCreated observes the user LiveData and
 * refreshes titles, counters and the icon on each emission. Giving points is a chain:
 * requestGiveAway fetches the points config, showGiveAwayDialog builds a GivePointsFragment from
 * the current user and that config, and the dialog's callback submits the request and, on success,
 * opens the give-points record screen.
 */
package com.landalin.box.user.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.ArticleUrls
import app.base.EdgeToEdgeFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.model.BoxPointsConfig
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.box.R
import app.binding3.FragmentPointsBinding
import app.dialog.LoadingDialog
import app.navigation4.NavGraphDirections
import app.fragment.createDataFactoryForDataOwner
import app.points3.GivePointsFragment
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.points2.PointsPagerAdapter
import app.generated.AppDirections
import app.ui.dialog.RuleDialogFragment
import app.tab.TabStyleConfigurator
import user.UserViewModel
import app.viewmodel.DataViewModel

/**
 * Title: PointsFragment<p>
 */
class PointsFragment : EdgeToEdgeFragment() {
    private var _binding: FragmentPointsBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window because of the !!.
     */
    private val binding get() = _binding!!

    private val viewModel: UserViewModel by lazy {
        DataViewModel.createViewModel(this, createDataFactoryForDataOwner(), UserViewModel::class.java)
    }

    val tabConfigurator = PointsTabConfigurator()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentPointsBinding.inflate(inflater, container, false)
        binding.toolBar.setNavigationOnClickListener { findNavController().navigateUp() }
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolBar)

        binding.viewPager.adapter = PointsPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurator).attach()
        binding.butExchange.setOnClickListener { navigateToPointsHistory() }
        binding.butRules.setOnClickListener { observeRules() }
        // Opens the give-points record destination with argument 8, the same destination a
        // successful give-away leads to.
        binding.butRecords.setOnClickListener { findNavController().navigate(NavGraphDirections.toGivePointRecord(8)) }
        binding.tvAccountId.setOnClickListener  {
            // Copies whatever the view shows, which is the formatted title_account_id string set
            // by the user observer, not the bare id.
            ClipboardUtils.copyText(binding.tvAccountId.text)
            ToastUtils.showShort("复制成功")
        }
        binding.butGet.setOnClickListener { requestGiveAway() }
        binding.butUse.setOnClickListener { navigateToRecords() }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle so updates stop before _binding is cleared; a null user
        // makes the id and counters read "null".
        viewModel.getUser().observe(viewLifecycleOwner) { user ->
            binding.toolBar.setCenterTitle(getString(R.string.title_points, user?.pointsName))
            binding.titlePointsTotal.text = getString(R.string.title_total_points, user?.pointsName)
            binding.titleGrandTotal.text = getString(R.string.title_points_grand_total, user?.pointsName)
            binding.tvAccountId.text = getString(R.string.title_account_id, user?.id.toString())

            binding.txtPointsTotal.text = user?.points.toString()
            binding.txtConsumedTotal.text = user?.consumptionPoints.toString()
            binding.txtGrandTotal.text = user?.totalPoints.toString()
            // Glide loads the icon URL with the fragment's context, which requireContext throws
            // for if the fragment is detached.
            Glide.with(requireContext()).load(user?.pointsIcon).into(binding.imgPointsIcon)
        }
    }

    private fun observeRules() {
        // Reads the user once and titles the rule dialog with the points name plus "规则", linking
        // ArticleUrls.boxShells.
        observeOnce(viewModel.getUser()) { user ->
            RuleDialogFragment.show(childFragmentManager, "${user?.pointsName}规则", ArticleUrls.boxShells)
        }
    }

    /**
     * Removes the observer before calling block, so each call delivers a single value.
     */
    private fun <T> observeOnce(data: LiveData<T>, block: (T) -> Unit) {
        data.observe(viewLifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                data.removeObserver(this)
                block(value)
            }
        })
    }

    /** 积分 Tab 页标题 */
    class PointsTabConfigurator : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            when (position) {
                0 -> tab.setText(R.string.tab_points_get)
                1 -> tab.setText(R.string.tab_points_used)
            }
        }
    }

    /** 赠送积分 */
    private var giveAwayDialog: GivePointsFragment? = null

    /**
     * Shared by both network steps of giving points; each step overwrites it with a new dialog and
     * dismisses it when its response arrives.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * 赠送操作分为两步，一、先获取积分配置，
     * 二、在回调中显示GiveAwayDialog，再点击赠送，执行[UserViewModel.givePoints]
     */
    private fun requestGiveAway() {
        // Each click calls getBoxPointsConfig again and adds an observer bound to the view
        // lifecycle.
        loadingDialog = LoadingDialog.show(parentFragmentManager)
        viewModel.getBoxPointsConfig().observe(viewLifecycleOwner) { resp ->
            loadingDialog?.dismiss()
            // The loading dialog is dismissed before either branch, so a failed or empty response
            // leaves no spinner on screen.
            if (resp.isSuccess) {
                // When the data is null the lambda returns without showing a dialog or a message.
                showGiveAwayDialog(resp.data as BoxPointsConfig? ?: return@observe)
            } else {
                ToastUtils.showShort(resp.msg)
            }
        }
    }

    /** 显示赠送积分的弹窗 */
    private fun showGiveAwayDialog(config: BoxPointsConfig) {
        // Needs a loaded user for the name, icon and balance; with no user value yet, nothing is
        // shown.
        val user = viewModel.getUser().value ?: return
        // Dismisses any earlier give dialog first, so repeated config responses never stack two
        // dialogs.
        giveAwayDialog?.dismiss()
        // The balance goes in as text while minimumPoint comes from the fetched config; block
        // receives the request req and submits it through giveAwayPoints.
        giveAwayDialog = GivePointsFragment(
            user.pointsName,
            user.pointsIcon,
            user.points.toString(),
            config.minimumPoint,
            block = { req ->
                loadingDialog = LoadingDialog.show(parentFragmentManager)
                viewModel.giveAwayPoints(req).observe(viewLifecycleOwner) { resp ->
                    loadingDialog?.dismiss()
                    // On success the dialog closes and the record screen opens with argument 8; on
                    // failure the dialog stays open and the response message is toasted.
                    if (resp.isSuccess) {
                        giveAwayDialog?.dismiss()
                        findNavController().navigate(NavGraphDirections.toGivePointRecord(8))
                    } else {
                        ToastUtils.showShort(resp.msg)
                    }
                }
            })
        // Shown on childFragmentManager, while both loading dialogs use parentFragmentManager.
        giveAwayDialog?.show(childFragmentManager, "GiveAwayDialog")
    }

    private fun navigateToRecords() {
        // Passes tab index 0 to AppDirections.toTab, as the box points screen does.
        AppDirections.toTab(findNavController(), 0)
    }

    // 页面跳转
    private fun navigateToPointsHistory() {
        // Reached from the exchange button; navigates with no arguments.
        findNavController().navigate(NavGraphDirections.toMelnoVikNavigation())
    }
}
