/*
 * Hosts an after-sale screen with a ViewPager whose pages come from AfterSalePagerAdapter, and a
 * TabLayout kept in step with it by TabLayoutMediator. The mediator calls tabConfigurator for each
 * page. That configurator applies the base tab styling, then labels the first two tabs unfinished
 * and finished. The fragment also opts into the options menu in onCreate, so that
 * onCreateOptionsMenu inflates after_sale_menu.
 */
package com.landalin.box.aftersale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import app.aftersale.AfterSalePagerAdapter
import app.base.ColoredStatusBarFragment
import app.binding3.FragmentAfterSaleBinding
import app.tab.TabStyleConfigurator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.box.R

class AfterSaleFragment : ColoredStatusBarFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the framework does not call onCreateOptionsMenu for this fragment, and
        // the after-sale menu would not be inflated.
        setHasOptionsMenu(true)
    }

    private var binding: FragmentAfterSaleBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns binding.
     */
    private val getBinding: FragmentAfterSaleBinding
        get() = binding!!
    val tabConfigurator = object : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Positions other than 0 and 1 keep only what the base configurator set.
            when (position) {
                0 -> tab.text = getString(R.string.tab_after_sale_unfinished)
                1 -> tab.text = getString(R.string.tab_after_sale_finished)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.after_sale_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAfterSaleBinding.inflate(inflater, container, false)
        getBinding.viewPager.adapter = AfterSalePagerAdapter(this)
        TabLayoutMediator(getBinding.tabLayout, getBinding.viewPager,tabConfigurator).attach()
        return getBinding.root
    }
}
