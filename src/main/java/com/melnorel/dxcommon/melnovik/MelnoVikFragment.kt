/*
 * Builds a points screen from a banner carousel, the user's total points, a horizontal list fed by
 * the view model, and category tabs whose selected page drives a grid of recommended subcategory
 * icons. Data comes from a view model scoped to the points_mall_navigation graph, and the
 * categories list is held by the fragment, so both outlive the view while LiveData is re-observed
 * with viewLifecycleOwner on each view creation. Selecting a pager page requests that category's
 * subcategories, tapping an icon or the search bar opens search, and pull-to-refresh reloads
 * everything. When started with a productId or a search flag, the fragment forwards to the detail
 * or search screen in onAttach and pops itself.
 */
package com.melnorel.dxcommon.melnovik

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.banner3.AdBannerAdapter
import app.banner3.bindDatas
import app.base.EdgeToEdgeFragment
import app.main.CategoryAdapter as CategoryIconAdapter
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.PointsRange
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxui.label.LabelView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.indicator.CircleIndicator
import app.databinding.MelnoVikBinding
import app.ui.decor.GridSpacingItemDecoration
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toAdDetail
import app.navigation4.NavGraphDirections
import app.melnovik.MelnoVikAdapter
import melnovik.CategoryPagerAdapter
import melnovik.MelnoVikFragmentArgs
import melnovik.MelnoVikFragmentDirections
import melnovik.MelnoVikViewModel
import app.tab.TabStyleConfigurator

/**
 * 积分商城
 */
class MelnoVikFragment : EdgeToEdgeFragment() {

    /**
     * Set only between onCreateView and onDestroyView; requireBinding throws a
     * NullPointerException if read outside that window.
     */
    private var binding: MelnoVikBinding? = null
    private val requireBinding: MelnoVikBinding
        get() = binding!!

    /* 从外部带进来的参数 */
    private val args: MelnoVikFragmentArgs by navArgs()

    /**
     * Scoped to the points_mall_navigation back-stack entry, so destinations in that graph share
     * this instance and its data survives view recreation.
     */
    private val melnoVikViewModel: MelnoVikViewModel by navGraphViewModels(R.id.points_mall_navigation) {
        createDataFactoryForDataOwner(this)
    }

    /**
     * One request object reused for every banner load.
     */
    private val bannerReq = AdReq("integral_banner")

    //广告
    private val bannerAdapter: AdBannerAdapter by lazy { AdBannerAdapter() }

    //积分
    private val categoryAdapter: MelnoVikAdapter by lazy { MelnoVikAdapter() }

    //分类商品图标 rv
    private val pointsAdapter by lazy { CategoryIconAdapter() }

    //分类请求
    private val categoryReq by lazy { CategoryReq("1", level = 1) }

    //查询分类 instead of categoryReq if onPageSelected changed
    private val searchCategoryReq by lazy { CategoryReq("1", level = 1) }

