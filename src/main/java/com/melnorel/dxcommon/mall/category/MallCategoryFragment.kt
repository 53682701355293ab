/*
 * Runs a mall category screen: a list of top-level categories, a tab row of subcategories for the
 * chosen category, and a paged product list for the chosen tab. On first view, loadCategories
 * picks a category and calls loadProductsForCategory, which fetches subcategories and calls
 * renderTabs. Selecting a tab fires tabSelectedListener, which calls reloadSelectedTab to load
 * page one, and load-more calls loadProducts for each later page. These methods share
 * subCategories, selectedCategoryKey, productReq and the tab row's selected position. A checkbox
 * opens a label panel that mirrors the tabs, and picking a label selects the matching tab.
 */
package com.melnorel.dxcommon.mall.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import com.blankj.utilcode.util.LogUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxui.label.LabelView
import com.google.android.material.tabs.TabLayout
import app.navigation4.AppViewModel
import app.generated.showApiState
import app.generated.showPageState
import app.databinding.FragmentProductCategoryBinding
import app.fragment.createDataFactoryForDataOwner
import app.mall2.MallViewModel
import app.mall3.CategoryAdapter
import app.mall3.MallCategoryFragmentArgs
import app.mall3.MallCategoryFragmentDirections
import app.mall3.MallProductAdapter
import app.section.appendPage
import app.section.setPage
import app.tab.TabViewCustomizer

class MallCategoryFragment : ColoredStatusBarFragment() {
    private var _binding: FragmentProductCategoryBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    // 导航图共享ViewModel：用于分类和商品数据
    private val productViewModel: MallViewModel by navGraphViewModels(R.id.mall_navigation) {
        createDataFactoryForDataOwner()
    }

    // Activity共享ViewModel
    private val categoryViewModel: AppViewModel by activityViewModels {
        createDataFactoryForDataOwner()
    }

    // 安全参数获取
    private val args: MallCategoryFragmentArgs by navArgs()

    // 分类树适配器
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * Index of the highlighted top-level category; the click listener uses it to ignore taps on
     * the row that is already selected.
     */
    private var selectedCategoryPosition = 0

    // 商品列表适配器
    private lateinit var productAdapter: MallProductAdapter

    // 子分类列表
    private var subCategories: List<Category>? = null
    /**
     * Id of the subcategory tab last selected, first taken from the navigation args; renderTabs
     * uses it to reselect the same tab when the view is rebuilt.
     */
    private var selectedCategoryKey: String? = null

