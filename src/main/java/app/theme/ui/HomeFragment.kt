/*
 * Shows the home screen: a top ad banner, two side banners, a grid of blessing-center ads and a
 * tabbed pager with one page per theme. Each section has its own loader that observes LiveData
 * from the shared MainViewModel with the view lifecycle and writes the result into the binding.
 * loadAll runs every loader once the view exists, and pull-to-refresh runs them again. Every ad
 * click goes to toAdDetail with the same view model, and the themes list feeds both the tabs and
 * the pager pages.
 */
package app.theme.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import app.banner3.AdBannerAdapter
import app.base.BaseFragment
import app.binding3.HomeBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toAdDetail
import app.fragment.toCustomerService
import app.main.AdCategoryAdapter
import app.main.MainViewModel
import app.tab.TabStyleConfigurator
import app.ui.decor.GridSpacingItemDecoration
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.box.R
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavBackStackEntry

class HomeFragment : BaseFragment() {

    private var _binding: HomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws, so it is
     * read only while the view exists.
     */
    private val binding: HomeBinding
        get() = _binding!!

    /**
     * Resolved on first use from the nav controller, so the fragment must be attached to a
     * navigation host; the view model is scoped to this graph entry and shared with anything using
     * the same entry.
     */
    private val backStackEntry: NavBackStackEntry by lazy {
        NavHostFragment.findNavController(this).getBackStackEntry(R.id.app_navigation)
    }

    /**
     * Uses the factory from createDataFactoryForDataOwner, or the entry's default factory when
     * that returns null.
     */
    private val homeViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        { backStackEntry.viewModelStore },
        { createDataFactoryForDataOwner() ?: backStackEntry.defaultViewModelProviderFactory }
    )

    private val blessingCenterAdReq by lazy { AdReq("home_blessing_center") }
    private val topAdReq = AdReq("home")
    private val leftAdReq = AdReq("home_blessing_left")
    private val rightAdReq = AdReq("home_blessing_right")
    /**
     * Emptiness of the latest response for each side banner; both start false and are always
     * checked together.
     */
    var leftBannerEmpty = false
    var rightBannerEmpty = false

    private val topBannerAdapter by lazy { AdBannerAdapter() }
    private val leftBannerAdapter by lazy { AdBannerAdapter() }
    private val rightBannerAdapter by lazy { AdBannerAdapter() }
    /**
     * One list instance, shared by reference with every ThemePagerAdapter and read by
     * tabConfigurator, so its size must match the pager's page count.
     */
    private val themes by lazy { ArrayList<Theme>() }
    private val themeTabAdapter by lazy { AdCategoryAdapter() }

    lateinit var tabLayoutMediator: TabLayoutMediator

    private val tabConfigurator = object : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            tab.D(themes[position].name)
        }
    }

    /**
     * Registers click listeners on the lazily built adapters; each banner or grid click passes the
     * tapped ad to toAdDetail.
     */
    override fun H0(savedInstanceState: Bundle?) {
        super.H0(savedInstanceState)
        topBannerAdapter.setOnBannerListener { ad, _ ->
            toAdDetail(ad, homeViewModel)
        }
        leftBannerAdapter.setOnBannerListener { ad, _ ->
            toAdDetail(ad, homeViewModel)
        }
        rightBannerAdapter.setOnBannerListener { ad, _ ->
            toAdDetail(ad, homeViewModel)
        }

        themeTabAdapter.setOnItemClickListener { _, _, position ->
            toAdDetail(themeTabAdapter.getItem(position), homeViewModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HomeBinding.inflate(inflater, container, false)
        // Refresh re-runs the three loaders but not onPostLoad; the spinner stops only when the
        // themes response arrives.
        binding.refreshLayout.setOnRefreshListener {
            loadBlessingCenter()
            loadThemes()
            loadBanners()
        }
        binding.content.apply {
            bannerTop.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(topBannerAdapter).start()

            bannerAdLeft.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(leftBannerAdapter).start()
            bannerAdRight.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(rightBannerAdapter).start()

            rvTab.layoutManager = GridLayoutManager(requireContext(), 5)
            rvTab.addItemDecoration(GridSpacingItemDecoration(spacing = 5))
            rvTab.adapter = themeTabAdapter
        }

        // The pager does not save or restore its own state; setupTabs rebuilds its adapter
        // whenever themes arrive.
        binding.viewPager.isSaveEnabled = false
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurator)

        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.customerService)
        binding.customerService.setOnClickListener {
            toCustomerService()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAll()
    }

    private fun loadAll() {
        loadBlessingCenter()
        loadThemes()
        loadBanners()
        onPostLoad()
    }

    protected open fun onPostLoad() {}

    private fun loadBanners() {
        // Banner轮播
        homeViewModel.fetchAds(topAdReq).observe(viewLifecycleOwner) { resp ->
            binding.content.apply {
                bannerTop.setDatas(resp.data?.list)
                bannerTop.visibility = if (resp.data?.list.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        }

        // Both side banners end with the same visibility: GONE only when the latest left and right
        // responses were both empty, otherwise VISIBLE even for an empty side. With the left side
        // empty and three ads on the right, both stay visible. Because the flags start false, an
        // empty left response arriving first keeps both visible until an empty right response
        // arrives.
        homeViewModel.fetchAds(leftAdReq).observe(viewLifecycleOwner) { resp ->
            binding.content.bannerAdLeft.apply {
                setDatas(resp.data?.list)
                val isListEmpty = resp.data?.list.isNullOrEmpty()
                leftBannerEmpty = isListEmpty
                visibility = if (isListEmpty) View.INVISIBLE else View.VISIBLE

                visibility = if (leftBannerEmpty && rightBannerEmpty) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                binding.content.bannerAdRight.visibility = if (leftBannerEmpty && rightBannerEmpty) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        homeViewModel.fetchAds(rightAdReq).observe(viewLifecycleOwner) { resp ->
            binding.content.bannerAdRight.apply {
                setDatas(resp.data?.list)
                val isListEmpty = resp.data?.list.isNullOrEmpty()
                rightBannerEmpty = isListEmpty
                visibility = if (isListEmpty) View.INVISIBLE else View.VISIBLE

                visibility = if (leftBannerEmpty && rightBannerEmpty) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                binding.content.bannerAdLeft.visibility = if (leftBannerEmpty && rightBannerEmpty) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    private fun loadThemes() {
        // 主题
        homeViewModel.fetchThemes().observe(viewLifecycleOwner) { resp ->
            themes.clear()
            // Refills the shared list in place; null data leaves it empty.
            themes.addAll(resp.data ?: emptyList())

            binding.refreshLayout.finishRefresh()
            setupTabs()

        }
    }

    private fun loadBlessingCenter() {
        homeViewModel.fetchAds(blessingCenterAdReq).observe(viewLifecycleOwner) { resp ->
            val dataList = if ((resp.data?.total ?: 0) > 10) {
                resp.data?.list?.take(10)
            } else {
                resp.data?.list
            }

            themeTabAdapter.setList(dataList)
            binding.content.rvTab.visibility = if (dataList.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    private fun setupTabs() {
        tabLayoutMediator.b()
        // A new adapter is built over the same themes list each time, so the pages are recreated
        // for the refreshed themes.
        binding.viewPager.adapter = ThemePagerAdapter(this@HomeFragment, themes)
        tabLayoutMediator.a()
    }
}
