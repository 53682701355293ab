/*
 * Shows one category's products in a two-column staggered grid, paging through a view model shared
 * across the navigation graph. A single request object, built once from the category id argument,
 * carries the page state. Each load moves it forward and appends to the adapter; each refresh
 * rewinds it, replaces the data and updates the empty-state view. The first refresh runs once the
 * view exists, and the user is passed to the adapter beforehand so rows can show point names.
 */
package melnovik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseFragment
import app.databinding.FragmentListBinding
import app.fragment.createDataFactoryForDataOwner
import app.generated.showPageState
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.MallProductReq
import app.section.appendPage
import app.section.setPage

class ProductListFragment : BaseFragment() {

    private var _binding: FragmentListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the navigation graph, so every category page in it shares this instance.
     */
    private val viewModel: MelnoVikViewModel by navGraphViewModels(R.id.points_mall_navigation) {
        createDataFactoryForDataOwner(this)
    }

    /**
     * Lives as long as the fragment, not the view, so rows survive view recreation and are
     * reattached in onCreateView.
     */
    private val adapter by lazy { MallProductAdapter() }  // 适配器


    // 获取参数
    private val requestParams by lazy {
        // One mutable request reused by every load; categoryId is null when no argument was set.
        MallProductReq(
            categoryId = arguments?.getString(EXTRA_KEY_CATEGORY_ID),
            isMelnoVik = true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment, so recreating the view adds no duplicate listeners.
        adapter.loadMoreModule.setOnLoadMoreListener { loadProducts() }
        adapter.setOnItemClickListener { _, _, pos ->
            navigateToDetail(adapter.getItem(pos).id)
        }
    }


    @Suppress("PropertyName")
    companion object Factory {
        private const val EXTRA_KEY_CATEGORY_ID = "com.melnorel.dxcommon.melnovik.ProductListFragment_key_category_id"

        fun newInstance(categoryId: String?): ProductListFragment {
            val arguments = Bundle().apply {
                putString(EXTRA_KEY_CATEGORY_ID, categoryId)
            }
            // Passing the id in arguments lets it survive fragment recreation, since the system
            // rebuilds fragments without constructor parameters.
            return ProductListFragment().apply { this.arguments = arguments }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListBinding.inflate(inflater, container, false)

        // 初始化 RecyclerView
        binding.listView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.listView.adapter = adapter

        return binding.root
    }

    /**
     * Advances the shared request's page in place, so params and requestParams are the same object
     * passed to appendPage.
     */
    private fun loadProducts() {
        // 构建请求参数
        val params = requestParams.also { it.nextPage() }

        // 发起请求并处理返回数据
        viewModel.getMallProductList(params).observe(viewLifecycleOwner) { pageResp ->
            adapter.appendPage(pageResp, requestParams)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Rewinds the shared request to its first page, then replaces the list rather than appending.
     */
    private fun refreshProducts() {
        // 构建初始请求参数（第一页）
        val params = requestParams.also { it.resetPage() }

        // 发起请求并处理初始数据
        viewModel.getMallProductList(params).observe(viewLifecycleOwner) { pageResp ->
            adapter.setPage(pageResp)
            binding.emptyLayout.showPageState(pageResp!!)
        }
    }

    private fun requestInitialLoad() {
        refreshProducts()
    }

    private fun navigateToDetail(productId: String) {
        // 构建详情页导航指令
        val direction = MelnoVikFragmentDirections.actionToProductDetail(productId)
        findNavController().navigate(direction)
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the first load so the first bound rows already have the point names.
        adapter.user = viewModel.getCurrentUser()
        // 初始数据加载（Fragment视图就绪后执行）
        requestInitialLoad()
    }

}
