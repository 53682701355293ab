/*
 * Shows the about screen: a three-row list for checking updates, the privacy policy and the user
 * terms, plus a version label. The row adapter is filled once in onCreate and attached to the list
 * in onCreateView, so it outlives each view. Tapping the first row asks the shared
 * SettingViewModel for the latest version. When that version is newer, it registers a download
 * receiver and opens UpdateVersionDialog, whose callback installs the file or reports failure; the
 * other two rows open web pages.
 */
package com.landalin.box.user.setting

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation4.NavGraphDirections
import app.network.api.ApiConfig
import app.base.ColoredStatusBarFragment
import com.blankj.utilcode.util.ToastUtils
import com.landalin.box.R
import databinding.FragmentAboutBinding
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.setting.AppEntryAdapter
import app.setting.SettingViewModel
import app.update.ApkDownloadReceiver
import app.update.DownloadEvents
import app.update.UpdateVersionDialog
import app.update.installApk
import app.update.stopDownloadService
import app.fragment.createDataFactoryForDataOwner

/**
 * 关于页面
 */
class AboutFragment : ColoredStatusBarFragment() {

    /**
     * Kept between checks so a repeat check can unregister the earlier receiver before registering
     * a fresh one.
     */
    private var downloadReceiver: ApkDownloadReceiver? = null
    /**
     * Kept so a repeat check dismisses the earlier dialog before showing a new one.
     */
    private var updateDialog: UpdateVersionDialog? = null
    private var _binding: FragmentAboutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the setting_navigation graph, so fragments in that graph that ask for it this way
     * share one SettingViewModel instance.
     */
    private val viewModel by navGraphViewModels<SettingViewModel>(R.id.setting_navigation) {
        createDataFactoryForDataOwner(this)
    }

    /**
     * Created once per fragment instance, so the rows set in onCreate survive view recreation and
     * are reattached in onCreateView.
     */
    private val adapter by lazy { AppEntryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each row is a one-element list holding its label, and this order fixes the click
        // positions below.
        adapter.setList(
            arrayListOf(
                listOf(getString(R.string.entry_about_check_update)),
                listOf(getString(R.string.entry_about_privacy)),
                listOf(getString(R.string.entry_about_terms)),
            )
        )
        // Positions follow the setList order: 0 update check, 1 privacy policy, 2 terms; any other
        // position is ignored.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    checkUpdate()
                }
                1 -> openPrivacyPolicy()
                2 -> openUserPolicy()
            }
        }
    }

    fun checkUpdate() {

        // Observed on viewLifecycleOwner, so this must run while the view exists, which the row
        // click ensures.
        viewModel.checkAppVersion().observe(viewLifecycleOwner) { resp ->

            val update = resp.data?.getOrNull(0)

            // Only the first entry of resp.data is used; a null list, an empty list or a null
            // first entry all count as already up to date.
            if (update == null) {
                ToastUtils.showShort("已经是最新版本")
                return@observe
            }

            // Compares against the fixed value 16: an entry with versionCode 17 opens the dialog,
            // while 16 or lower shows the same toast as no entry.
            if (update.versionCode > 16) {

                // Drops the receiver from a previous check so repeated taps do not leave two
                // registered on the activity.
                downloadReceiver?.let { requireActivity().unregisterReceiver(it) }

                downloadReceiver = ApkDownloadReceiver()

                val intentFilter = IntentFilter()
                intentFilter.addAction("com.landalin.box.version.ApkDownloadBroadcastReceiver.action.install")
                intentFilter.addAction("com.landalin.box.version.ApkDownloadBroadcastReceiver.action.dDownload.again")
                requireActivity().registerReceiver(downloadReceiver, intentFilter)

                updateDialog?.dismiss()

                // On success the callback installs the file when one is present, stops the
                // download service, waits 2 seconds and then cancels all of the app's
                // notifications.
                updateDialog = UpdateVersionDialog(update) { success, message, file ->
                    if (success) {
                        runCatching {
                            // requireContext throws if the fragment is detached; that failure goes
                            // to onFailure, which emits the file on DownloadEvents instead.
                            requireContext()
                            // launchWhenStarted suspends the block until the fragment is at least
                            // started.
                            lifecycleScope.launchWhenStarted {
                                if (file != null) {
                                    requireContext().installApk(file)
                                }
                                requireContext().stopDownloadService()
                                delay(2000)
                                NotificationManagerCompat.from(requireContext()).cancelAll()
                            }
                        }.onFailure {
                            it.printStackTrace()
                            GlobalScope.launch {
                                DownloadEvents.getEvents().emit(file)
                            }
                        }
                    } else {
                        // On failure only the message is shown, and no install or cleanup runs.
                        ToastUtils.showShort(message)
                    }
                }

                updateDialog?.show(parentFragmentManager, "UpdateVersionDialog")

            } else {
                ToastUtils.showShort("已经是最新版本")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutBinding.inflate(inflater, container, false)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The version label uses the fixed string 1.0.1, not the value from the update response.
        binding.versionText.text = getString(R.string.setting_app_version, "1.0.1")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    /**
     * Opens the web destination with the privacy policy title and URL; openUserPolicy does the
     * same for the terms.
     */
    fun openPrivacyPolicy() {
        findNavController().navigate(
            NavGraphDirections.toWebFragment(
                getString(R.string.title_setting_privacy_policy),
                ApiConfig.ARTICLE_URLS.getPrivacyPolicyUrl()
            )
        )
    }

    fun openUserPolicy() {
        findNavController().navigate(
            NavGraphDirections.toWebFragment(
                getString(R.string.title_setting_user_policy),
                ApiConfig.ARTICLE_URLS.getUserPolicyUrl()
            )
        )
    }

}
