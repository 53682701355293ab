/*
 * Shows a paged, pull-to-refresh list of DraroRiaProduct records for one income type, which
 * newInstance passes in as an argument. A single DraroRiaRecordReq holds the paging state: the
 * first load and pull-to-refresh reset it and replace the list, while the adapter's load-more
 * callback advances it and appends. Records and the current user come from a SwapViewModel scoped
 * to the swap_navigation graph. Tapping a row or its detail button opens the resell screen with
 * the product id and the income type.
 */
package app.resell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.BaseFragment
import app.databinding.RefreshListBinding
import app.fragment.createDataFactoryForDataOwner
import app.generated.AppDirections
import app.generated.showPageState
import app.section.appendPage
import app.section.setPage
import app.swap2.SwapViewModel
import app.ui.decor.EdgeSpaceItemDecoration
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.DraroRiaProduct
import com.melnorel.dxrepository.data.network.request.DraroRiaRecordReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.scwang.smart.refresh.layout.api.RefreshLayout

class UserDraroRiaRecordFragment : BaseFragment() {


    companion object {
        const val KEY_INCOME_TYPE = "UserDraroRiaRecordFragment_key_income_type"

        /**
         * The type goes into arguments so it survives recreation; incomeType reads it back lazily.
         */
        fun newInstance(type: Int): UserDraroRiaRecordFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_INCOME_TYPE, type)
            val fragment = UserDraroRiaRecordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: RefreshListBinding? = null

    /**
     * Throws if accessed before onCreateView assigns _binding.
     */
    val binding get() = _binding!!

    /**
     * Scoped to the swap_navigation graph entry, so the same instance lives as long as that graph
     * does.
     */
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) { createDataFactoryForDataOwner() }
    /**
     * One request object is reused for every page; loadFirstPage and loadNextPage change its page
     * state before each call.
     */
    private val request: DraroRiaRecordReq by lazy { DraroRiaRecordReq(type = incomeType) }
    private val adapter by lazy { DraroRiaAdapter() }
    /**
     * requireArguments throws if no arguments were set, and a missing key reads as 0.
     */
    private val incomeType: Int by lazy { requireArguments().getInt(KEY_INCOME_TYPE) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up in onCreate because the lazy adapter outlives the view; reaching the list end
        // goes through onRefreshRequested to loadNextPage.
        adapter.loadMoreModule.setOnLoadMoreListener(::onRefreshRequested)
        adapter.setOnItemClickListener(::onItemClick)
        //设置item的子View中需要响应点击事件的view的id
        adapter.addChildClickViewIds(R.id.but_check_detail)
        // 子视图的点击事件
        adapter.setOnItemChildClickListener(::onCheckDetailClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RefreshListBinding.inflate(inflater,container,false)
        binding.refreshLayout.setOnRefreshListener(::onRefreshListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(EdgeSpaceItemDecoration())
        binding.recyclerView.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置brankView
        binding.emptyView.showLoading()
        loadFirstPage()
        // A user change only updates the adapter's strings and does not rebind rows that are
        // already shown.
        viewModel.getUser().observe(viewLifecycleOwner,::onUserChanged)
    }


    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View,
        position: Int
    ){
        val item = this.adapter.getItem(position)
        // Items without a productId do nothing on click.
        item.productId?.let {
            findNavController().navigate(AppDirections.toResell(
                resellId = it,
                type = incomeType
                ))
        }
    }


    private fun onCheckDetailClick(
        adapter: BaseQuickAdapter<*, *>, view: View,
        position: Int
    ){
        val item = this.adapter.getItem(position)
        // The view id is checked even though but_check_detail is the only child id registered.
        if (view.id == R.id.but_check_detail){
            item.productId?.let {
                findNavController().navigate(AppDirections.toResell(
                    resellId = it,
                    type = incomeType
                ))
            }

        }

    }

    private fun onRefreshListener(refreshLayout : RefreshLayout){
        loadFirstPage()
    }


    private fun onUserChanged(user: User?){
        this@UserDraroRiaRecordFragment.adapter.setUser(user)
    }


    private fun onRefreshRequested(){
        loadNextPage()
    }

    private fun loadNextPage(){
        // also advances the shared request before it is sent, so each load-more asks for the
        // following page; every call adds a new observer on the returned LiveData.
        viewModel.getDraroRiaRecords(request.also { it.nextPage() }).observe(viewLifecycleOwner,::onNextPageLoaded)
    }

    /**
     * load列表
     */
    private fun onNextPageLoaded(resp: ApiPageResp<DraroRiaProduct>){
        // Adds this page after the existing rows, passing the request along with the response.
        adapter.appendPage(resp,request)
    }

    private fun loadFirstPage(){
        // Resetting first means a refresh after scrolling starts again from the first page.
        viewModel.getDraroRiaRecords(request.also { it.resetPage() }).observe(viewLifecycleOwner,::onFirstPageLoaded)
    }

    private fun onFirstPageLoaded(resp: ApiPageResp<DraroRiaProduct>){
        // Replaces the adapter's rows with this page and also hands over the refresh layout.
        adapter.setPage(resp, refresh = binding.refreshLayout)
        // Moves the empty view out of its loading state into a state based on the response.
        binding.emptyView.showPageState(resp)
    }


}
