/*
 * Hosts a two-tab pager of giveaway records, with outgoing at position 0 and income at position 1,
 * and sets the tab titles through a TabStyleConfigurator. The starting tab is derived from the
 * navigation argument in onCreate. It is applied in onViewCreated, once the pager adapter and tab
 * mediator exist.
 */
package com.landalin.box.user.points.giveaway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base.ColoredStatusBarFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.box.R
import app.givepoint.GivePointPagerAdapter
import app.givepoint.GivePointRecordFragmentArgs
import app.tab.TabStyleConfigurator
import app.binding3.GivePointRecordBinding

class GivePointRecordFragment : ColoredStatusBarFragment() {

    private val args by navArgs<GivePointRecordFragmentArgs>()

    private var _binding: GivePointRecordBinding? = null

    private val binding: GivePointRecordBinding
        get() = _binding!!

    private var initialTab = 0

    /**
     * Every position other than 1 is titled as outgoing, so the pager's page order must match:
     * income at index 1, outgoing at index 0.
     */
    private val tabConfigurator = object : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            if (position == 1) {
                tab.text = getText(R.string.tab_give_point_record_income)
            } else {
                tab.text = getText(R.string.tab_give_point_record_outcome)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Type 7 (received giveaway) opens the income tab
        initialTab = if (args.status == 7) {
            1
        } else {
            0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GivePointRecordBinding.inflate(inflater, container, false)
        // The adapter must be set before TabLayoutMediator.attach, which throws if the pager has
        // no adapter.
        binding.viewPager.adapter = GivePointPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurator).attach()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor2(R.color.gray_bg)
        setToolbarBackground(R.color.gray_bg)
        // Passing false jumps without animation; for example, status 7 gives initialTab 1 and
        // lands on the income tab without scrolling past the outgoing tab.
        binding.viewPager.setCurrentItem(initialTab, false)
    }
}
