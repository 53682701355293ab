/*
 * Shows one tab of mall products in a two-column staggered grid, loading pages through the
 * nav-graph-scoped MallViewModel with a MallProductReq built from the fragment arguments.
 * Pull-to-refresh and each keyword or sort change reload the first page and replace the list,
 * while the adapter's load-more hook requests the next page and appends it. Every first-page load
 * increments requestGeneration, and responses of both kinds are dropped once the counter has moved
 * on, so results of a superseded request never reach the adapter. Tapping a product records it in
 * the activity-scoped AppViewModel and navigates to its detail screen.
 */
package app.mall.search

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
import app.navigation4.AppViewModel
import app.generated.showPageState
import app.mall2.MallViewModel
import app.mall.MallProductAdapter as ProductAdapter
import app.section.appendPage
import app.section.setPage
import app.fragment.createDataFactoryForDataOwner as viewModelFactory
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ProductListFragment : BaseFragment() {

    companion object {
        const val SORT_TYPE_KEY = "ProductListFragment_key_sort_type"
        const val CATEGORY_ID_KEY = "ProductListFragment_key_product_category_id"
        const val COUPON_ID_KEY = "ProductListFragment_key_product_coupon_id"

        /**
         * Null ids are stored as null and read back as null by the lazy properties below.
         */
        fun newInstance(categoryId: String?, couponId:String?, sortType: Int): ProductListFragment {
            val fragment = ProductListFragment()
            val args = Bundle()
            args.putInt(SORT_TYPE_KEY, sortType)
            args.putString(CATEGORY_ID_KEY, categoryId)
            args.putString(COUPON_ID_KEY, couponId)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: RefreshListBinding

    private val mallViewModel: MallViewModel by navGraphViewModels(R.id.mall_navigation) { viewModelFactory(this) }
    private val searchViewModel:AppViewModel by activityViewModels { viewModelFactory(this) }

    private val categoryId:String? by lazy { arguments?.getString(CATEGORY_ID_KEY) }
    private val couponId: String? by lazy { arguments?.getString(COUPON_ID_KEY)}
    /**
     * Falls back to 0 when there are no arguments; getInt also gives 0 when the key is absent.
     */
    private val sortType:Int by lazy { arguments?.getInt(SORT_TYPE_KEY)?:0 }

    /**
     * Built once from the arguments; later keyword, sort and page changes mutate this same
     * instance, so every load sends its current state.
     */
    private val productRequest by lazy {
        MallProductReq(categoryId= categoryId, couponId = couponId,sortType = sortType)
    }

    private val adapter by lazy { ProductAdapter() }

    /**
     * Bumped on every first-page load; responses from an earlier load are ignored.
     */
    private var requestGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load-more hook asks for the next page through onRefresh, which calls
        // refreshProducts.
        adapter.loadMoreModule.setOnLoadMoreListener {
            onRefresh()
        }
        adapter.setOnItemClickListener { _, _, position -> onProductClick(position) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshListBinding.inflate(inflater, container, false)

        // init RecyclerView
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        binding.recyclerView.adapter = adapter

        // Pull-to-refresh goes through onLoadMore, which reloads the first page without showing
        // the loading state in emptyView.
        binding.refreshLayout.setOnRefreshListener {
            onLoadMore(it)
        }

        return binding.root
    }

    /**
     * Advances the page before requesting; the generation is read but not incremented, so a later
     * first-page load makes this response be dropped, while further next-page loads leave it
     * valid.
     */
    fun refreshProducts() {
        productRequest.nextPage()
        val generation = requestGeneration
        mallViewModel.getMallProductList(productRequest).observe(viewLifecycleOwner){
            if (generation == requestGeneration) onLoadMoreResponse(it)
        }
    }

    /**
     * Resets to the first page and increments the generation; for example if a keyword load takes
     * generation 1 and a sort change then takes 2, the observer of load 1 sees requestGeneration 2
     * and ignores its response.
     */
    fun loadProducts(showLoading:Boolean = true) {
        if (showLoading)
            binding.emptyView.showLoading()
        productRequest.resetPage()
        val generation = ++requestGeneration
        mallViewModel.getMallProductList(productRequest).observe(viewLifecycleOwner){
            if (generation == requestGeneration) onRefreshResponse(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.user = mallViewModel.getCurrentUser()
        //Update text
        mallViewModel.getExchangeText().observe(viewLifecycleOwner){
            applyKeyword(it)
        }
        // only sort type 3 follows the shared sort order
        if (sortType == 3){
            // Non-null values from getItemCount are taken as the new sort type for this tab's
            // request.
            mallViewModel.getItemCount().observe(viewLifecycleOwner) {
                it?.let(::onSortTypeChanged)
            }
        }
    }

    private fun applyKeyword(keyword:String?) {
        productRequest.keyword = keyword
        loadProducts()
    }

    private fun onSortTypeChanged(sortType:Int) {
        // Skips a reload when the value has not changed, such as a repeated emission of the same
        // number.
        if (sortType == productRequest.sortType)
            return
        productRequest.sortType = sortType
        loadProducts()
    }

    private fun onLoadMore(it:RefreshLayout) {
        loadProducts(false)
    }

    private fun onRefresh() {
        refreshProducts()
    }

    private fun onRefreshResponse(pageResp: ApiPageResp<MallProduct>) {
        // Replaces the adapter contents with the first page, passing refreshLayout along, then
        // updates emptyView from the same response.
        adapter.setPage(pageResp, refresh = binding.refreshLayout)
        binding.emptyView.showPageState(pageResp)
    }

    private fun onLoadMoreResponse(pageResp: ApiPageResp<MallProduct>) {
        adapter.appendPage(pageResp, productRequest)
    }

    private fun onProductClick(position: Int) {
        // The product at the clicked position supplies the id that is both tagged and sent as the
        // detail argument.
        val product = adapter.getItem(position)
        searchViewModel.taggingEnter(product.id,2)
        // Navigate to product detail page
        findNavController()
            .navigate(ActionMallSearchFragmentDirections.toMallProductDetail(product.id))
    }
}
