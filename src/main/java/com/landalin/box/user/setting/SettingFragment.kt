/*
 * Builds the settings menu and the sign-out action. onCreate fills a fragment-lifetime
 * AppEntryAdapter with three entries and registers the click handler. onCreateView attaches that
 * adapter to a vertical RecyclerView and wires the sign-out button. A tapped entry's position
 * selects a navigation direction. Sign-out observes the LiveData from signOut: success sets
 * MainFragment.pendingPage to 0 and pops back to mainFragment, and failure shows the message in a
 * ResultDialog.
 */
package com.landalin.box.user.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import app.binding3.FragmentSettingBinding
import app.dialog.ResultDialog
import app.fragment.createDataFactoryForDataOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import app.setting.AppEntryAdapter
import app.setting.SettingNavDirections
import app.setting.SettingViewModel
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.landalin.box.R
import com.landalin.box.main.MainFragment

class SettingFragment : ColoredStatusBarFragment() {

    private var viewBinding: FragmentSettingBinding? = null

    /**
     * @see logout
     */
    private val viewModel: SettingViewModel by navGraphViewModels(R.id.setting_navigation) {
        createDataFactoryForDataOwner()
    }

    /**
     * @see onCreate
     * @see onCreateView
     */
    private val adapter : AppEntryAdapter by lazy {
        // The adapter belongs to the fragment, not its view, so its items and listener set in
        // onCreate survive view recreation.
        AppEntryAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*
         * 配置数据项目
         */
        val t1 = getString(R.string.entry_setting_account)
        val t2 = getString(R.string.title_setting_recommend)
        val t3 = getString(R.string.entry_setting_about)
        val t4 = "当前版本：1.0.1"
        // Each inner list is one entry, and its outer index is the click position. For example,
        // the third entry holds the about title plus the version text, and tapping it gives
        // position 2, which maps to toAbout.
        val items =
            listOf(listOf(t1), listOf(t2), listOf(t3, t4))
        adapter.setList(items)

        /*
         * 配置点击事件
         */
        adapter.setOnItemClickListener { owner, view, position ->
            onItemClicked(owner, view, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSettingBinding
            .inflate(inflater, container, false)
            .also { viewBinding = it }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // A recreated view gets a fresh RecyclerView but reuses this same adapter instance.
        binding.recyclerView.adapter = adapter

        binding.signOutButton.setOnClickListener { view -> onLogoutClicked(view) }
        return binding.root
    }

    private val binding get() = viewBinding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy after destruction, while the adapter
        // stays with the fragment.
        viewBinding = null
    }

    private fun onItemClicked(
        adapter: BaseQuickAdapter<*, *>, view: View,
        position: Int
    ) {
        // Positions follow the item order built in onCreate, so reordering those entries requires
        // changing these branches; any other position does nothing.
        when (position) {
            0 -> {
                val direction = SettingNavDirections.toAccount()
                findNavController().navigate(direction)
            }
            1 -> {
                val direction = SettingNavDirections.toSettingRecommend()
                findNavController().navigate(direction)
            }
            2 -> {
                val direction = SettingNavDirections.toAbout()
                findNavController().navigate(direction)
            }
        }
    }

    private fun onLogoutClicked(view: View) {
        logout()
    }

    private fun logout() {
        val liveData = viewModel.signOut()
        // The observer is bound to the view lifecycle and is removed when the view is destroyed.
        liveData.observe(viewLifecycleOwner) { handleLogoutResult(it) }
    }

    private fun handleLogoutResult(resp: ApiResp<*>) {
        if (resp.isSuccess) {
            MainFragment.pendingPage = 0
            // This keeps mainFragment and pops every destination above it.
            findNavController().popBackStack(R.id.mainFragment, false)
        } else {
            ResultDialog.show(childFragmentManager, resp.msg)
        }
    }

}
