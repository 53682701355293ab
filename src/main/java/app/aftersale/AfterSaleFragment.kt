/*
 * Shows one paged list of after-sale records in a pull-to-refresh RecyclerView, filtered by a
 * status read from the fragment's arguments. The first page loads when the view is created and
 * again on each pull, while reaching the end of the list asks for the next page through the
 * adapter's load-more hook. Both paths change the page held in one shared request object, then
 * call refresh on a view model scoped to the after-sale navigation graph and observe the returned
 * LiveData for the life of the view. A first-page result replaces the list and a later page
 * extends it; tapping a row that has an order id opens its detail screen.
 */
package app.aftersale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxrepository.data.network.request.AfterSaleReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.landalin.box.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.databinding.RefreshListBinding
import app.ui.decor.SpaceItemDecoration
import app.section.setPage
import app.section.appendPage
import app.fragment.createDataFactoryForDataOwner

class AfterSaleFragment : BaseFragment() {

    private val viewModel by navGraphViewModels<AfterSaleViewModel>(R.id.after_sale_navigation) {
        createDataFactoryForDataOwner()
    }

    /**
     * Lazy, so status must already be set when the request is first used; onCreate sets it, and
     * the first use is loadOrders in onViewCreated.
     */
    private val request by lazy { AfterSaleReq(status) }
    private val adapter by lazy { AfterSaleAdapter() }

    private var binding: RefreshListBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Stays 0 when the fragment was created without arguments, for example without going through
     * newInstance.
     */
    private var status = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = arguments?.getInt(KEY_STATUS) ?: 0
        adapter.setOnItemClickListener(this::onItemClick)
        // Load-more goes through refreshOrders, which moves to the next page rather than resetting
        // to the first.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshOrders()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RefreshListBinding.inflate(inflater, container, false)
        requireBinding.refreshLayout.setOnRefreshListener(this::onRefresh)
        requireBinding.recyclerView.layoutManager = LinearLayoutManager(requireBinding.recyclerView.context)
        requireBinding.recyclerView.addItemDecoration(SpaceItemDecoration())
        requireBinding.recyclerView.adapter = adapter
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the detail screen, so the list
        // restarts from the first page each time.
        loadOrders()
    }

    /**
     * 加载下一页售后订单
     */
    fun refreshOrders() {
        // The page number lives in request, so it must change before refresh reads it; each call
        // returns a new LiveData observed until this view is destroyed.
        request.nextPage()
        viewModel.refresh(request)
            .observe(viewLifecycleOwner) { handleRefreshResult(it) }
    }

    /**
     * 加载售后订单
     */
    fun loadOrders() {
        request.resetPage()
        // Resetting first makes both the initial load and a pull-to-refresh fetch the first page
        // even after earlier load-more calls.
        viewModel.refresh(request)
            .observe(viewLifecycleOwner) { handleLoadResult(it) }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val afterSale = this.adapter.getItem(position)
        // Rows without an order id are ignored, since the detail action requires a non-null id.
        afterSale.orderId?.let {
            findNavController()
                .navigate(AfterSaleFragmentDirections.actionAfterSaleFragmentToAfterSaleOrderDetailFragment(
                    it))
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        loadOrders()
    }

    private fun handleRefreshResult(response: ApiPageResp<com.melnorel.dxrepository.data.model.AfterSale>) {
        // Adds this page after the rows already shown, passing along the request and the refresh
        // layout.
        adapter.appendPage(response, request, requireBinding.refreshLayout)
    }

    private fun handleLoadResult(response: ApiPageResp<com.melnorel.dxrepository.data.model.AfterSale>) {
        // Replaces every row with this first page and passes the refresh layout along.
        adapter.setPage(response, refresh = requireBinding.refreshLayout)
    }

    companion object {
        const val KEY_STATUS = "key_status"

        /**
         * Stores status under KEY_STATUS so onCreate can read it back, including when the system
         * recreates the fragment from its saved arguments.
         */
        fun newInstance(status: Int): AfterSaleFragment {
            return AfterSaleFragment().apply {
                arguments = Bundle().apply { putInt(KEY_STATUS, status) }
            }
        }
    }
}
