/*
 * Shows the screen after a gift order is placed, with buttons to open the order detail or go home,
 * an ad banner carousel and a tabbed pager of themes. The GiftViewModel is scoped to the
 * gift_navigation back-stack entry, so any fragment that scopes to that entry gets the same
 * instance. onCreateView must run first: it builds the tab mediator and starts the banner before
 * onViewCreated calls loadData. Each theme result refills the shared themes list and rebuilds the
 * pager, and tabConfigurator reads tab titles from that same list by position.
 */
package com.melnorel.dxcommon.gift.ordered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.banner3.AdBannerAdapter
import app.banner3.bindDatas
import app.base.ColoredStatusBarFragment
import app.databinding.FragmentGiftOrderedBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toAdDetail
import app.gift.GiftViewModel
import app.generated.AppDirections
import orderednav.FragmentNavigation
import orderednav.GiftOrderedFragmentArgs
import app.tab.TabStyleConfigurator
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import theme.ThemeAdapter

class GiftOrderedFragment : ColoredStatusBarFragment() {
    private var _binding: FragmentGiftOrderedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    private val args by navArgs<GiftOrderedFragmentArgs>()
    /**
     * Lazy because the nav controller is only reachable once attached; getBackStackEntry throws if
     * gift_navigation is not on the back stack.
     */
    private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.gift_navigation) }
    private val giftViewModel by viewModels<GiftViewModel>(ownerProducer = { backStackEntry }) {
        createDataFactoryForDataOwner(this)
    }

    /**
     * Backs both the pager adapter and the tab titles, so they stay in step only while both read
     * this one list.
     */
    private val themes by lazy { mutableListOf<Theme>() }
    private val consignmentAdReq = AdReq("consignment_success")
    private val bannerAdapter by lazy { AdBannerAdapter() }
    /**
     * Assigned in onCreateView; setupPager relies on it being set by then.
     */
    private lateinit var tabLayoutMediator: TabLayoutMediator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once here because the adapter lives as long as the fragment, not just its view.
        bannerAdapter.setOnBannerListener { data, _ ->
            toAdDetail(data, giftViewModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGiftOrderedBinding.inflate(inflater, container, false)
        // Passes the fixed value 1 together with the order id from the navigation arguments.
        binding.checkOrderButton.setOnClickListener { findNavController().navigate(FragmentNavigation.toOrderDetail(1, args.orderId)) }
        binding.goHomeButton.setOnClickListener { AppDirections.toTab(findNavController()) }
        binding.viewPager.offscreenPageLimit = 2
        tabLayoutMediator = TabLayoutMediator(binding.tabCategory, binding.viewPager, tabConfigurator)
        // Tying the banner to the view lifecycle lets it pause and stop along with the view.
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(bannerAdapter).start()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadBanners() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched afterwards.
        giftViewModel.getAdList(consignmentAdReq).observe(viewLifecycleOwner) {
            binding.banner.bindDatas(it.data?.list)
        }
    }

    private fun loadThemes() {
        giftViewModel.getHomeMixThemeList().observe(viewLifecycleOwner) { result ->
            themes.clear()
            // Null data leaves the list empty, so the pager is rebuilt with no pages.
            result.data?.let { themes.addAll(it) }
            setupPager()
        }
    }

    private fun setupPager() {
        // attach throws if the mediator is already attached and needs an adapter set, hence
        // detach, swap the adapter, then attach.
        tabLayoutMediator.detach()
        binding.viewPager.adapter = ThemeAdapter(this, themes)
        tabLayoutMediator.attach()
    }

    private fun loadData() {
        loadBanners()
        loadThemes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarBackground(R.color.gray_bg)
        loadData()
    }

    private val tabConfigurator = object : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Position maps straight into themes; tab 0 shows themes[0].name.
            themes[position].run {
                tab.text = name
            }
        }
    }
}
