/*
 * Shows one page of exchangeable products in a two-column grid with pull-to-refresh and load-more.
 * Each instance reads a category id, coupon id and sort type from its arguments and builds a
 * single mutable SwapProductReq from them. Every later fetch mutates that request, changing its
 * page, keyword or sort type, before passing it to the SwapViewModel, which is shared across the
 * swap_navigation graph. A first-page fetch replaces the list and drives the empty view, and a
 * next-page fetch appends to it. The view model's keyword data, and for sort type 3 its index data
 * as well, trigger refetches.
 */
package app.mall.productlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseFragment
import app.databinding.RefreshListBinding
import app.fragment.createDataFactoryForDataOwner
import app.navigation4.AppViewModel
import app.generated.showPageState
import app.section.appendPage
import app.section.setPage
import app.swap2.SwapProductAdapter
import app.swap2.SwapViewModel
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

/**
 * 页面: 兑换商品列表
 */
class ProductListFragment : BaseFragment() {
    private var _binding: RefreshListBinding? = null

    /**
     * Valid only between onCreateView and the view's destruction. Reading it outside that span
     * throws on the !! assertion.
     */
    private val binding: RefreshListBinding
        get() = _binding!!

    /**
     * Scoped to the swap_navigation graph, so every fragment in that graph shares this instance,
     * including its keyword data, index data and swapReq.
     */
    private val productListViewModel: SwapViewModel by navGraphViewModels(
        R.id.swap_navigation
    ) {
        createDataFactoryForDataOwner(this)
    }

    private val sharedViewModel: AppViewModel by activityViewModels {
        createDataFactoryForDataOwner(this)
    }

    private val categoryIdArg: String? by lazy {
        arguments?.getString(KEY_PRODUCT_CATEGORY_ID)
    }

    private val couponIdArg: String? by lazy {
        arguments?.getString(KEY_PRODUCT_COUPON_ID)
    }

    /**
     * If arguments is null the result is 0. If the key is absent, getInt also returns 0.
     */
    private val sortTypeArg: Int by lazy {
        arguments?.getInt(KEY_SORT_TYPE) ?: 0
    }

    /**
     * Built once, on first access. The product ids are taken from the view model's swapReq origins
     * at that moment. The keyword starts as the coupon id argument.
     */
    private val swapRequest by lazy {
        SwapProductReq(
            categoryId = categoryIdArg,
            keyword = couponIdArg,
            products = productListViewModel.swapReq.origins?.map { it.productId },
            sortType = sortTypeArg
        )
    }

    private val adapter by lazy { SwapProductAdapter() }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set up the DataBinding.
        _binding = RefreshListBinding.inflate(inflater, container, false)
        // Uses two spans with orientation 1, which is vertical.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, 1)
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh reloads page one without switching the empty view to its loading state.
        binding.refreshLayout.setOnRefreshListener {
            fetchProducts(false)
        }

        return binding.root
    }

    /**
     * The listeners are attached here, after onCreateView has set the adapter on the RecyclerView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadProducts()
        }

        // The product's productId is used for navigation, falling back to its id when productId is
        // null.
        adapter.setOnItemClickListener { _, _, position ->
            val product: MallProduct = adapter.getItem(position)
            // 导航到商品的详情
            findNavController().navigate(
                SwapSearchFragmentDirections.actionSwapSearchFragmentToSwapProductDetailFragment(
                    product.productId ?: product.id
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 观察关键词
        productListViewModel.getKeywordData().observe(viewLifecycleOwner) { couponId ->
            if (couponId.isNullOrEmpty() && categoryIdArg.isNullOrEmpty() && couponIdArg.isNullOrEmpty()) {
                binding.emptyView.showEmpty()
            } else {
                applyCouponFilter(couponId)
            }
        }

        // 观察商品排序
        if (sortTypeArg == 3) {
            productListViewModel.getIndexData().observe(viewLifecycleOwner) { sortType ->
                if (sortType != swapRequest.sortType) {
                    swapRequest.sortType = sortType
                    fetchProducts()
                }
            }
        }
    }

    /**
     * 加载更多
     */
    private fun loadProducts() {
        // nextPage advances the shared request before the call. Each call registers another
        // observer, bound to the view lifecycle, on the value getSwapProducts returns.
        productListViewModel
            .getSwapProducts(swapRequest.apply { nextPage() })
            .observe(viewLifecycleOwner, this::appendPage)
    }

    /**
     * 刷新加载
     */
    private fun fetchProducts(showLoading: Boolean = true) {
        // 显示加载中状态
        if (showLoading) {
            binding.emptyView.showLoading()
        }
        // resetPage puts the shared request back to the first page, so a refresh after load-more
        // starts over.
        productListViewModel
            .getSwapProducts(swapRequest.apply { resetPage() })
            .observe(viewLifecycleOwner, this::showPage)
    }

    /**
     * 应用搜索结果
     */
    private fun applyCouponFilter(couponId: String?) {
        swapRequest.keyword = couponId
        fetchProducts()
    }

    /**
     * 添加下一页数据
     * @param resp PageResp<MallProduct>
     */
    private fun appendPage(resp: ApiPageResp<MallProduct>) {
        // The request is passed along with the response so the adapter can compare the page
        // against it when appending.
        adapter.appendPage(resp, swapRequest)
    }

    /**
     * 显示第一页数据
     * @param resp PageResp<MallProduct>
     * @see showPageState
     */
    private fun showPage(resp: ApiPageResp<MallProduct>) {
        // The refresh layout is passed in so that setPage can handle the refresh indicator.
        // showPageState then switches the empty view to match the response.
        adapter.setPage(resp, refresh = binding.refreshLayout)
        binding.emptyView.showPageState(resp)
    }

    companion object {
        const val KEY_SORT_TYPE = "ProductListFragment_key_sort_type"

        /**
         * 分类的 ID
         */
        const val KEY_PRODUCT_CATEGORY_ID = "ProductListFragment_key_product_category_id"

        const val KEY_PRODUCT_COUPON_ID = "ProductListFragment_key_product_coupon_id"

        /**
         * Null category and coupon ids are stored as-is, and they read back as null through the
         * lazy properties.
         */
        fun newInstance(categoryId: String?, couponId: String?, sortType: Int): ProductListFragment {
            val args = Bundle().apply {
                putInt(KEY_SORT_TYPE, sortType)
                putString(KEY_PRODUCT_CATEGORY_ID, categoryId)
                putString(KEY_PRODUCT_COUPON_ID, couponId)
            }
            return ProductListFragment().apply {
                arguments = args
            }
        }
    }
}
