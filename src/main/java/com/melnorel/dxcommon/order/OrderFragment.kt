/*
 * Shows orders in a tabbed pager, labelling positions 0 to 6 through a TabLayoutMediator and
 * opening on the tab that matches the order status argument. If a detailId argument is present, it
 * is written to a view model scoped to the order navigation graph, and the app goes straight to
 * the detail screen when the fragment attaches. The binding exists only between onCreateView and
 * onDestroyView. onViewCreated uses the initialTab value computed in onCreate.
 */
package com.melnorel.dxcommon.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.melnorel.dxcommon.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.base.ColoredStatusBarFragment
import app.databinding.OrderBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toCustomerService
import app.order2.OrderFragmentArgs
import app.order2.OrderFragmentDirections
import app.order2.OrderPagerAdapter
import app.order2.OrderViewModel
import app.tab.TabStyleConfigurator

class OrderFragment : ColoredStatusBarFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every !! below assumes that window.
     */
    private var binding: OrderBinding? = null
    /**
     * Set to -1 after first use, so a later view recreation no longer forces the pager to this
     * tab.
     */
    private var initialTab: Int = 0

    private val navArgs: OrderFragmentArgs by navArgs()

    /**
     * Any destination in the order_navigation graph that requests this view model shares this
     * instance, so values written to orderReq reach them.
     */
    private val viewModel by navGraphViewModels<OrderViewModel>(R.id.order_navigation) {
        createDataFactoryForDataOwner(this)
    }

    /**
     * Lazy, so getString runs only when the mediator first configures tabs, while the fragment is
     * attached.
     */
    private val tabConfigurator
            by lazy {
                object : TabStyleConfigurator() {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        super.onConfigureTab(tab, position)
                        // Any other position keeps whatever the base configurator set.
                        when (position) {
                            0 -> tab.text = getString(R.string.tab_order_all)
                            1 -> tab.text = getString(R.string.tab_order_pay)
                            2 -> tab.text = getString(R.string.tab_order_ship)
                            3 -> tab.text = getString(R.string.tab_order_receipt)
                            4 -> tab.text = getString(R.string.tab_order_comment)
                            5 -> tab.text = getString(R.string.tab_order_success)
                            6 -> tab.text = getString(R.string.tab_order_close)
                        }
                    }
                }
            }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // detailId is stored before navigating, so the detail destination can read it from the
        // shared view model.
        navArgs.detailId?.let {
            viewModel.orderReq.detailId = it
            findNavController().navigate(OrderFragmentDirections.actionToOrderDetailFragment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Maps the order status argument to the tab shown first
        initialTab = when (navArgs.orderStatus) {
            // For example, status 7 opens tab 6, while unlisted statuses such as 2 or 6 fall back
            // to tab 0.
            0 -> 1
            1 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            7 -> 6
            else -> 0
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_order_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderBinding.inflate(inflater, container, false)
        binding!!.viewPager.adapter = OrderPagerAdapter(this)
        // attach passes each tab and its position to tabConfigurator.
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, tabConfigurator).attach()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_customer_service) {
            toCustomerService(viewModel, item.actionView)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initialTab > 0) {
            // Passing false jumps without a scroll animation; tab 0 is skipped because it is
            // already the pager's starting page.
            binding!!.viewPager.setCurrentItem(initialTab, false)
            initialTab = -1
        }
    }
}
