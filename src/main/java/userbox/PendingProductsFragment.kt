/*
 * Lists the user's pending box products from the shared SwapViewModel in a pull-to-refresh list
 * and turns taps on row buttons into navigation. Click handling is registered once in onCreate.
 * The list, the user observer and the first load are set up each time the view is created. The
 * observed user is passed to the adapter to fill per-row fields, and every product page goes to
 * both the empty-state view and the adapter.
 */
package userbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.generated.AppDirections
import app.generated.showPageState
import app.databinding.RefreshListBinding
import app.ui.decor.EdgeSpaceItemDecoration
import app.section.setPage
import app.swap2.SwapViewModel
import app.fragment.createDataFactoryForDataOwner

class PendingProductsFragment : BaseFragment() {

    private var _binding: RefreshListBinding? = null
    private val binding get() = _binding!!

    // View model shared across the swap navigation graph
    private val viewModel by navGraphViewModels<SwapViewModel>(R.id.swap_navigation) { createDataFactoryForDataOwner(this) }
    private val adapter by lazy { UserProductAdapter(false) }
    /**
     * Built once per fragment instance and reset before every load.
     */
    private val request by lazy { UserProductReq(1, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so the lazily created adapter gets its
        // listeners only once even when the view is rebuilt.
        adapter.addChildClickViewIds(R.id.but_check_order, R.id.but_open_again)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Rows with a null orderNo or boxId ignore the tap.
                R.id.but_check_order -> adapter.getItem(position).orderNo?.let { findNavController().navigate(AppDirections.toDetail(it)) }
                R.id.but_open_again -> adapter.getItem(position).boxId?.let { navigateToUnbox(it) }
            }
        }
    }

    fun openWebPage(url: String) {
        // Navigates to the breakdown destination and passes the url on unchanged.
        findNavController().navigate(AppDirections.toBreakdown(url))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RefreshListBinding.inflate(inflater, container, false)
        // Load-more is off, so only pull-to-refresh calls loadData again.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { loadData() }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.addItemDecoration(EdgeSpaceItemDecoration())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun navigateToUnbox(boxId: String) {
        findNavController().navigate(AppDirections.toBoxDetail(boxId))
    }

    private fun loadData() {
        viewModel.getUserBox(request.apply { resetPage() }).observe(viewLifecycleOwner) { showPage(it) }
    }

    private fun showPage(resp: ApiPageResp<UserProduct.Product>) {
        binding.emptyView.showPageState(resp)
        adapter.setPage(resp, refresh = binding.refreshLayout)
    }

    private fun initData() {
        // The user observer is attached before the first product request. applyUser only stores
        // fields, and they appear on rows at their next bind.
        viewModel.getUser().observe(viewLifecycleOwner) { applyUser(it) }
        loadData()
    }

    private fun applyUser(user: User?) {
        adapter.setUser(user)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }
}
