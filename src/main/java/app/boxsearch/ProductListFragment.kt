/*
 * Shows a paged two-column grid of boxes filtered by category, coupon, keyword and sort type, and
 * opens a box's detail screen on tap. One mutable BoxReq, built from the fragment arguments,
 * carries the filters and the page position: reload resets its page and replaces the list, while
 * loadData advances it and appends. The keyword comes from the message LiveData of a BoxViewModel
 * stored in the box_navigation back stack entry, so it outlives this fragment. Arguments have to
 * be set, as newInstance does, before the lazy fields are first read.
 */
package app.boxsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.section.appendPage
import app.section.setPage
import app.base.BaseFragment
import app.box.detail.BoxAdapter2
import app.box.detail.BoxViewModel
import app.databinding.RefreshListBinding
import app.fragment.createDataFactoryForDataOwner
import app.navigation4.AppViewModel
import app.generated.showPageState
import com.melnorel.dxcommon.R.id as Id
import com.melnorel.dxrepository.data.network.request.BoxReq

class ProductListFragment : BaseFragment() {
    private var _binding: RefreshListBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!

    private val backStackEntry: NavBackStackEntry by lazy {
        findNavController().getBackStackEntry(Id.box_navigation)
    }

    /**
     * The view model lives in the back stack entry's store, and its factory falls back to the
     * entry's default factory when createDataFactoryForDataOwner returns null.
     */
    val productViewModel by createViewModelLazy(
        BoxViewModel::class,
        { backStackEntry.viewModelStore },
        { createDataFactoryForDataOwner() ?: backStackEntry.defaultViewModelProviderFactory }
    )
    private val filterViewModel by createViewModelLazy(
        AppViewModel::class,
        { requireActivity().viewModelStore },
        { createDataFactoryForDataOwner() }
    )
    private val categoryId by lazy { arguments?.getString(KEY_PRODUCT_CATEGORY_ID) }
    private val couponId by lazy { arguments?.getString(KEY_PRODUCT_COUPON_ID) }
    /**
     * getInt already yields 0 for a missing key, so the fallback only covers null arguments.
     */
    private val sortType by lazy { arguments?.getInt(KEY_SORT_TYPE) ?: 0 }

    /**
     * Created once and then mutated (page, keyword, sort type), so every later load reuses the
     * same filters.
     */
    private val request by lazy {
        BoxReq(
            sortType = sortType,
            categoryId = categoryId,
            couponId = couponId
        )
    }
    private val adapter: BoxAdapter2 by lazy { BoxAdapter2() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scrolling to the end appends the next page through loadData.
        adapter.loadMoreModule.setOnLoadMoreListener { loadData() }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            findNavController().navigate(BoxSearchFragmentDirections.actionToBoxDetailFragment(item.id, null))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = RefreshListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh skips the empty view's loading state.
        binding.refreshLayout.setOnRefreshListener { reload(requireInitData = false) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With an empty message and neither a category nor a coupon, the empty view is shown.
        // Otherwise a search runs: for example, message "" with categoryId "7" calls search(""),
        // which sets an empty keyword and reloads that category.
        productViewModel.message.observe(viewLifecycleOwner) { message ->
            if (message.isNullOrEmpty() && categoryId.isNullOrEmpty() && couponId.isNullOrEmpty()) {
                binding.emptyView.showEmpty()
            } else {
                search(message)
            }
        }

        // Sort type 3 follows the sort type chosen in the shared view model
        if (sortType == 3) {
            // Reloads only when the value differs from the current sort. If the request holds 3
            // and 1 arrives, sortType becomes 1 and the list reloads; a second 1 changes nothing.
            productViewModel.levelFilter.observe(viewLifecycleOwner) {
                if (it == null || it != request.sortType) {
                    request.sortType = it
                    reload()
                }
            }
        }
    }

    private fun loadData() {
        // The page is advanced before the request is sent, so the following page is fetched.
        request.nextPage()
        // Each call attaches a new observer to the returned LiveData, bound to the view's
        // lifecycle.
        productViewModel.loadBoxList(request).observe(viewLifecycleOwner) { resp ->
            adapter.appendPage(resp, request)
        }
    }

    private fun reload(requireInitData: Boolean = true) {
        if (requireInitData) {
            binding.emptyView.showLoading()
        }
        // The page is reset so the response replaces the adapter's contents instead of adding to
        // them.
        request.resetPage()
        productViewModel.loadBoxList(request).observe(viewLifecycleOwner) { resp ->
            adapter.setPage(
                resp, refresh = binding.refreshLayout
            )
            binding.emptyView.showPageState(resp)
        }
    }

    private fun search(search: String?) {
        // The keyword stays on the shared request, so later pages loaded by loadData keep it.
        request.keyword = search
        reload()
    }

    companion object {
        const val KEY_SORT_TYPE = "ProductListFragment_key_sort_type"
        const val KEY_PRODUCT_CATEGORY_ID = "ProductListFragment_key_product_category_id"
        const val KEY_PRODUCT_COUPON_ID = "ProductListFragment_key_product_coupon_id"

        /**
         * Writes the three keys that the lazy argument fields read back.
         */
        fun newInstance(categoryId: String?, couponId: String? = null, sortType: Int): ProductListFragment {
            val args = Bundle()
            args.putInt(KEY_SORT_TYPE, sortType)
            args.putString(KEY_PRODUCT_CATEGORY_ID, categoryId)
            args.putString(KEY_PRODUCT_COUPON_ID, couponId)
            val fragment = ProductListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
