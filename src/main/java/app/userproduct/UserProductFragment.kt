/*
 * Shows the user's products in a pull-to-refresh list and opens box detail or order tracking when
 * a row is tapped. The adapter, a lazily built request and a view model shared across the swap
 * navigation graph live as long as the fragment. The binding lives only from onCreateView to
 * onDestroyView. onViewCreated starts observing the user, whose icons go into the adapter, and
 * then loads the first page; each refresh runs the same load.
 */
package app.userproduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.section.setPage
import app.base.BaseFragment
import app.databinding.RefreshListBinding
import app.fragment.createDataFactoryForDataOwner
import app.generated.AppDirections
import app.generated.showPageState
import app.swap2.SwapViewModel
import app.ui.decor.EdgeSpaceItemDecoration
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.UserProductReq

/**
 * 用户产品
 */
class UserProductFragment : BaseFragment() {

    private var binding: RefreshListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val requireBinding: RefreshListBinding get() = binding!!

    /**
     * Scoped to the swap_navigation graph, so fragments in that graph share one instance.
     */
    private val productViewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) {
        createDataFactoryForDataOwner()
    }
    private val adapter by lazy { UserProductAdapter() }
    private val productRequest by lazy { UserProductReq(1, 1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, so the listener is registered once for the fragment and not again each
        // time the view is recreated.
        adapter.addChildClickViewIds(R.id.but_check_swap, R.id.but_check_order, R.id.content)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // A product with a null boxId ignores taps on all three views.
                R.id.but_check_swap -> {
                    adapter.getItem(position).boxId?.let {
                        findNavController().navigate(
                            AppDirections.toBoxDetail(it)
                        )
                    }
                }
                R.id.but_check_order -> {
                    adapter.getItem(position).boxId?.let {
                        findNavController().navigate(
                            AppDirections.toOrderTrack(it)
                        )
                    }
                }
                // Tapping the row body opens the same box detail screen as the swap button.
                R.id.content -> {
                    adapter.getItem(position).boxId?.let {
                        findNavController().navigate(
                            AppDirections.toBoxDetail(it)
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding.inflate(inflater, container, false)
        // The refresh layout's load-more is off, so the list changes only through refresh, which
        // reloads from page one.
        requireBinding.refreshLayout.setEnableLoadMore(false)
        requireBinding.refreshLayout.setOnRefreshListener {
            loadProducts()
        }
        requireBinding.recyclerView.layoutManager = LinearLayoutManager(requireBinding.recyclerView.context)
        requireBinding.recyclerView.addItemDecoration(
            EdgeSpaceItemDecoration()
        )
        requireBinding.recyclerView.adapter = adapter

        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productViewModel.getUser().observe(viewLifecycleOwner) {
            adapter.setUser(it)
        }
        loadProducts()
    }

    /**
     * 加载数据
     */
    private fun loadProducts() {
        // Every load, pull-to-refresh included, starts again from the first page.
        productRequest.resetPage()
        productViewModel.getUserBox(productRequest).observe(viewLifecycleOwner) {
            // One result drives both the empty or error state and the adapter's page contents.
            requireBinding.emptyView.showPageState(it)
            adapter.setPage(it, refresh = requireBinding.refreshLayout)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
