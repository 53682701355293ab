/*
 * Shows the screen after a resell order has been placed: an ad banner, tabs of themes with one
 * pager page each, and buttons that lead to the order detail or to a new consignment. The
 * ResellViewModel is shared with the fast resell navigation graph. onViewCreated calls initData,
 * which picks the title from args.type, requests banner ads and observes the theme list. Each
 * theme response refills one shared list and rebuilds the pager while the tab mediator is
 * detached. The mediator then labels the tabs from that same list.
 */
package com.melnorel.dxcommon.resell.ordered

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
import app.databinding.FragmentResellOrderedBinding
import app.fragment.createDataFactoryForHost
import app.fragment.toAdDetail
import app.resell.nav.ResellOrderedFragmentArgs
import app.resell.nav.ResellOrderedFragmentDirections
import resell.ResellViewModel
import app.tab.TabStyleConfigurator
import theme.ThemeAdapter

class ResellOrderedFragment : ColoredStatusBarFragment() {

    private var binding: FragmentResellOrderedBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Supplies orderId for the detail navigation and type for the title choice.
     */
    private val args by navArgs<ResellOrderedFragmentArgs>()

    /**
     * Assigned in onCreateView; setupTabs depends on it, so it must not run before then.
     */
    private lateinit var tabLayoutMediator: TabLayoutMediator
    // Shared with the other screens of the fast resell navigation graph
    private val viewModel by navGraphViewModels<ResellViewModel>(R.id.fast_resell_navigation) {
        createDataFactoryForHost(this)
    }
    /**
     * The same list instance goes to ThemeAdapter and is read by the tab listener, so
     * onThemesLoaded edits it in place to keep both in step.
     */
    private val themes: MutableList<Theme> by lazy { ArrayList() }
    /**
     * A fixed placement key sent with every banner request from this screen.
     */
    private val adRequest = AdReq("consignment_success")
    private val bannerAdapter by lazy { AdBannerAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerAdapter.setOnBannerListener { data, position ->
            onBannerClick(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResellOrderedBinding.inflate(inflater, container, false)
        requireBinding.btnCheckOrder.setOnClickListener { onSellClick(it) }
        requireBinding.btnOpenBox.setOnClickListener { onNewConsignClick(it) }
        // Keeps two pages on each side of the current one alive.
        requireBinding.viewPager.offscreenPageLimit = 2
        // Not attached here; TabLayoutMediator requires the pager to have an adapter when it
        // attaches, which setupTabs provides.
        tabLayoutMediator = TabLayoutMediator(
            requireBinding.tabCategory,
            requireBinding.viewPager,
            tabSelectedListener
        )
        // The banner follows the view lifecycle and starts with an empty adapter until
        // onBannersLoaded binds data.
        requireBinding
            .banner
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(bannerAdapter)
            .start()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, requireBinding throws until the next onCreateView.
        binding = null
    }

    private fun onBannerClick(ad: Ad) {
        toAdDetail(ad, viewModel)
    }

    /**
     * The second argument is 2 when isAllSelected is true and 1 otherwise; for example, false
     * gives (orderId, 1).
     */
    private fun onSellClick(view: View) {
        findNavController().navigate(
            ResellOrderedFragmentDirections.actionToDraroRiaRecordDetail(
                args.orderId,
                if (viewModel.isAllSelected) 2 else 1
            )
        )
    }

    private fun onNewConsignClick(view: View) {
        navigateToDraroRiaOrder()
    }

    /**
     * Builds an Ad whose only set value is the sixth constructor argument, and routes it through
     * toAdDetail the same way as a banner click.
     */
    private fun navigateToDraroRiaOrder() {
        toAdDetail(
            Ad(
                null,
                null,
                null,
                null,
                null,
                6,
                null,
                null,
                null,
                null
            ),
            viewModel
        )
    }

    private val tabSelectedListener = object : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // The tab count comes from ThemeAdapter over the same list, so position always indexes
            // within themes.
            tab.text = themes[position].name
        }
    }


    private fun onBannersLoaded(resp: ApiPageResp<Ad>) {
        // Passes null when the response has no data.
        requireBinding.banner.bindDatas(resp.data?.list)
    }

    private fun onThemesLoaded(resp: ApiResp<List<Theme>>) {
        // When the data is null, the list stays empty and the pager is rebuilt with no tabs.
        themes.clear()
        resp.data?.let { themes.addAll(it) }
        setupTabs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun requestBanners() {
        viewModel.getAdList(adRequest).observe(viewLifecycleOwner) {
            onBannersLoaded(it)
        }
    }

    private fun observeThemes() {
        viewModel.getHomeMixThemeList().observe(viewLifecycleOwner) {
            onThemesLoaded(it)
        }
    }

    private fun setupTabs() {
        // Detaching before the adapter is replaced and attaching again afterwards recreates the
        // tabs from the new adapter.
        tabLayoutMediator.detach()
        requireBinding.viewPager.adapter = ThemeAdapter(this, themes)
        tabLayoutMediator.attach()
    }

    private fun initData() {
        // Only type 2 replaces the title; any other value keeps the layout's default text.
        if (args.type == 2) {
            requireBinding.titleSuccessfully.setText(R.string.title_fast_resell_ordered_success2)
        }
        requestBanners()
        observeThemes()
    }
}
