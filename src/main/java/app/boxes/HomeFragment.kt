/*
 * Builds a home screen from three requests made through a nav-graph-scoped MainViewModel. Two ad
 * lists fill the banner and a five-column shortcut grid, and a category page fills tabs over a
 * ViewPager2 of per-category fragments. Data and adapters live on the fragment, while views live
 * only from onCreateView to onDestroyView. When the view is recreated, initContent rebuilds the
 * pager from the kept categories instead of fetching again. Pull-to-refresh reloads all three
 * requests. Listeners track the selected page and the app bar offset so both can be restored after
 * recreation.
 */
package app.boxes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.base.EdgeToEdgeFragment
import app.banner3.AdBannerAdapter
import app.binding3.MainRecommendBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toAdDetail
import app.main.AdCategoryAdapter
import app.main.MainViewModel
import app.navigation4.NavGraphDirections
import app.tab.TabStyleConfigurator
import app.ui.decor.GridSpacingItemDecoration
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.box.R

/**
 * Home page with the ad banner, the category shortcuts and the category tabs.
 */
class HomeFragment : EdgeToEdgeFragment() {
    /**
     * Kept across view recreation. The same list instance is handed to CategoryPagerAdapter and
     * read by tabCallback, so its order defines tab and page positions.
     */
    private val categories = mutableListOf<Category>()

    private val categoryReq by lazy {
        CategoryReq("1", level = 2)
    }

    /**
     * Scoped to the app_navigation graph, so other destinations in that graph share this view
     * model instance.
     */
    private val viewModel by navGraphViewModels<MainViewModel>(R.id.app_navigation) {
        createDataFactoryForDataOwner()
    }
    private val bannerReq = AdReq("box")
    // Ads of the home blessing center.
    private val blessingReq by lazy {
        AdReq("home_blessing_center")
    }

    /**
     * Last page selected in the pager, written by pageCallback and reapplied by setupTabsAndPager.
     */
    private var selectedPage = 0

    private val bannerAdapter: AdBannerAdapter by lazy { AdBannerAdapter() }
    private val categoryAdapter: AdCategoryAdapter by lazy { AdCategoryAdapter() }
    private var _binding: MainRecommendBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!