    //分类
    private val categories = mutableListOf<Category>()
    /**
     * Created in onCreateView, so setupTabs must not run before that or this lateinit read throws.
     */
    lateinit var tabLayoutMediator: TabLayoutMediator
    private val tabSelectedListener = object : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Tab position indexes categories directly, so the pager adapter must be built from
            // the same list, which setupTabs does by passing categories to CategoryPagerAdapter.
            tab.text = categories[position].name
        }
    }

    //range
    private val pointsRanges = mutableListOf<PointsRange>()
    /**
     * Replaces the stored ranges with the new labels and forwards only the first one to the view
     * model, so it expects at least one label.
     */
    private val labelListener = object : LabelView.LabelChangedListener<PointsRange> {
        override fun onLabelChanged(labels: MutableList<PointsRange>) {
            pointsRanges.clear()
            pointsRanges.addAll(labels)
            melnoVikViewModel.setPointsRange(pointsRanges[0])
        }

    }

    /**
     * Both redirects pop melnoVikFragment inclusively, so going back from the target skips this
     * screen; with a productId and isSearch both set, the two navigate calls run in order.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        args.productId?.let {
            //如果存在productId则跳转
            findNavController()
                .navigate(
                    MelnoVikFragmentDirections.actionToProductDetail(it),
                    NavOptions.Builder().setPopUpTo(R.id.melnoVikFragment, true)
                        .build()
                )
        }

        if (args.isSearch) {
            //如果是搜索则跳转到搜索页
            findNavController()
                .navigate(
                    MelnoVikFragmentDirections.actionToSearch(
                        args.query,
                        args.categoryId,
                        args.subcategoryId,
                        args.couponId
                    ),
                    NavOptions.Builder().setPopUpTo(R.id.melnoVikFragment, true)
                        .build()
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerAdapter.setOnBannerListener { data, _ ->
            //banner跳转
            toAdDetail(data, melnoVikViewModel)
        }
        // Opens search filtered by the tapped icon's id as subcategoryId; position indexes the
        // adapter's current list, which showCategoryItems caps at 10.
        pointsAdapter.setOnItemClickListener { _, _, position ->
            //跳转分类
            navigateTo(subcategoryId = pointsAdapter.getItem(position).id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MelnoVikBinding.inflate(inflater, container, false)
        // Tying the banner to viewLifecycleOwner lets the carousel stop and start with the view
        // rather than the fragment.
        requireBinding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(requireContext()))
            .start()

        requireBinding.rvPoints.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        requireBinding.rvPoints.adapter = categoryAdapter

        // Five columns with at most 10 icons from showCategoryItems gives at most two rows.
        requireBinding.rvTab.layoutManager = GridLayoutManager(requireContext(), 5)
        requireBinding.rvTab.addItemDecoration(GridSpacingItemDecoration(mGridSize = 5))
        requireBinding.rvTab.adapter = pointsAdapter

        // Not attached here; setupTabs attaches it once the pager has an adapter.
        tabLayoutMediator =
            TabLayoutMediator(requireBinding.tabCategory, requireBinding.viewPager, tabSelectedListener)

        requireBinding.fakeSearchView.setOnClickListener { navigateTo() }

        requireBinding.butEarnPoints.setOnClickListener {
            findNavController()
                .navigate(NavGraphDirections.toWelfareFragment())
        }
        // Pull-to-refresh also refetches categories, and the spinner is stopped in loadCategories'
        // observer.
        requireBinding.parentRefresh.setOnRefreshListener { reload() }
        BarUtils.addMarginTopEqualStatusBarHeight(requireBinding.rvPoints)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered before the binding is cleared because requireBinding cannot be read
        // afterwards.
        requireBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before any data loads so a page selection after setupTabs already reaches
        // loadCategoryItems.
        requireBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        observeData()
        refreshAll()
    }

    private fun refreshAll() {
        //刷新广告
        loadBanner()
        //总积分
        loadTotalPoints()
    }

    /**
     * Unlike refreshAll, also refetches categories, which rebuilds the tabs.
     */
    private fun reload() {
        refreshAll()
        //分类
        loadCategories()
    }

    /**
     * Null entries in the ad list are dropped, and a missing list passes null to bindDatas.
     */
    private fun loadBanner() = melnoVikViewModel.getAdList(bannerReq).observe(viewLifecycleOwner) {
        requireBinding.banner.bindDatas(it?.data?.list?.filterNotNull())
    }

    /* 加载分类 */
    private fun loadCategories() = melnoVikViewModel.getProductCategory(categoryReq).observe(viewLifecycleOwner) {
        // 结束下拉刷新
        requireBinding.parentRefresh.finishRefresh()
        //分类
        if (it.isSuccess) {
            // Cleared only on success, so a failed reload keeps the old tabs; on success with null
            // data the list stays empty and tabs are rebuilt with no pages.
            categories.clear()
            val data = it.data
            if (data != null) {
                categories.addAll(data)
                // Prepended after the fetch so the all tab is always page 0; for example 4 fetched
                // categories give 5 tabs.
                categories.add(0, Category(name = "全部", level = 1))
            }
            setupTabs()
        }
    }

    private fun loadPointsRange() = melnoVikViewModel.getExchangePointsRange().observe(viewLifecycleOwner) {
        // Seeds the view model with the first range only while none is stored, so a range already
        // held in pointsRanges is not overwritten.
        if (it?.isSuccess == true && pointsRanges.isEmpty() && !it.data.isNullOrEmpty()) {
            it.data?.get(0)?.let { range ->
                pointsRanges.add(range)
                melnoVikViewModel.setPointsRange(range)
            }
        }
    }

    private fun loadCategoryItems(position: Int) {
        // A category with no id shows recommended icons from the top-level categories list itself
        // instead of making a request.
        if (categories[position].id.isNullOrEmpty()) {
            showCategoryItems(categories)
        } else {
            // searchCategoryReq is one shared object changed for each page, and every call adds a
            // new observer for the view's lifetime.
            searchCategoryReq.parentId = categories[position].id
            melnoVikViewModel.getProductCategory(searchCategoryReq).observe(viewLifecycleOwner) {
                //分类
                // A late reply for a page the user has already left is dropped.
                if (position == requireBinding.viewPager.currentItem) showCategoryItems(it.data)
            }
        }
    }

    /**
     * Each page selection loads the icon grid for that page's category.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            loadCategoryItems(position)
        }
    }

    /* 加载总积分 */
    private fun loadTotalPoints() = melnoVikViewModel.getUserPoints().observe(viewLifecycleOwner) {
        // total may be null, in which case the format string receives null.
        requireBinding.titleTotalPoints.text = getString(
            R.string.points_mall_total_points,
            it?.data?.total
        )
    }

    private fun setupTabs() {
        // TabLayoutMediator.attach throws if already attached, so it is detached first, and the
        // new adapter is set between the two calls so the tabs are regenerated from the current
        // categories.
        tabLayoutMediator.detach()
        requireBinding.viewPager.adapter = CategoryPagerAdapter(this, categories)
        tabLayoutMediator.attach()
    }

    private fun showCategoryItems(items: List<Category>?) {
        // 最多显示 10 个分类图标
        val shownItems = items?.filterTo(mutableListOf()) { it.isRecommend }
        // Keeps only recommended entries, then at most the first 10; for example 14 recommended
        // give 10 icons, 6 give all 6, and null items pass null to setList.
        pointsAdapter.setList(
            if ((shownItems?.size ?: 0) > 10) shownItems?.subList(0, 10) else shownItems
        )
    }

    /**
     * On view recreation the categories held by the fragment are reused to rebuild tabs without a
     * request; they are fetched only while the list is empty.
     */
    private fun observeData() {
        refreshAll()
        if (categories.isEmpty()) {
            loadCategories()
        } else {
            setupTabs()
        }
        // Feeds the horizontal rvPoints list.
        melnoVikViewModel.pointCharsLiveData.observe(viewLifecycleOwner) { categoryAdapter.setList(it) }
    }

    /**
     * With no arguments this opens search unfiltered, as the fake search bar does.
     */
    private fun navigateTo(query: String? = null, categoryId: String? = null, subcategoryId: String? = null) {
        findNavController().navigate(
            MelnoVikFragmentDirections.actionToSearch(query, categoryId, subcategoryId)
        )
    }
}
