/*
 * Runs the app's main screen: a ViewPager2 of five tab fragments that users cannot swipe, kept in
 * step with a bottom navigation view in both directions. A tap on the nav view moves the pager,
 * and the page-change callback checks the matching menu item and tells the first tab whether it is
 * showing. Once the view exists, it applies any tab requested through the companion's pendingPage.
 * It then watches the version list to offer an update dialog and a download receiver, and watches
 * a points grant to show a points dialog once a user is known. The binding exists only between
 * onCreateView and onDestroyView, and every binding!! call relies on that window.
 */
package com.landalin.box.main

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import app.base.EdgeToEdgeFragment
import app.box.BoxSaleMainFragment
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxrepository.data.db.entity.User
import com.landalin.box.R
import app.binding3.MainFragmentBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.requireLoginThen
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.main.MainFragmentDirections
import app.main.MainPagerAdapter
import app.main.MainViewModel
import app.mall.HomeFragment as MallFragment
import app.points3.PointsListDialog
import app.boxes.HomeFragment
import app.navigation4.AppViewModel
import app.navigation4.NavGraphDirections
import swaplist.SwapListFragment
import app.update.installApk
import app.update.stopDownloadService
import app.update.ApkDownloadReceiver
import app.update.DownloadEvents
import app.update.UpdateVersionDialog
import app.user.function.UserCenterFragment

class MainFragment : EdgeToEdgeFragment() {
    private var binding: MainFragmentBinding? = null

