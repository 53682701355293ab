/*
 * Shows the mall products of one category in a two-column staggered grid, loading them page by
 * page through a MainViewModel scoped to the app_navigation back-stack entry. One MallProductReq,
 * built lazily from the category argument, is reused for every request. The first load after each
 * view creation resets it to the first page, passes the result to setPage and updates the empty
 * view. Load-more advances it and appends the new page. Tapping an item passes that item's id to
 * toProductListFor.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseFragment
import app.databinding.FragmentProductListBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toProductListFor
import app.generated.showPageState
import app.main.MainViewModel
import app.section.appendPage
import app.section.setPage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.landalin.box.R
import melnovik.MallProductAdapter

/**
 * 商品列表，用于构建商品页
 */
class ProductListFragment : BaseFragment() {

    companion object {
        const val CATEGORY_ID_KEY = "com.landalin.box.main.melnovik.ProductListFragment_key_category_id"

        /**
         * categoryId may be null, and the request is then built with a null category id.
         */
        fun newInstance(categoryId: String?) = ProductListFragment().apply {
            arguments = Bundle().apply { putString(CATEGORY_ID_KEY, categoryId) }
        }
    }

    private var binding : FragmentProductListBinding? = null
    private val viewModel : MainViewModel by viewModels(
        ownerProducer = {
            findNavController().getBackStackEntry(R.id.app_navigation)
        },
        factoryProducer = {
            createDataFactoryForDataOwner(this)
        }
    )
    private val adapter by lazy { MallProductAdapter() }
    private val request by lazy { MallProductReq(arguments?.getString(CATEGORY_ID_KEY), isMelnoVik = true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load-more advances to the next page and appends the result.
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The observer is bound to viewLifecycleOwner, so this listener must only fire while a
            // view exists; each load-more registers another observer on what fetchMallProducts
            // returns.
            viewModel.fetchMallProducts(request.apply { nextPage() }).observe(viewLifecycleOwner, ::onProductsLoaded)
        }
        adapter.setOnItemClickListener { itemAdapter, view, p -> onItemClick(itemAdapter, view, p) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductListBinding.inflate(inflater, container, false).apply {
            listView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            listView.adapter = adapter
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point, any code that uses binding!! must run only between onCreateView and
        // onDestroyView.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding!!.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation. Because the request object persists, paging is reset to the
        // first page before loading.
        loadInitialProducts()
    }

    /**
     * Resets paging but sends the result to onProductsLoaded, which calls appendPage rather than
     * setPage and leaves the empty view untouched.
     */
    private fun refreshProducts() {
        viewModel.fetchMallProducts(request.apply { resetPage() }).observe(viewLifecycleOwner, ::onProductsLoaded)
    }

    private fun onProductsLoaded(resp : ApiPageResp) {
        adapter.appendPage(resp, request)
    }

    private fun onRetry() {
        refreshProducts()
    }

    private fun onItemClick(adapter : BaseQuickAdapter<*, *>, view : View, p : Int) {
        // Looks the item up by position in this fragment's own adapter and ignores the adapter
        // passed in by the listener.
        navigateToDetail(this.adapter.getItem(p).id)
    }

    private fun loadProducts() {
        viewModel.fetchMallProducts(request.apply { resetPage() }).observe(viewLifecycleOwner, ::onEmptyStateLoaded)
    }

    private fun onEmptyStateLoaded(resp : ApiPageResp) {
        // Unlike onProductsLoaded, this uses setPage and also sets the empty view's state from the
        // same response through showPageState.
        adapter.setPage(resp)
        binding!!.emptyView.showPageState(resp)
    }

    private fun loadInitialProducts() {
        loadProducts()
    }

    private fun navigateToDetail(id : String?) {
        toProductListFor(this, id)
    }
}
