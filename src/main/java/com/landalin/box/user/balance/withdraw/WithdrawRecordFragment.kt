/*
 * Shows a user's withdrawal records in a tabbed pager whose pages come from RecordPagerAdapter.
 * Its six tabs cover all records plus the verifying, failed-verification, settling, settled and
 * failed-settlement states. Navigation arguments decide where it starts: a detailId jumps straight
 * to the schedule screen on attach, while status picks the tab. onCreate stores that choice in
 * tabIndex, and onViewCreated applies it after onCreateView has linked the pager to the tabs.
 */
package com.landalin.box.user.balance.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.balance.withdraw.RecordPagerAdapter
import app.balance.withdraw.WithdrawDirections
import app.balance.withdraw.WithdrawRecordFragmentArgs
import app.base.ColoredStatusBarFragment
import app.binding3.FragmentWithdrawRecordBinding
import app.fragment.createDataFactoryForDataOwner
import app.navigation4.AppViewModel
import app.tab.TabStyleConfigurator
import app.viewmodel.DataViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.box.R
import user.UserViewModel

class WithdrawRecordFragment : ColoredStatusBarFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; getBinding throws if
     * read outside that window.
     */
    private var binding: FragmentWithdrawRecordBinding? = null
    private val getBinding get() = checkNotNull(binding)

    private val viewModel: AppViewModel by activityViewModels {
        createDataFactoryForDataOwner()
    }

    private val accountModel: UserViewModel by lazy {
        DataViewModel.createViewModel(
            this,
            createDataFactoryForDataOwner(),
            UserViewModel::class.java
        )
    }

    private val args: WithdrawRecordFragmentArgs by navArgs()

    private var tabIndex = 0

    /**
     * Labels each tab by its pager position; position 0, and any position above 5, gets the
     * all-records title.
     */
    private val tabStrategy = object : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            tab.text =
                when (position) {
                    1 -> getString(R.string.tab_withdraw_record_verifying)
                    2 -> getString(R.string.tab_withdraw_record_fail_verify)
                    3 -> getString(R.string.tab_withdraw_record_settling)
                    4 -> getString(R.string.tab_withdraw_record_settled)
                    5 -> getString(R.string.tab_withdraw_record_fail_settle)
                    else -> getString(R.string.tab_withdraw_record_all)
                }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When a detailId argument is present, the schedule screen for that record is pushed right
        // away, leaving this list beneath it on the back stack.
        args.detailId?.let {
            findNavController().navigate(WithdrawDirections.toWithdrawSchedule(it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Maps the requested record status to its tab position
        tabIndex = when (args.status) {
            // For example, status 1 selects position 3, which tabStrategy labels as settling; any
            // status not listed opens the all-records tab.
            0 -> 1
            1 -> 3
            2 -> 4
            3 -> 2
            4 -> 5
            else -> 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWithdrawRecordBinding.inflate(inflater, container, false)
        getBinding.viewPager.adapter = RecordPagerAdapter(this)
        // The adapter is set first, so the mediator makes one tab per page and titles each through
        // tabStrategy.
        TabLayoutMediator(getBinding.tabLayout, getBinding.viewPager, tabStrategy).attach()
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor2(R.color.gray_bg)
        setToolbarBackground(R.color.gray_bg)
        // Jumps without animation to the tab chosen in onCreate; this must run after onCreateView
        // has set the adapter.
        getBinding.viewPager.setCurrentItem(tabIndex, false)
    }
}
