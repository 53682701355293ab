package com.melnorel.dxcommon.pay.ordered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.banner3.AdBannerAdapter
import app.banner3.bindDatas
import app.base.ColoredStatusBarFragment
import app.databinding.FragmentPayOrderedBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toAdDetail
import app.generated.AppDirections
import app.navigation4.NavGraphDirections
import app.tab.TabStyleConfigurator
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import pay.PayViewModel
import theme.ThemeAdapter

/**
 * Class: [PayOrderedFragment].
 *
 * The view model is scoped to the payment navigation graph.
 */
class PayOrderedFragment : ColoredStatusBarFragment() {

    /**
     * Create or retrieve a view model instance,
     * owned by the scope of payment_navigation rather than the current entity.
     */
    private val viewModel: PayViewModel by navGraphViewModels(R.id.payment_navigation) {
        createDataFactoryForDataOwner(this)
    }

    // cache of themes list
    private val themes by lazy {
        mutableListOf<Theme>()
    }

    // ad request for ad list
    private val adRequest = AdReq("purchase_pay_success")

    // ad banner adapter
    private val bannerAdapter by lazy {
        AdBannerAdapter()
    }

    // tab configuration
    private val tabConfigurator = object : TabStyleConfigurator() {

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Tab titles index the same list handed to ThemeAdapter, so tab count and page count
            // stay equal as long as the list only changes before setupTabs.
            tab.text = themes[position].name
        }
    }

    // tab layout mediator
    private lateinit var tabLayoutMediator: TabLayoutMediator

    private var _binding: FragmentPayOrderedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter lives with the fragment, so its listener is set once and survives view
        // recreation.
        bannerAdapter.setOnBannerListener(::onBannerClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this._binding = FragmentPayOrderedBinding.inflate(inflater, container, false)

        // set pay button click listener
        this.binding.payButton.setOnClickListener { this.onPayClick(view = it) }

        // set mall product card view click listener
        this.binding.productCard.setOnClickListener { this.onProductClick(view = it) }

        this.binding.viewPager.offscreenPageLimit = 2

        // setup tab and view pager, the pager adapter is set in [setupTabs].
        this.tabLayoutMediator = TabLayoutMediator(
            this.binding.tabs, this.binding.viewPager, tabConfigurator
        )

        this.binding.banner
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(this.bannerAdapter)
            .start()

        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped to release the old view
        // hierarchy.
        this._binding = null
    }

    /**
     * Function: [onPayClick], to navigate to tab 2.
     *
     */
    private fun onPayClick(view: View) {
        AppDirections.toTab(findNavController(), 2)
    }

    private fun onBannerClick(ad: Ad, @Suppress("UNUSED_PARAMETER") position: Int) {
        toAdDetail(ad, viewModel)
    }

    private fun onThemesLoaded(resp: ApiResp<List<Theme>?>) {
        // Clearing first makes each reload replace the tabs rather than append to them; a null
        // data list leaves zero tabs.
        this.themes.apply {
            clear()
            resp.data?.also(::addAll)
        }

        // setup tabs
        setupTabs()
    }

    private fun bindBanners(resp: ApiPageResp<Ad>) {
        this.binding.banner.bindDatas(resp.data?.list)
    }

    private fun onProductClick(view: View) {
        val productId = viewModel.orderReq.productId
        // Popping inclusively removes any existing product detail entry before navigating.
        findNavController().navigate(
            NavGraphDirections.toMallNavigation(productId = productId),
            NavOptions.Builder().setPopUpTo(R.id.mallProductDetailFragment, true).build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading runs per view, so a recreated view observes again and gets fresh data.
        loadData()
    }

    private fun loadData() {
        loadBanners()
        loadThemes()
    }

    /**
     * Function: [setupTabs].
     *
     * Re-attaches the tab layout mediator around the new pager adapter.
     */
    private fun setupTabs() {
        // The mediator must be detached before the adapter is swapped, and attached only once an
        // adapter is set, or attach() throws.
        this.tabLayoutMediator.detach()
        this.binding.viewPager.adapter = ThemeAdapter(this, themes)
        this.tabLayoutMediator.attach()
    }

    /**
     * Function: [loadThemes].
     *
     * To request the theme list and update the tab layout and view pager accordingly.
     */
    private fun loadThemes() {
        // Observing with viewLifecycleOwner removes the observer with the view, so callbacks never
        // reach a null binding.
        viewModel.fetchMainBoxThemes().observe(viewLifecycleOwner) {
            onThemesLoaded(resp = it)
        }
    }

    private fun loadBanners() {
        viewModel.fetchAdList(adRequest).observe(viewLifecycleOwner) {
            bindBanners(resp = it)
        }
    }

}
