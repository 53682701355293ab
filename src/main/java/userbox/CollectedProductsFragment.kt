/*
 * Shows one pull-to-refresh list of breakdown products fetched from the shared SwapViewModel. The
 * first load starts once the view exists, and each refresh repeats the same request. Every
 * response goes to both the empty-state view and the adapter, which also receives the refresh
 * layout. The view binding exists only between onCreateView and onDestroyView.
 */
package userbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.generated.showPageState
import app.databinding.RefreshListBinding
import app.ui.decor.SpaceItemDecoration
import app.section.setPage
import app.swap2.SwapViewModel
import app.fragment.createDataFactoryForDataOwner

class CollectedProductsFragment : BaseFragment() {

    private var _binding: RefreshListBinding? = null
    /**
     * Throws if read outside the view lifetime, because _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    // View model shared across the swap navigation graph
    private val viewModel by navGraphViewModels<SwapViewModel>(R.id.swap_navigation) { createDataFactoryForDataOwner(this) }
    /**
     * Lazy, so a single adapter and a single request object outlive view recreation within this
     * fragment instance.
     */
    private val adapter by lazy { BreakdownProductAdapter() }
    private val request by lazy { PageReq() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RefreshListBinding.inflate(inflater, container, false)
        // Load-more is off, so pull-to-refresh is the only way to reload after the first load.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { loadData() }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    private fun initData() {
        loadData()
    }

    private fun loadData() {
        // The shared request is reset before each call. The observer is tied to the view
        // lifecycle, so responses are not delivered after the binding is cleared.
        viewModel.getUserBoxBreakdownProduct(request.apply { resetPage() }).observe(viewLifecycleOwner) { showPage(it) }
    }

    private fun showPage(resp: ApiPageResp<UserProduct.Product>) {
        binding.emptyView.showPageState(resp)
        adapter.setPage(resp, refresh = binding.refreshLayout)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }
}
