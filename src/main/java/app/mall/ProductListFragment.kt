/*
 * Shows a paged, two-column grid of mall products, either for one category id or, when the
 * recommend flag is set, the recommended feed. Once the view exists it feeds the current user to
 * the adapter and loads page one by resetting the shared page request. Reaching the list end
 * advances that same request and appends the next page. Tapping a product records an entry and
 * opens its detail screen.
 */
package app.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseFragment
import app.binding3.EmptyViewFactory
import app.databinding.RefreshListBinding
import app.fragment.createDataFactoryForDataOwner
import app.section.appendPage
import app.section.setPage
import app.main.MainViewModel
import app.navigation4.AppViewModel
import app.navigation4.NavGraphDirections
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.landalin.box.R

class ProductListFragment : BaseFragment() {

    /**
     * Scoped to the app_navigation graph, so fragments in that graph share this instance and its
     * refresh state.
     */
    private val viewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) {
        createDataFactoryForDataOwner(this)
    }

    /**
     * Activity-scoped, so it is shared across the activity rather than the graph.
     */
    private val detailViewModel: AppViewModel by activityViewModels {
        createDataFactoryForDataOwner(this)
    }

    private val emptyView by lazy {
        EmptyViewFactory.create(requireContext()).root
    }

    /**
     * Created once per fragment instance, so the adapter and its loaded items survive view
     * recreation while the binding does not.
     */
    private val adapter by lazy { MallProductAdapter() }

    private var binding: RefreshListBinding? = null

    private val isRecommend by lazy {
        arguments?.getBoolean(KEY_IS_RECOMMEND, false) ?: false
    }

    /**
     * Holds the paging position for both first load and load-more. Recommend mode uses a plain
     * PageReq; category mode uses a MallProductReq, which the category fetches below cast back to.
     */
    private val pageRequest:PageReq by lazy {
        if (isRecommend) {
            PageReq()
        } else {
            val categoryId = arguments?.getString(KEY_CATEGORY_ID)
            MallProductReq(categoryId, type = 0)
        }
    }

    companion object {
        private const val KEY_CATEGORY_ID =
            "com.landalin.box.main.mall.ProductListFragment.key_category_id"

        private const val KEY_IS_RECOMMEND =
            "com.landalin.box.main.mall.ProductListFragment.key_is_recommend"

        /**
         * Arguments go into a Bundle so they survive the fragment being recreated; isRecommend
         * defaults to false, which gives category mode.
         */
        fun newInstance(category: String?, isRecommend: Boolean = false): ProductListFragment {
            return ProductListFragment().apply {
                val arg = Bundle().apply {
                    putString(KEY_CATEGORY_ID, category)
                    putBoolean(KEY_IS_RECOMMEND, isRecommend)
                }

                arguments = arg
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners are attached once here rather than per view, since the adapter outlives the
        // view.
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding.inflate(inflater, container, false).apply {
            recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            recyclerView.adapter = this@ProductListFragment.adapter
        }
        // The same lazily built empty view is handed to the adapter each time the view is created.
        adapter.setEmptyView(emptyView)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; binding is valid only between onCreateView
        // and this call.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Relies on the view existing, which holds while the fragment is resumed.
        binding!!.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.userRepository.getUser().observe(viewLifecycleOwner, ::onUserChanged)

        initData()
    }

    private fun onUserChanged(user: User?) {
        adapter.user = user
    }

    /**
     * Resets the request to page one and replaces the adapter's items.
     */
    fun initData() {
        if (isRecommend) {
            refreshRecommendProducts()
        } else {
            refreshProducts()
        }
    }

    /**
     * Advances to the next page and appends it; only onLoadMore calls this.
     */
    private fun refresh() {
        if (isRecommend) {
            loadRecommendProducts()
        } else {
            loadProducts()
        }
    }

    private fun onLoadMore() {
        refresh()
    }

    /**
     * nextPage must run before the fetch so the request asks for the following page; appendPage
     * gets the request along with the response.
     */
    private fun loadProducts() {
        pageRequest.nextPage()
        viewModel.fetchMallProducts(pageRequest as MallProductReq)
            .observe(viewLifecycleOwner, ::onProductPageLoaded)
    }

    private fun onProductPageLoaded(resp: ApiPageResp<MallProduct>) {
        adapter.appendPage(resp, pageRequest)
    }

    private fun loadRecommendProducts() {
        pageRequest.nextPage()
        viewModel.fetchMallProductPage(pageRequest).observe(viewLifecycleOwner, ::onRecommendPageLoaded)
    }

    private fun onRecommendPageLoaded(resp: ApiPageResp<MallProduct>) {
        adapter.appendPage(resp, pageRequest)
    }

    private fun refreshProducts() {
        pageRequest.resetPage()
        viewModel.fetchMallProducts(pageRequest as MallProductReq)
            .observe(viewLifecycleOwner, ::onRefreshSucceeded)
    }

    /**
     * Runs on every response the observed data emits, marking refresh done after the items are
     * replaced.
     */
    private fun onRefreshSucceeded(resp: ApiPageResp<MallProduct>) {
        adapter.setPage(resp)
        viewModel.setRefreshState(true)
    }

    private fun refreshRecommendProducts() {
        pageRequest.resetPage()
        viewModel.fetchMallProductPage(pageRequest).observe(viewLifecycleOwner, ::onRecommendRefreshed)
    }

    private fun onRecommendRefreshed(resp: ApiPageResp<MallProduct>) {
        adapter.setPage(resp)
        viewModel.setRefreshState(true)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the item from the fragment's own adapter, not the listener parameter; tagging
        // happens before navigation.
        val productId = this.adapter.getItem(position).id
        detailViewModel.taggingEnter(productId, 1)
        navigateToDetail(productId)
    }

    private fun navigateToDetail(productId: String) {
        val action = NavGraphDirections.toMelnoVikNavigation(productId = productId)
        findNavController().navigate(action)
    }
}
