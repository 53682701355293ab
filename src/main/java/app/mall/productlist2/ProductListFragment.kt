/*
 * Shows mall products in a two-column staggered grid, fetched page by page through a view model
 * shared across the points_mall_navigation graph. Category id, coupon id and sort type travel in
 * the fragment arguments and lazily build one MallProductReq that every load mutates. Keyword
 * messages, pull-to-refresh and, for sort type 3, badge-count updates reset the page and replace
 * the list, while load-more advances the page and appends. Tapping an item opens its product
 * detail.
 */
package app.mall.productlist2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.section.appendPage
import app.section.setPage
import app.base.BaseFragment
import app.databinding.RefreshListBinding
import app.fragment.createDataFactoryForDataOwner
import app.navigation4.AppViewModel
import app.generated.showPageState
import com.blankj.utilcode.util.LogUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.MallProductReq
import melnovik.MallProductAdapter
import melnovik.MelnoVikViewModel

class ProductListFragment : BaseFragment() {
    companion object {
        const val SORT_TYPE_KEY = "ProductListFragment_key_sort_type"
        const val CATEGORY_ID_KEY =
            "ProductListFragment_key_product_category_id"
        const val COUPON_ID_KEY = "ProductListFragment_key_product_coupon_id"

        /**
         * The lazy properties below read these arguments back, so a fragment created without
         * newInstance gets null ids and sort type 0.
         */
        fun newInstance(
            categoryId: String?,
            couponId: String?,
            sortType: Int,
        ): ProductListFragment {
            val args = Bundle().apply {
                putInt(SORT_TYPE_KEY, sortType)
                putString(CATEGORY_ID_KEY, categoryId)
                putString(COUPON_ID_KEY, couponId)
            }
            val fragment = ProductListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: RefreshListBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding, so use it only while a view exists.
     */
    private val binding get() = _binding!!

    private val productListViewModel: MelnoVikViewModel by navGraphViewModels(R.id.points_mall_navigation) {
        createDataFactoryForDataOwner()
    }

    private val sortViewModel: AppViewModel by activityViewModels {
        createDataFactoryForDataOwner()
    }

    private val categoryId: String? by lazy {
        arguments?.getString(CATEGORY_ID_KEY)
    }

    private val couponId:String? by lazy {
        arguments?.getString(COUPON_ID_KEY)
    }

    /**
     * Bundle.getInt already returns 0 for a missing key; the elvis operator covers a null
     * arguments bundle.
     */
    private val sortType: Int by lazy {
        arguments?.getInt(SORT_TYPE_KEY) ?: 0
    }

    /**
     * Built once on first access and then changed in place (keyword, sortType, page), so each
     * fetch sends the current combined state.
     */
    private val request: MallProductReq by lazy {
        MallProductReq(
            categoryId, isMelnoVik = true, sortType = sortType,couponId= couponId
        )
    }

    private val adapter: MallProductAdapter by lazy {
        MallProductAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is a fragment-level lazy value, so these listeners are set once per fragment
        // instance even when the view is recreated.
        adapter.loadMoreModule.setOnLoadMoreListener { reloadProducts() }
        adapter.setOnItemClickListener { _, _, position ->
            val product = adapter.getItem(position)
            findNavController().navigate(MelnoVikFragmentDirections.actionToProductDetail(product.id))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RefreshListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
        // Refreshing reloads from the first page without the empty-view loading state; setPage
        // receives the refresh layout.
        binding.refreshLayout.setOnRefreshListener { loadProducts(false) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.d(categoryId)
        adapter.user = productListViewModel.getCurrentUser()

        productListViewModel.messageLiveData.observe(viewLifecycleOwner){
            applyKeyword(it)
        }
        // Only sort type 3 follows badgeCountLiveData, and a value equal to the current
        // request.sortType is ignored, so repeated emissions do not reload.
        if (sortType == 3) {
            productListViewModel.badgeCountLiveData.observe(viewLifecycleOwner) { sortType ->
                if (request.sortType != sortType) {
                    request.sortType = sortType
                    loadProducts()
                }
            }
        }
    }

    private fun applyKeyword(keyword:String?){
        request.keyword = keyword
        loadProducts()
    }

    fun reloadProducts() {
        // Advances the page before fetching, and appendPage adds the results to the existing items
        // instead of replacing them.
        request.nextPage()
        productListViewModel.getMallProductList(request).observe(viewLifecycleOwner) { pageResp ->
            adapter.appendPage(pageResp, request)
        }
    }

    fun loadProducts(showLoading: Boolean = true) {
        if (showLoading) {
            binding.emptyView.showLoading()
        }
        // Resets to the first page so a keyword or sort change starts over. Unlike reloadProducts,
        // results go through setPage and update the empty view, and a null pageResp throws at the
        // !! assertion.
        request.resetPage()
        productListViewModel.getMallProductList(request).observe(viewLifecycleOwner) { pageResp ->
            adapter.setPage(pageResp, refresh = binding.refreshLayout)
            binding.emptyView.showPageState(pageResp!!)
        }
    }
}
