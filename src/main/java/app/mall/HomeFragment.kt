/*
 * Shows the mall home screen: two ad banners, a five-column grid of up to ten category icons, and
 * category tabs bound to a ViewPager2 of product pages. All data comes from a MainViewModel shared
 * across the app_navigation graph, and its LiveData results are observed with the view lifecycle.
 * Fetched tabs stay in the fragment's own list, so a recreated view reuses them. Selecting a page
 * fills the grid with either the icon ads or that category's children, and pull-to-refresh repeats
 * the loads.
 */
package app.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.banner3.AdBannerAdapter
import app.base.BaseFragment
import app.binding3.MallFragmentBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toAdDetail
import app.fragment.toCategory
import app.fragment.toSearchWithFilter
import app.main.CategoryAdapter
import app.main.MainViewModel
import app.tab.TabStyleConfigurator
import app.ui.decor.GridSpacingItemDecoration
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.box.R

class HomeFragment : BaseFragment() {

    /**
     * Scoped to the navigation graph rather than this fragment, so the instance and its last
     * LiveData values outlive this view.
     */
    private val homeViewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) {
        createDataFactoryForDataOwner()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding() throws outside that
     * window, so view callbacks are tied to viewLifecycleOwner.
     */
    private var binding: MallFragmentBinding? = null

    private val categoryAdapter: CategoryAdapter by lazy { CategoryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are set here, not in onCreateView, because these lazy adapters outlive view
        // recreation and need wiring only once.
        categoryAdapter.setOnItemClickListener { _, _, position ->
            toCategory(categoryAdapter.getItem(position))
        }
        topBannerAdapter.setOnBannerListener { data, position ->
            toAdDetail(data, homeViewModel)
        }
        bottomBannerAdapter.setOnBannerListener { data, position ->
            toAdDetail(data, homeViewModel)
        }
    }

    private fun getBinding() = binding!!

    private lateinit var tabLayoutMediator: TabLayoutMediator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = MallFragmentBinding.inflate(inflater, container, false)

        // Pull-to-refresh reloads the banners, the icons and the current page, and the category
        // tabs when none were loaded.
        getBinding().refreshLayout.setOnRefreshListener {
            if (categories.isEmpty()) loadCategories()
            observeBanners()
            loadIcons()
            refreshCurrentFragment()
        }

        getBinding().tabRecyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        getBinding().tabRecyclerView.addItemDecoration(GridSpacingItemDecoration(mGridSize = 5))
        getBinding().tabRecyclerView.adapter = categoryAdapter
        getBinding().topBanner.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(topBannerAdapter).start()
        getBinding().bottomBanner.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(bottomBannerAdapter)
            .start()
        tabLayoutMediator = TabLayoutMediator(
            getBinding().categoryTabs, getBinding().viewPager, tabSelectedListener
        )
        getBinding().fakeSearchView.setOnClickListener {
            toSearchWithFilter()
        }
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(getBinding().topParent)
        onSetupViews()
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses getBinding(), so it has to run before the binding is cleared.
        getBinding().viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared before observing, because an observer receives the stored value at once and a
        // leftover true would finish a refresh that never started.
        homeViewModel.setRefreshState(null)

        getBinding().viewPager.registerOnPageChangeCallback(pageChangeListener)
        initData()
    }

    private fun initData() {
        observeBanners()
        // Categories kept from an earlier view rebuild the tabs without another fetch.
        if (categories.isEmpty()) loadCategories()
        else setupTabs()

        homeViewModel.getRefreshState().observe(viewLifecycleOwner) {
            if (it == true) getBinding().refreshLayout.finishRefresh()
        }
    }

    fun onSetupViews() {

    }

    private val iconReq = AdReq(groupId = "icon1").apply { setLimit(100) }
    private val topBannerReq = AdReq(groupId = "home_top")
    private val bottomBannerReq = AdReq(groupId = "home_buttom")
    private val topBannerAdapter by lazy { AdBannerAdapter() }
    private val bottomBannerAdapter by lazy { AdBannerAdapter() }
    private val hotCategoryReq by lazy { CategoryReq(parentId = "1") }
    private val recommendCategoryReq by lazy { CategoryReq(parentId = "2") }

    /**
     * Indexed by tab and page position in the configurator and page callback, so its order must
     * match the pager adapter built from it.
     */
    private val categories: MutableList<Category> = mutableListOf()

    private val tabSelectedListener =
        object : TabStyleConfigurator(textColor = R.color.tab_text_mall) {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                super.onConfigureTab(tab, position)
                tab.text = categories[position].name
            }
        }

    private val pageChangeListener =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectCategory(position)
            }
        }

    private fun observeBanners() {
        homeViewModel.fetchAds(topBannerReq).observe(viewLifecycleOwner) { res ->
            val data = res.data
            // A null or empty list hides the banner instead of leaving an empty slot.
            getBinding().topBanner.visibility =
                if (data?.list.isNullOrEmpty()) View.GONE else View.VISIBLE
            getBinding().topBanner.setDatas(data?.list)
        }

        homeViewModel.fetchAds(bottomBannerReq).observe(viewLifecycleOwner) { res ->
            val data = res.data
            getBinding().bottomBanner.visibility =
                if (data?.list.isNullOrEmpty()) View.GONE else View.VISIBLE
            getBinding().bottomBanner.setDatas(data?.list)
        }
    }

    private fun loadCategories() {
        homeViewModel.fetchCategoryPage(hotCategoryReq).observe(viewLifecycleOwner) { res ->
            getBinding().refreshLayout.finishRefresh()
            if (res.isSuccess) {
                categories.clear()
                res.data?.run {
                    categories.addAll(this)
                    // Added after the fetched entries at index 0, so fetched categories start at
                    // tab 1; null data leaves the list empty after the clear.
                    categories.add(0, Category(name = "全部", level = 1))
                }

                setupTabs()
            }
        }
    }

    private fun loadIcons() {
        homeViewModel.fetchAds(iconReq).observe(viewLifecycleOwner) { res ->
            val data = res.data?.list?.map { ad ->
                ad.jump?.category ?: Category()
            }
            updateCategoryItems(data)
        }
    }

    private fun selectCategory(position: Int) {
        val categoryId = categories[position].id
        // A category without an id reloads the icon ads; any other fetches its children by reusing
        // recommendCategoryReq with a new parentId.
        if (categoryId.isNullOrEmpty()) {
            loadIcons()
        } else {
            recommendCategoryReq.parentId = categoryId
            homeViewModel.fetchCategoryPage(recommendCategoryReq).observe(viewLifecycleOwner) { res ->
                if (categories.getOrNull(getBinding().viewPager.currentItem)?.id == categoryId) {
                    updateCategoryItems(res.data)
                }
            }
        }
    }

    private fun setupTabs() {
        // TabLayoutMediator.attach throws if already attached and must rebuild tabs from the new
        // adapter, hence detach before the swap and attach after.
        tabLayoutMediator.detach()
        getBinding().viewPager.adapter = CategoryPagerAdapter(this, categories)
        tabLayoutMediator.attach()
    }

    private fun updateCategoryItems(data: List<Category>?) {
        // Caps the grid at two rows of five: 14 items show the first 10, 7 show all 7, and null
        // passes through.
        categoryAdapter.setList(if ((data?.size ?: 0) > 10) data?.subList(0, 10) else data)
    }

    private fun refreshCurrentFragment() {
        // Only a ProductListFragment page is reloaded, found through childFragmentManager because
        // this fragment hosts the pager adapter.
        if (categories.isNotEmpty()) {
            // Pages of the ViewPager2 are tagged "f" + position
            val pagerFragment =
                childFragmentManager.findFragmentByTag("f${getBinding().viewPager.currentItem}")
            (pagerFragment as? ProductListFragment)?.initData()
        }
    }
}
