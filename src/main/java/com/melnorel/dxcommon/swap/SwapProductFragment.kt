/*
 * Shows a product screen with an ad banner at the top and category tabs over a view pager, with
 * one pager page per top-level category. Data comes from a view model scoped to the swap
 * navigation graph. The category list is kept in the fragment across view recreation, and it feeds
 * both the pager adapter and the tab titles. When the view is created, the banner and the
 * categories are requested only if they are not already held, and pull-to-refresh reloads both.
 */
package com.melnorel.dxcommon.swap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.banner3.AdBannerAdapter
import app.banner3.bindDatas
import app.base.EdgeToEdgeFragment
import app.databinding.SwapProductBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toAdDetail
import androidx.navigation.fragment.NavHostFragment as FragmentNavigation
import androidx.navigation.navGraphViewModels
import app.swap2.CategoryPagerAdapter
import app.swap2.SwapProductFragmentDirections
import app.swap2.SwapViewModel
import app.tab.TabStyleConfigurator
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.indicator.CircleIndicator

/**
 * 交换商品列表
 */
class SwapProductFragment : EdgeToEdgeFragment() {

    /**
     * Scoped to the swap_navigation graph, so every destination in that graph shares this
     * instance.
     */
    private val viewModel by navGraphViewModels<SwapViewModel>(R.id.swap_navigation) { createDataFactoryForDataOwner() }

    private val bannerAdapter by lazy { AdBannerAdapter() }
    /**
     * Outlives the view, so a recreated view can rebuild its tabs without a new request.
     */
    private val categories = arrayListOf<Category>()

    private var _binding: SwapProductBinding? = null
    private val binding get() = _binding!!
    /**
     * Recreated in every onCreateView because it holds that binding's tab layout and pager.
     */
    private lateinit var tabLayoutMediator: TabLayoutMediator

    private val bannerAdReq = AdReq("substitution_top")
    private val categoryReq = CategoryReq("2", level = 1)

    private val tabConfigurator = object : TabStyleConfigurator(textColor = R.color.tab_primary_text) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // The position indexes categories directly, so the pager's page count must match the
            // size of this list.
            tab.text = categories[position].name
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //init banner
        bannerAdapter.setOnBannerListener { data, position ->
            toAdDetail(data, viewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SwapProductBinding.inflate(inflater, container, false)
        // Created here but not attached; setupTabs attaches it once the pager has an adapter.
        tabLayoutMediator = TabLayoutMediator(binding.tabCategory, binding.viewPager, tabConfigurator)
        // init banner
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setIndicator(CircleIndicator(requireContext()))
            .setAdapter(bannerAdapter)
            .start()
        binding.fakeSearchView.setOnClickListener {
            FragmentNavigation.findNavController(this).navigate(SwapProductFragmentDirections.toSwapSearch())
        }
        binding.ivBack.setOnClickListener {
            FragmentNavigation.findNavController(this).navigateUp()
        }
        // Both requests reload, but only the category result ends the refresh indicator.
        binding.refreshLayout.setOnRefreshListener {
            loadBanner()
            loadCategories()
        }
        setupStatusBar()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupStatusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.parentTop)
    }

    private fun loadBanner() {
        viewModel.getAds(bannerAdReq).observe(viewLifecycleOwner) {
            binding.banner.bindDatas(it.data?.list)
        }
    }

    private fun loadCategories() {
        viewModel.getProductCategoryList(categoryReq).observe(viewLifecycleOwner) {
            categories.clear()
            // Null data leaves the list empty, which produces zero tabs.
            it.data?.let { it1 -> categories.addAll(it1) }
            setupTabs()
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun setupTabs() {
        // The mediator is detached before the adapter is replaced, then attached again so it
        // rebuilds the tabs against the new adapter. Attaching requires that the pager already has
        // an adapter.
        tabLayoutMediator.detach()
        binding.viewPager.adapter = CategoryPagerAdapter(this, categories)
        tabLayoutMediator.attach()
    }

    private fun loadData() {
        // The banner is reloaded only when its adapter holds no items, for example on the first
        // view.
        if (bannerAdapter.realCount <= 0) {
            loadBanner()
        }
        // When categories are already held, only the new pager and tabs are rebuilt, and no
        // request is made.
        if (categories.isEmpty())
            loadCategories()
        else
            setupTabs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor2(android.R.color.transparent)
        loadData()
    }
}
