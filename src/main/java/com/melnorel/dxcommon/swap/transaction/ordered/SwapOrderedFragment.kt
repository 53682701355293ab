/*
 * Shows the screen after a swap order is placed. It has an ad banner, a tab strip of themes backed
 * by a ViewPager, and buttons that leave the screen. Banner ads and themes both come from the
 * SwapViewModel scoped to the swap navigation graph, and onViewCreated starts both loads once the
 * view exists. Their LiveData observers fill the banner and rebuild the tabs. The themes list is
 * read both by the tab callback and by the ThemeAdapter built from it. The binding is only valid
 * between onCreateView and onDestroyView.
 */
package com.melnorel.dxcommon.swap.transaction.ordered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.banner3.AdBannerAdapter
import app.banner3.bindDatas
import app.base.ColoredStatusBarFragment
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.generated.AppDirections
import app.core.AppConfig
import app.databinding.SwapOrderedBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toAdDetail
import app.nav.SwapOrderedFragmentArgs
import app.tab.TabStyleConfigurator
import theme.ThemeAdapter
import app.swap2.SwapViewModel

class SwapOrderedFragment : ColoredStatusBarFragment() {
    private var _binding: SwapOrderedBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    private val orderViewModel: SwapOrderedFragmentArgs by navArgs()

    // shared with the other destinations of the swap navigation graph
    private val swapViewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) {
        createDataFactoryForDataOwner()
    }

    /**
     * onThemesLoaded fills this list, and the tab callback indexes it by tab position.
     */
    private val themes: MutableList<Theme> by lazy { mutableListOf() }
    /**
     * It is created anew in each onCreateView, so setupTabs can only run after the view exists.
     */
    private lateinit var tabLayoutMediator: TabLayoutMediator

    /**
     * Request for getting banner ad.
     */
    private val adReq = AdReq("substitution_success")
    private val bannerAdapter by lazy { AdBannerAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered once per fragment instance rather than per view, because the
        // lazy adapter outlives view recreation.
        bannerAdapter.setOnBannerListener { ad, _ -> onBannerClick(ad) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = SwapOrderedBinding.inflate(inflater, container, false)

        binding.butOpenBox.setOnClickListener(::onOrderClick)
        binding.butCheckOrder.setOnClickListener(::onOrderDetailClick)

        // The mediator is not attached here; setupTabs attaches it once an adapter is on the
        // ViewPager.
        tabLayoutMediator =
            TabLayoutMediator(binding.tabCategory, binding.viewPager, tabConfigurationCallback)

        // The banner is tied to viewLifecycleOwner and started before any data arrives;
        // onBannerLoaded binds the ads later.
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(bannerAdapter).start()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onBannerClick(ad: Ad) {
        toAdDetail(ad, swapViewModel)
    }

    private fun onOrderClick(v: View) {
        // both cases open the first tab
        if (AppConfig.debugEnabled) AppDirections.toTab(findNavController(), 0)
        else AppDirections.toTab(findNavController(), 0)
    }

    private fun onOrderDetailClick(v: View) {
        findNavController().navigate(AppDirections.toOrderPay(orderViewModel.orderId ?: ""))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loads start here so the observers can use viewLifecycleOwner, which only exists once
        // the view is created.
        loadData()
    }

    private fun onBannerLoaded(resp: ApiPageResp<Ad>) {
        binding.banner.bindDatas(resp.data?.list)
    }

    private fun onThemesLoaded(resp: ApiResp<List<Theme>>) {
        themes.clear()
        // Null data becomes an empty list, so the tabs are cleared instead of failing.
        themes.addAll(resp.data.orEmpty())
        setupTabs()
    }

    private fun loadBanner() {
        swapViewModel.getAds(adReq).observe(viewLifecycleOwner, ::onBannerLoaded)
    }

    private fun loadThemes() {
        swapViewModel.getThemes().observe(viewLifecycleOwner, ::onThemesLoaded)
    }

    private fun setupTabs() {
        // The mediator is detached before the adapter is swapped, and attach then rebuilds one tab
        // per adapter item. For example, with three themes, the callback runs for positions 0 to
        // 2.
        tabLayoutMediator.detach()

        binding.viewPager.adapter = ThemeAdapter(this, themes)

        tabLayoutMediator.attach()
    }

    private val tabConfigurationCallback = object : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // This index stays in range because the adapter was built from this same list.
            tab.text = themes[position].name
        }
    }

    private fun loadData() {
        // Both requests start together, and neither handler depends on the other finishing first.
        loadBanner()
        loadThemes()
    }
}
