/*
 * Hosts a tabbed list of points orders: a ViewPager filled by OrderPagerAdapter is tied to a
 * TabLayout through TabLayoutMediator, whose configurator labels four tabs. Navigation arguments
 * choose the starting tab. If a detail id is passed, it is written into the shared view model's
 * order request, and the fragment jumps straight to the order detail screen. The OrderViewModel is
 * scoped to the points-order navigation graph, so the detail screen reads the same request. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.melnorel.dxcommon.pointsorder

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
import app.base.ColoredStatusBarFragment
import app.databinding.FragmentPointsOrderBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toCustomerService
import app.order.OrderFragmentArgs
import app.order.OrderFragmentDirections
import app.order.OrderPagerAdapter
import app.order.OrderViewModel
import app.tab.TabStyleConfigurator
import com.melnorel.dxcommon.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class OrderFragment : ColoredStatusBarFragment() {

    private val args by navArgs<OrderFragmentArgs>()
    /**
     * Index of the first page shown; it is computed in onCreate and applied in onViewCreated,
     * after the pager has its adapter.
     */
    private var tabIndex = 0

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared so the fragment does not
     * keep the destroyed view tree.
     */
    private var binding: FragmentPointsOrderBinding? = null

    /**
     * Scoped to the points_order_navigation graph, so OrderDetailFragment on that graph gets this
     * same instance and its orderReq.
     */
    private val viewModel by navGraphViewModels<OrderViewModel>(R.id.points_order_navigation) {
        createDataFactoryForDataOwner()
    }

    private val tabAdapter by lazy {
        object : TabStyleConfigurator() {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                super.onConfigureTab(tab, position)
                // Positions past 3 keep whatever the base configurator set.
                when (position) {
                    0 -> tab.text = getString(R.string.tab_order_all)
                    1 -> tab.text = getString(R.string.tab_order_ship)
                    2 -> tab.text = getString(R.string.tab_order_receipt)
                    3 -> tab.text = getString(R.string.tab_order_success)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The id is stored before navigating, so the detail screen's load queries this order.
        args.detailId?.let {
            viewModel.orderReq.orderId = it
            findNavController().navigate(OrderFragmentDirections.actionToOrderDetail())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Maps order status to a tab, for example orderStatus 1 gives tab 1, 3 gives tab 2, and
        // any other value (2, null) gives tab 0.
        tabIndex = when (args.orderStatus) {
            1 -> 1
            3 -> 2
            else -> 0
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_points_order_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPointsOrderBinding.inflate(inflater, container, false)
        binding!!.apply {
            viewPager.adapter = OrderPagerAdapter(this@OrderFragment)
            // The mediator calls tabAdapter for each page position to label its tab.
            TabLayoutMediator(tabLayout, viewPager, tabAdapter).attach()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Only the customer service item is handled here; other items fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.menu_customer_service) {
        toCustomerService(viewModel, item.actionView)
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing false jumps straight to the page without a scroll animation.
        binding!!.viewPager.setCurrentItem(tabIndex, false)
    }
}