    // 请求对象
    private val allCategoryReq = CategoryReq("1", null, 1)
    /**
     * Reused for every top-level category; loadProductsForCategory overwrites its parentId before
     * each fetch.
     */
    private val subCategoryReq = CategoryReq("2", null, 1)
    /**
     * Holds the category id and page cursor: reloadSelectedTab resets the page and loadProducts
     * advances it.
     */
    private val productReq by lazy{
        MallProductReq()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A product id in the arguments sends the user straight to its detail page, and this
        // fragment stays on the back stack beneath it. The id is taken out of the arguments, so
        // a fragment the system recreates there opens the category page instead of the detail
        // page again.
        args.productId?.let {
            arguments?.remove("productId")
            categoryViewModel.taggingEnter(it, 1)
            findNavController().navigate(
                MallCategoryFragmentDirections.toMallProductDetailFragment(it)
            )
        }
        // Forwards the query and ids to search and pops this fragment inclusively, so pressing
        // back from search does not return to the category page.
        if (args.isSearch) {
            LogUtils.d(args.couponId)
            findNavController().navigate(
                MallCategoryFragmentDirections.actionToMallSearchFragment(
                    args.query,
                    args.categoryId,
                    args.subcategoryId,
                    args.couponId
                ),
                navOptions {
                    popUpTo(R.id.mallCategoryFragment) { inclusive = true }
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化分类树适配器
        categoryAdapter = CategoryAdapter().apply {
            // Acts only on a different row: it drops the old subcategories and closes the dropdown
            // so stale labels are not shown, then redraws the old and new rows so the highlight
            // moves. No key is passed on, so the first tab of the new category is selected.
            setOnItemClickListener { _, _, position ->
                val category = categoryAdapter.getItem(position)
                if (position != selectedCategoryPosition) {
                    subCategories = null
                    binding.checkboxAll.isChecked = false
                    categoryAdapter.selectedId = category.id
                    categoryAdapter.notifyItemChanged(selectedCategoryPosition) // 取消选中
                    categoryAdapter.notifyItemChanged(position) // 选中当前项
                    loadProductsForCategory(category) // 执行点击逻辑
                    selectedCategoryPosition = position // 更新选中索引
                }
            }
        }

        // 初始化商品列表适配器
        productAdapter = MallProductAdapter().apply {
            // Each load-more request fetches the next page through loadProducts.
            loadMoreModule.setOnLoadMoreListener {
                loadProducts()
            }
            setOnItemClickListener { _, _, position ->
                findNavController().navigate(MallCategoryFragmentDirections.actionToMallProductDetailFragment(productAdapter.getItem(position).id))
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductCategoryBinding.inflate(inflater, container, false)

        // 设置分类树RecyclerView
        binding.rvMainCategory.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = categoryAdapter
        }

        // 设置商品列表RecyclerView
        binding.rvProduct.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productAdapter
        }


        // When checked with subcategories present, the labels list them all with the current tab's
        // subcategory preselected. Unchecking clears them. If subCategories is null or empty, the
        // labels are cleared either way. If the tab position is out of range, such as -1 with no
        // tab selected, the labels are left unchanged.
        binding.checkboxAll.setOnCheckedChangeListener { _, checked ->
            // 显示或隐藏下拉布局
            binding.parentSubcategoryAll.visibility = if (checked) View.VISIBLE else View.GONE

            // 更新LabelView数据
            subCategories?.let { categories ->
                if (categories.isEmpty()) {
                    // 数据为空被动清空Label
                    binding.labelSubcategory.setLabels(null)
                } else {
                    // 获取当前选中的Tab
                    val selectedTabPosition = binding.tabLayout.selectedTabPosition
                    if (selectedTabPosition in categories.indices) {
                        val selectedTab = categories[selectedTabPosition]

                        binding.labelSubcategory.apply {
                            if (checked) {
                                setLabels(
                                    categories,
                                    listOf(selectedTab)
                                )
                            } else {
                                setLabels(null) // 主动清空改变选择
                            }
                        }
                    }
                }
            } ?: run {
                // 数据为空被动清空Label
                binding.labelSubcategory.setLabels(null)
            }

        }

        // 处理 subcategoryOutside 点击事件
        binding.subcategoryOutside.setOnClickListener {
            // Tapping outside the panel unchecks the box, and the checkbox listener then hides the
            // panel.
            binding.checkboxAll.isChecked = false
        }

        // 设置模拟搜索栏点击事件
        binding.fakeSearchView.setOnClickListener {
            // 导航到MallSearchFragment
            findNavController().navigate(
                MallCategoryFragmentDirections.actionToMallSearchFragment()
            )
        }

        // 绑定LabelView
        binding.labelSubcategory.setLabelChangedListener(labelChangedListener)
        return binding.root
    }

    /**
     * Rebuilds the tabs and marks as selected the one whose id equals selectedKey, or the first
     * when the key is null or empty. Example: with subcategories [A, B, C] and B's id as the key,
     * only the second tab is added as selected. If no id matches, no tab is marked. While
     * tabSelectedListener is registered, adding a selected tab fires it, and that loads the
     * products.
     */
    private fun renderTabs(selectedKey: String? = null) {
        binding.tabLayout.removeAllTabs()
        subCategories?.forEachIndexed { index, category ->
            binding.tabLayout.newTab().apply {
                text = category.name
                val isSelected = if (selectedKey.isNullOrEmpty()) index == 0 else selectedKey == category.id
                TabViewCustomizer.customizeTab(this)
                binding.tabLayout.addTab(this, isSelected)
            }
        }

        // INVISIBLE rather than GONE keeps the tab row and checkbox taking up their layout space.
        if (subCategories.isNullOrEmpty()) {
            // 显示空状态
            binding.productEmptyView.showEmpty()
        }

        // 更新UI显示状态
        binding.tabLayout.visibility = if (subCategories.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.checkboxAll.visibility = if (subCategories.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }


    override fun onStart() {
        super.onStart()
        // The LiveData observers deliver only once the fragment is started, so tabs rendered from
        // fetched data reach this listener. When renderTabs runs from onViewCreated, before
        // onStart, no reload happens, and productAdapter, which lives as long as the fragment,
        // still shows its old list.
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onStop() {
        super.onStop()
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Keeps the label panel and selectedCategoryKey in step with the tab, then loads that
            // tab's products. The index is assumed to be within categories.
            subCategories?.let { categories ->
                val selectedTabPosition = binding.tabLayout.selectedTabPosition
                // 同步Label的选中位置
                binding.labelSubcategory.setSelectedIndex(selectedTabPosition)
                selectedCategoryKey = categories[selectedTabPosition].id
            }
            reloadSelectedTab()
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Tab重新选中回调
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // Tab未选中回调
        }

    }

    /**
     * 当前父分类下切换Tab子分类更新商品
     */
    private fun reloadSelectedTab(){
        // Clears the product list before the new request, so the previous subcategory's products
        // are not shown while loading.
        productAdapter.setList(null)
        subCategories?.let { categories ->
            val selectedTabPosition = binding.tabLayout.selectedTabPosition
            if (selectedTabPosition in categories.indices) {
                val selectedCategory = categories[selectedTabPosition]
                // 设置新的分类ID
                productReq.categoryId = selectedCategory.id
                binding.productEmptyView.showLoading()
                // Page one is requested again and setPage replaces the list; loadProducts later
                // continues from this page.
                productReq.resetPage()
                productViewModel.getMallProductList(productReq).observe(viewLifecycleOwner) { resp ->
                    productAdapter.setPage(resp)
                    binding.productEmptyView.showPageState(resp)

                }
            } else {
                // 显示空状态
                binding.productEmptyView.showEmpty()
            }
        }
    }

    /**
     * Selects the tab of the first chosen label. If subCategories is null, tab 0 is selected.
     */
    private val labelChangedListener = object : LabelView.LabelChangedListener<Category> {
        override fun onLabelChanged(labels: MutableList<Category>) {
            if (labels.isNotEmpty()) {
                subCategories?.indexOf(labels[0]).let {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(it ?: 0))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInitialData()
    }

    private fun loadInitialData(){
        // categoryAdapter outlives the view, so an empty adapter means categories were never
        // loaded. Otherwise the kept subCategories and key are enough to rebuild the tabs.
        if (categoryAdapter.data.isEmpty()){
            loadCategories()
        }else{
            renderTabs(selectedCategoryKey)
        }
    }


    /**
     * 加载分类数据
     */
    private fun loadCategories(){
        // Picks the category from args.categoryId, falling back to index 0 when it is absent or
        // not found. Example: ids [10, 20, 30] and categoryId "20" give position 1.
        // selectedCategoryKey takes args.subcategoryId, so renderTabs opens that tab.
        productViewModel.getMallCategoryList(allCategoryReq).observe(viewLifecycleOwner
        ) { resp ->
            val list = resp.data
            if (!list.isNullOrEmpty()) {
                // 重置选中索引
                selectedCategoryPosition = 0
                if (!args.categoryId.isNullOrEmpty()) {
                    list.indexOfFirst { it.id == args.categoryId }.let { index -> if (index >= 0) selectedCategoryPosition = index }
                }
                categoryAdapter.selectedId = list[selectedCategoryPosition].id

                // 初始子分类来自导航参数
                selectedCategoryKey = args.subcategoryId
                loadProductsForCategory(list[selectedCategoryPosition], selectedCategoryKey)
            }
            // Set after selectedId so the chosen row is drawn highlighted; a null or empty
            // response clears the list without loading subcategories.
            categoryAdapter.setList(list)
        }
    }

    /**
     * 加载选中分类下的子分类
     */
    private fun loadProductsForCategory(category: Category, selectedKey: String? = null) {
        // Clears the tabs, products and subcategories before the async fetch, so nothing from the
        // previous category remains. On failure subCategories stays null, and the tab listener,
        // loadProducts and the checkbox panel then do nothing.
        binding.tabLayout.removeAllTabs()
        productAdapter.setList(null)
        subCategories = null
        binding.productEmptyView.showLoading()
        subCategoryReq.parentId = category.id

        productViewModel.getMallCategoryList(subCategoryReq).observe(viewLifecycleOwner) {
            binding.productEmptyView.showApiState(it)
            if (it.isSuccess){
                subCategories = it.data
                renderTabs(selectedKey)
            }else{
                binding.productEmptyView.showError(text = it.msg)

            }
        }
    }

    /**
     * 加载更多商品
     */
    private fun loadProducts(){
        // Appends only while a valid tab is selected. It reuses the categoryId set by the last
        // reloadSelectedTab and advances the page before each request.
        subCategories?.let { categories ->
            val selectedTabPosition = binding.tabLayout.selectedTabPosition
            if (selectedTabPosition in categories.indices) {
                productReq.nextPage()
                productViewModel.getMallProductList(productReq).observe(viewLifecycleOwner) { resp ->
                    productAdapter.appendPage(resp, productReq)

                }
            }
        }

    }
}
