/*
 * Shows one category's swap products in a two-column staggered grid. Data is fetched page by page
 * through a SwapViewModel scoped to the back stack entry of the swap navigation graph. The first
 * page loads in onViewCreated only when the adapter holds no data. Further pages load when the
 * adapter's load-more trigger fires. Both paths reuse one lazily built SwapProductReq, whose page
 * is reset or advanced before each call, and tapping an item navigates to its detail screen.
 */
package app.swap2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseFragment
import app.databinding.FragmentListBinding
import app.fragment.createDataFactoryForDataOwner
import app.section.appendPage
import app.section.setPage
import app.generated.showPageState
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import androidx.navigation.fragment.findNavController

class SwapProductListFragment : BaseFragment() {
    companion object {
        private const val CATEGORY_ID = "category_id"
        /**
         * categoryId may be null; it is stored as given and read back lazily through the
         * categoryId field.
         */
        fun newInstance(categoryId: String?): SwapProductListFragment {
            val args = Bundle()
            args.putString(CATEGORY_ID, categoryId)
            return SwapProductListFragment().apply {
                arguments = args
            }
        }
    }

    private var _binding: FragmentListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentListBinding get() = _binding!!

    // The view model is shared through the back stack entry of the swap navigation graph
    private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.swap_navigation) }
    private val viewModel: SwapViewModel by createViewModelLazy(SwapViewModel::class, { backStackEntry.viewModelStore }, { createDataFactoryForDataOwner() ?: backStackEntry.defaultViewModelProviderFactory })

    private val adapter by lazy { SwapProductAdapter() }
    private val categoryId by lazy { arguments?.getString(CATEGORY_ID) }
    /**
     * Built once on first use from the category and the product ids of viewModel.swapReq.origins
     * (null if origins is null). Later changes to origins are not picked up.
     */
    private val swapProductReq: SwapProductReq by lazy { SwapProductReq(categoryId, viewModel.swapReq.origins?.map { it.productId }) }
    private val mallProductReq: MallProductReq by lazy { MallProductReq(categoryId) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListBinding.inflate(inflater, container, false)
        binding.listView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.listView.adapter = adapter
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        adapter.setOnItemClickListener { _, _, position ->
            val product = adapter.getItem(position)
            // Navigates with productId when it is present, otherwise with the product's own id.
            findNavController().navigate(SwapProductFragmentDirections.toProductDetail(product.productId ?: product.id))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive while the fragment and its
        // adapter live on.
        _binding = null
    }

    private fun loadNextPage() {
        swapProductReq.nextPage()
        // Observed with viewLifecycleOwner, so this observer stops when the view is destroyed.
        viewModel.getSwapProducts(swapProductReq).observe(viewLifecycleOwner) {
            adapter.appendPage(it, swapProductReq)
        }
    }

    private fun loadFirstPage() {
        swapProductReq.resetPage()
        viewModel.getSwapProducts(swapProductReq).observe(viewLifecycleOwner) {
            adapter.setPage(it)
            // The page state on emptyLayout is set only from the first page; appended pages leave
            // it unchanged.
            binding.emptyLayout.showPageState(it)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is a fragment field and survives view recreation. A view rebuilt from the
        // back stack therefore reuses the items already loaded instead of fetching page one again.
        if (adapter.data.isEmpty()) {
            loadFirstPage()
        }
    }
}
