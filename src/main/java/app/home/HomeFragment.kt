/*
 * Builds the home screen: two ad banners, a five-column category grid, and category tabs over a
 * pager of product lists, all fed by LiveData from a MainViewModel scoped to the nav graph.
 * Category results fill the shared categories list, which both the pager adapter and the tab
 * titles index by position. Selecting a page requests that tab's categories and shows at most ten
 * of them in the grid. Pull-to-refresh repeats the banner and category requests.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.banner3.AdBannerAdapter
import app.banner3.bindDatas
import app.base.EdgeToEdgeFragment
import app.category.CategoryAdapter
import app.binding3.FragmentMainMelnoVikBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toAdDetail
import app.fragment.toCategoryProducts
import app.main.MainViewModel
import app.navigation4.MainNavDirections
import app.melnovik.MelnoVikAdapter
import app.tab.TabStyleConfigurator
import app.ui.decor.GridSpacingItemDecoration
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.PointChar
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.box.R.id as ViewIds
import com.youth.banner.indicator.CircleIndicator

class HomeFragment : EdgeToEdgeFragment() {
    /**
     * Scoped to the app_navigation graph, so fragments in that graph share one MainViewModel
     * instance, and it outlives this fragment's view.
     */
    private val viewModel by navGraphViewModels<MainViewModel>(ViewIds.app_navigation) {
        createDataFactoryForDataOwner()
    }

    /*轮播广告顶部*/
    private val bannerAd = AdReq("integral_banner")

    /*轮播广告底部*/
    private val bannerBottomAd = AdReq("integral_button")

    /**
     * Adapters are fragment fields created lazily, so they keep the click listeners set in
     * onCreate when the view is recreated.
     */
    private val topBannerAdapter by lazy { AdBannerAdapter() }
    private val bottomBannerAdapter by lazy { AdBannerAdapter() }

    /*积分商城标题广告*/
    private val centerAd = AdReq("integral_center")
    private val integralAdapter by lazy { MelnoVikAdapter() }

    private val categoryRequest by lazy { CategoryReq("1") }
    private val categoryAdapter by lazy { CategoryAdapter() }

    /**
     * Kept apart from categoryRequest because loadCategory overwrites its categoryId on every page
     * selection, while reload keeps sending categoryRequest unchanged.
     */
    private val categoryListRequest by lazy { CategoryReq("1") }

    /**
     * Lives on the fragment, not the view, so setupContent can rebuild tabs from it after a view
     * recreation instead of refetching; the pager adapter holds this same list object.
     */
    private val categories: ArrayList<Category> = arrayListOf()

    private fun onTopBannerClick(item: Ad, position: Int) {
        toAdDetail(item, viewModel)
    }

    private fun onBottomBannerClick(item: Ad, position: Int) {
        toAdDetail(item, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topBannerAdapter.setOnBannerListener(::onTopBannerClick)
        bottomBannerAdapter.setOnBannerListener(::onBottomBannerClick)
        categoryAdapter.setOnItemClickListener { _, _, position ->
            toCategoryProducts(categoryAdapter.getItem(position))
        }
    }

    private var _binding: FragmentMainMelnoVikBinding? = null
    private val binding get() = _binding!!

    private fun onRegisterClick(view: View) {
        openLogin()
    }

    /**
     * Recreated with each view in onCreateView, so setupTabs must not run before that.
     */
    private lateinit var tabLayoutMediator: TabLayoutMediator

    private val tabConfigurator = object : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Indexes categories by tab position, which lines up because the mediator creates one
            // tab per pager page and the pager counts this same list.
            tab.text = categories[position].name
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            loadCategory(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainMelnoVikBinding.inflate(inflater, container, false).apply {
            banner.addBannerLifecycleObserver(viewLifecycleOwner)
                .setAdapter(topBannerAdapter)
                .setIndicator(CircleIndicator(requireContext()))
                .start()
            bannerBottom.addBannerLifecycleObserver(viewLifecycleOwner)
                .setAdapter(bottomBannerAdapter)
                .start()
            rvTab.layoutManager = GridLayoutManager(requireContext(), 5)
            rvTab.addItemDecoration(GridSpacingItemDecoration(spanCount = 5))
            rvTab.adapter = categoryAdapter
            tabLayoutMediator = TabLayoutMediator(tabCategory, viewPager, tabConfigurator)
            fakeSearchView.setOnClickListener(::onRegisterClick)
            parentRefresh.setOnRefreshListener { reload() }
        }
        // Adds the status bar height as a top margin so the search view sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.fakeSearchView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BarUtils.setStatusBarLightMode(requireActivity(), true)
        // Registered per view and removed in onDestroyView, because the callback object outlives
        // each view.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        setupContent()
        loadBanners()
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before the binding is cleared, since it reaches the pager through binding.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        _binding = null
    }

    /*页面加载完成*/
    private fun init() {

    }

    private fun bindTopBanner(data: ApiPageResp<Ad>) {
        val page = data.data
        bindDatas(binding.banner, page?.items)
    }

    private fun bindBottomBanner(data: ApiPageResp<Ad>) {
        val page = data.data
        bindDatas(binding.bannerBottom, page?.items)
    }

    private fun bindCategories(data: ApiResp<List<Category>>) {
        val mainDatas = data.data
        // Stops the refresh indicator for both successful and failed responses.
        binding.parentRefresh.finishRefresh()
        if (data.isSuccess) {
            // On success the list is cleared even when data is null, which leaves zero tabs; on
            // failure the previous tabs stay.
            categories.clear()
            mainDatas?.let {
                categories.addAll(it)
                // A category built without an id is prepended at index 0, so server item i appears
                // at tab i + 1; three results give four tabs.
                categories.add(
                    0, Category(
                        name = "全部",
                        type = 1
                    )
                )
            }
            // Rebuilds the pager and tabs because the list contents changed under the existing
            // adapter.
            setupTabs()
        }
    }

    private fun bindCategoryPage(data: ApiPageResp<Ad>) {
        val page = data.data
        submitCategories(
            page?.items?.map { it.jump?.category ?: Category() }
        )
    }

    private fun bindCategoryList(data: ApiResp<List<Category>>) {
        val mainDatas = data.data
        submitCategories(
            mainDatas
        )
    }

    private fun bindCategoryRequest(data: List<PointChar>) {
        integralAdapter.setList(data)
    }

    private fun reload() {
        loadBanners()
        requestCategories()
    }

    private fun loadBanners() {
        requestBanners()
    }

    private fun requestBanners() {
        viewModel.fetchAds(bannerAd)
            .observe(viewLifecycleOwner, ::bindTopBanner)
        viewModel.fetchAds(bannerBottomAd)
            .observe(viewLifecycleOwner, ::bindBottomBanner)
    }

    private fun requestCategories() {
        viewModel.fetchCategories(categoryRequest)
            .observe(viewLifecycleOwner, ::bindCategories)
    }

    private fun loadCategory(position: Int) {
        val categoryId = categories[position].id

        // A tab without an id shows the categories linked from the center ad
        if (categoryId.isNullOrEmpty()) {
            viewModel.fetchAds(centerAd).observe(viewLifecycleOwner, ::bindCategoryPage)
        } else {
            categoryListRequest.categoryId = categoryId
            viewModel.fetchCategories(categoryListRequest)
                .observe(viewLifecycleOwner, ::bindCategoryList)
        }
    }

    private fun setupTabs() {
        // Detaching first lets attach run again, and attach needs the new adapter to be set, so
        // the adapter is replaced between the two calls.
        tabLayoutMediator.detach()
        binding.viewPager.adapter = CategoryPagerAdapter(this, categories)
        tabLayoutMediator.attach()
    }

    private fun submitCategories(categories: List<Category>?) {
        // Caps the grid at ten items, two rows of five: 14 categories become the first 10, while 7
        // items or null pass through unchanged.
        categoryAdapter.setList(if ((categories?.size ?: 0) > 10) categories?.subList(0, 10) else categories)
    }

    private fun setupContent() {
        loadBanners()
        // An empty list triggers a fetch, while a list kept from an earlier view is reused
        // directly.
        if (categories.isEmpty()) {
            requestCategories()
        } else {
            setupTabs()
        }

        viewModel.getPointCharsLive().observe(viewLifecycleOwner, ::bindCategoryRequest)
    }

    private fun openLogin() {
        // Requests the MelnoVik navigation with isLoginRequired set; it is reached by tapping the
        // search view.
        val navUri = MainNavDirections.factory.toMelnoVikNavigation(isLoginRequired = true)
        findNavController().navigate(navUri)
    }
}