    private val viewModel: AppViewModel by activityViewModels { createDataFactoryForDataOwner() }
    private val versionViewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) { createDataFactoryForDataOwner() }
    /**
     * The order of this array sets the page indices 0 to 4 used by the select*Tab methods,
     * onNavigationItemSelected and pageChangeCallback. Reordering it means updating all three. The
     * fragments are built once per MainFragment and handed to each new adapter.
     */
    private val fragments: Array<Fragment> = arrayOf(
        BoxSaleMainFragment(),
        HomeFragment(),
        MallFragment(),
        SwapListFragment(),
        UserCenterFragment()
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs in onAttach, before any view exists, and leaves for the splash destination
        // whenever the view model reports a first launch.
        if (viewModel.isFirstLaunch()) {
            findNavController().navigate(MainFragmentDirections.actionToSplash())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainFragmentBinding.inflate(inflater, container, false).apply {
            viewPager.adapter = MainPagerAdapter(this@MainFragment, fragments)
            // With five pages and a limit of 5, every tab stays alive once it has been created.
            viewPager.offscreenPageLimit = 5
            // Swiping is off, so the page changes only through the nav view, the select*Tab
            // methods or pendingPage.
            viewPager.isUserInputEnabled = false
            navView.itemIconTintList = null
            navView.setOnItemSelectedListener { onNavigationItemSelected(it) }
        }
        return binding!!.root
    }

    /**
     * These methods throw if called while there is no view, because binding is null outside the
     * view lifecycle.
     */
    fun selectBoxTab() { binding!!.viewPager.setCurrentItem(0, true)}
    fun selectRecommendTab() { binding!!.viewPager.setCurrentItem(1, true)}
    fun selectMallTab() { binding!!.viewPager.setCurrentItem(2, true)}
    fun selectSwapTab() { binding!!.viewPager.setCurrentItem(3, true)}
    fun selectUserTab() {binding!!.viewPager.setCurrentItem(4, true)}

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Any position other than 0 to 3 maps to the user tab.
            val tabId = when (position) {
                0 -> R.id.navigation_box
                1 -> R.id.navigation_recommend
                2 -> R.id.navigation_mall
                3 -> R.id.navigation_swap
                else -> R.id.navigation_user
            }
            // This keeps the bottom bar in sync when the page is changed from code, for example
            // through selectUserTab.
            binding!!.navView.menu.findItem(tabId).isChecked = true
            (fragments[0] as BoxSaleMainFragment).setVisibleToUser(position == 0)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BarUtils.setStatusBarLightMode(requireActivity(), true)
        binding!!.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // The post defers the jump until the pager has been laid out. Resetting pendingPage to -1
        // afterwards means a value such as 2 opens the mall tab only once.
        if (pendingPage in 0..4) {
            binding!!.viewPager.post {
                binding!!.viewPager.setCurrentItem(pendingPage, false)
                pendingPage = -1
            }
        }

        checkUpdate()
        observePoints()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The callback uses binding!!, so it must be unregistered before binding is set to null.
        binding!!.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding!!.viewPager.adapter = null
        binding = null
    }

    private fun onNavigationItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.navigation_box -> { binding!!.viewPager.setCurrentItem(0, true); true }
        R.id.navigation_recommend -> { binding!!.viewPager.setCurrentItem(1, true); true }
        R.id.navigation_mall -> { binding!!.viewPager.setCurrentItem(2, true); true }
        R.id.navigation_swap -> { binding!!.viewPager.setCurrentItem(3, true); true }
        R.id.navigation_user -> {
            // The user tab opens only through requireLoginThen. The listener still returns true,
            // so the item is shown as selected even if the pager does not move.
            requireLoginThen(viewModel) { binding!!.viewPager.setCurrentItem(4, true) }
            true
        }
        else -> false
    }

    private fun observePoints() = viewModel.fetchGivePoints().observe(viewLifecycleOwner) {
        // Processing continues only when the response carries data with hasGivePoints set.
        it.data?.takeIf { it.hasGivePoints }?.let { points ->
            viewModel.getUser().observe(requireActivity(), object : Observer<User?> {
                override fun onChanged(user: User?) {
                    if (user != null) {
                        PointsListDialog(user.pointsName, points) {
                            findNavController().navigate(NavGraphDirections.toGivePointRecord(7))
                        }.show(childFragmentManager, "AcceptPointDialog")
                        viewModel.getUser().removeObserver(this)
                    }
                }
            })
        }

    }

    /**
     * These fields keep the last receiver and dialog, so a later version emission replaces them
     * instead of stacking a second receiver or dialog.
     */
    private var installReceiver: ApkDownloadReceiver? = null
    private var updateDialog: UpdateVersionDialog? = null

    private fun checkUpdate() = versionViewModel.fetchAppVersions().observe(viewLifecycleOwner) {

        // Only the first entry of the list is used. A null or empty list does nothing.
        it.data?.getOrNull(0)?.also { appVersion ->
            if (appVersion.versionCode > 16) {
                installReceiver?.let {
                    requireActivity().unregisterReceiver(it)
                }
                ApkDownloadReceiver().apply {
                    installReceiver = this
                    requireActivity().registerReceiver(this, IntentFilter().apply {
                        addAction("com.landalin.box.version.ApkDownloadBroadcastReceiver.action.install")
                        addAction("com.landalin.box.version.ApkDownloadBroadcastReceiver.action.dDownload.again")
                    })
                }

                updateDialog?.dismiss()
                UpdateVersionDialog(appVersion) { success, msg, file ->
                    if (success) {
                        // On success, requireContext decides the path. If it throws, onFailure
                        // prints the error and emits the file to DownloadEvents instead.
                        runCatching {
                            // fails when the fragment is no longer attached
                            requireContext()
                            // launchWhenStarted waits until the lifecycle is at least started. It
                            // then installs the file if there is one, stops the download service,
                            // waits 2000 ms and cancels all of the app's notifications.
                            lifecycleScope.launchWhenStarted {
                                file?.let {
                                    requireContext().installApk(it)
                                }
                                requireContext().stopDownloadService()
                                delay(2000)
                                NotificationManagerCompat.from(requireContext()).cancelAll()
                            }
                        }.onFailure { e ->
                            e.printStackTrace()
                            GlobalScope.launch {
                                DownloadEvents.getEvents().emit(file)
                            }
                        }
                    } else {
                        // On failure, the dialog's message is shown as a short toast.
                        ToastUtils.showShort(msg)
                    }
                }.also {
                    it.show(childFragmentManager, "UpdateVersionDialog")
                    // This reference lets the next emission dismiss this dialog before it shows a
                    // new one.
                    updateDialog = it
                }
            }
        }
    }

    companion object {
        var lastTag: String? = null

        // Tab to open once the view is created; -1 when none is pending.
        var pendingPage: Int = -1
    }
}
