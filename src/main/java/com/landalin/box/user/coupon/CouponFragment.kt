/*
 * Shows the coupon screen as a three-tab pager with a welfare button and an options menu entry for
 * customer service. onCreate opts into the options menu. onCreateView inflates the binding and
 * links the pager to its tab titles. onViewCreated sets the toolbar and status bar to white. The
 * CouponViewModel is used only when the customer service item is chosen.
 */
package com.landalin.box.user.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.base.ColoredStatusBarFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.box.R
import app.coupon.CouponViewModel
import app.coupon.TabsPagerAdapter
import databinding.FragmentCouponBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toCustomerService
import androidx.navigation.fragment.findNavController
import app.tab.TabStyleConfigurator
import app.viewmodel.DataViewModel

/**
 * Title: CouponFragment<p>
 * Description: 优惠卷
 */
class CouponFragment : ColoredStatusBarFragment() {
    private var _binding: FragmentCouponBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so it is first created when the customer service menu item is chosen, its only use
     * here.
     */
    private val viewModel: CouponViewModel by lazy {
        DataViewModel.createViewModel(this, createDataFactoryForDataOwner(), CouponViewModel::class.java)
    }

    /**
     * An anonymous object so it can call the fragment's getString; it runs during attach() in
     * onCreateView, while the fragment is attached to a context.
     */
    val tabConfigurator = object : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            when (position) {
                0 -> tab.setText(getString(R.string.tab_coupon_unused))
                1 -> tab.setText(getString(R.string.tab_coupon_used))
                2 -> tab.setText(getString(R.string.tab_coupon_expired))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework would not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCouponBinding.inflate(inflater, container, false)

        binding.viewPager.adapter = TabsPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurator).attach()
        binding.butWelfare.setOnClickListener {
            // Navigates by destination id, so no arguments reach the welfare screen.
            findNavController().navigate(R.id.welfareFragment)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarBackground(R.color.color_white)
        setStatusBarColor2(R.color.color_white)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates user_swap_menu, which supplies the menu_customer_service item handled below.
        inflater.inflate(R.menu.user_swap_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Hands the item's action view to toCustomerService and returns true to mark the
            // selection handled; any other item falls through to the default handling.
            R.id.menu_customer_service -> {
                toCustomerService(viewModel, item.actionView)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