    /**
     * Last vertical offset reported by the app bar; it stays -1 until the first offset callback.
     */
    private var appBarOffset = -1
    /**
     * Set when the view is rebuilt from kept data, so that the next offset callback pushes the
     * saved offset back.
     */
    private var needsScrollReset = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once here because the lazy adapters outlive each view.
        bannerAdapter.setOnBannerListener(::onBannerClick)
        categoryAdapter.setOnItemClickListener(::onCategoryClick)
    }

    private lateinit var tabLayoutMediator: TabLayoutMediator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MainRecommendBinding.inflate(inflater, container, false)
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(bannerAdapter)
            .start()

        binding.tabRecycler.layoutManager = GridLayoutManager(requireContext(), 5)
        // The five columns here must match mGridSize in the decoration so that the spacing lines
        // up.
        binding.tabRecycler.addItemDecoration(GridSpacingItemDecoration(mGridSize = 5))
        binding.tabRecycler.adapter = categoryAdapter
        // Created for each view. It is attached only in setupTabsAndPager, after the pager has an
        // adapter.
        tabLayoutMediator = TabLayoutMediator(binding.categoryTabs, binding.viewPager, tabCallback)

        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.fakeSearchView)
        binding.fakeSearchView.setOnClickListener(::onMoreClick)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is still valid here, because _binding is cleared only after both callbacks are
        // removed.
        binding.viewPager.unregisterOnPageChangeCallback(pageCallback)
        binding.appBarLayout.removeOnOffsetChangedListener(appBarListener)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.registerOnPageChangeCallback(pageCallback)
        binding.appBarLayout.addOnOffsetChangedListener(appBarListener)
        initContent()
    }

    /**
     * Restores the saved app bar offset once after the view was recreated.
     */
    private fun onAppBarOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {
        // Checks the offset stored before this callback, not verticalOffset. The reset uses that
        // stored value before it is overwritten, so a saved -300 is pushed back onto the behavior.
        // With a stored 0 nothing is reset and the flag stays set.
        if (appBarOffset != 0 && needsScrollReset) {
            needsScrollReset = false
            resetAppBarBehavior()
        }
        appBarOffset = verticalOffset
    }

    private fun onBannerClick(data: Ad, position: Int) {
        toAdDetail(data, viewModel)
    }

    private fun onCategoryClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = categoryAdapter.getItem(position)
        toAdDetail(data, viewModel)
    }

    private fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        reload()
    }

    private fun onMoreClick(view: View) {
        navigateToSearch()
    }

    private fun loadAll() {
        loadBanners()
        loadBlessing()
    }

    private fun loadBlessing() {
        // This response fills the shortcut grid through showCategories, not the tabs.
        viewModel.fetchAds(blessingReq).observe(viewLifecycleOwner) {
            showCategories(it)
        }
    }

    private fun loadBanners() {
        viewModel.fetchAds(bannerReq).observe(viewLifecycleOwner) {
            showBanners(it)
        }
    }

    private fun loadCategories() {
        viewModel.fetchCategoryPage(categoryReq).observe(viewLifecycleOwner) {
            onCategoriesLoaded(it)
        }
    }

    // Reloads the ads and the categories.
    private fun reload() {
        loadAll()
        loadCategories()
    }

    // Shows at most 10 ads in the shortcut grid.
    private fun showCategories(resp: ApiPageResp<Ad>) {
        // The cut-off checks the reported total, not the list length. A total of 14 keeps the
        // first 10 items; a total of 8 keeps the whole list.
        val categories = if ((resp.data?.total ?: 0) > 10) {
            resp.data?.list?.take(10)
        } else {
            resp.data?.list
        }
        categoryAdapter.setList(categories)
        binding.tabRecycler.visibility = if (!categories.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun showBanners(resp: ApiPageResp<Ad>) {
        binding.banner.setDatas(resp.data?.list)
        binding.banner.visibility = if (!resp.data?.list.isNullOrEmpty()) View.VISIBLE
        else View.GONE
    }

    private fun onCategoriesLoaded(resp: ApiResp<List<Category>>) {
        // Ends the pull-to-refresh spinner whether or not the request succeeded.
        binding.refreshLayout.finishRefresh()
        if (resp.isSuccess) {
            // The list is cleared only on success, so a failed response leaves the existing tabs
            // in place.
            categories.clear()
            resp.data.also {
                if (it != null) {
                    categories.addAll(it)
                    // Inserts a synthetic type 1 category at index 0, so the server's categories
                    // start at tab 1. If data is null the list stays empty and the pager gets no
                    // pages.
                    categories.add(
                        0,
                        Category(
                            name = "全部",
                            type = 1
                        )
                    )
                }
            }
            setupTabsAndPager()
        }
    }

    private fun resetAppBarBehavior() {
        val behavior =
            (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?
        behavior?.setTopAndBottomOffset(appBarOffset)
    }

    private fun setupTabsAndPager() {
        // Detaching first makes the mediator rebuild the tabs from the new adapter when it is
        // attached again.
        tabLayoutMediator.detach()
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = CategoryPagerAdapter(this, categories)
        // Jumps to the remembered page without animation.
        binding.viewPager.setCurrentItem(selectedPage, false)
        tabLayoutMediator.attach()
    }

    // Loads everything on first show, otherwise rebuilds the pages from the loaded categories.
    private fun initContent() {
        // Empty means nothing has loaded yet, or the last successful category response had no
        // data. Both cases fetch everything.
        if (categories.isEmpty()) {
            loadCategories()
            loadAll()
        } else {
            needsScrollReset = true
            // The banner adapter keeps its items across views, so visibility comes from its real
            // count without a new request.
            binding.banner.visibility =
                if (binding.banner.realCount > 0) View.VISIBLE else View.GONE
            setupTabsAndPager()
        }
    }

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (selectedPage != position) {
                selectedPage = position
            }
        }
    }

    private val tabCallback = object : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // position indexes the shared categories list, the same list whose size sets the
            // pager's page count.
            tab.text = categories[position].name
        }
    }

    private val appBarListener = AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
        onAppBarOffsetChanged(appBar, verticalOffset)
    }

    private fun navigateToSearch() {
        // Reached by tapping the fake search bar in the header.
        findNavController().navigate(NavGraphDirections.toBoxSearchFragment())
    }
}
