/*
 * Shows one status's coupons as a pull-to-refresh, paged list. onCreate builds the adapter and
 * wires load-more and item taps, onCreateView inflates the layout and list, and onViewCreated
 * creates the view model and loads the first page. Both loaders share one request object, whose
 * page is reset or advanced before each fetch, and pass the result to the adapter with setPage or
 * appendPage.
 */
package app.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import app.base.BaseFragment
import app.databinding.RefreshListBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toAdDetail
import app.fragment.toProductDetail
import app.generated.showPageState
import app.paging.LoadStateHolder
import app.paging.setLoadStateHolder
import app.section.appendPage
import app.section.setPage
import app.ui.decor.EdgeSpaceItemDecoration
import app.viewmodel.DataViewModel

class CouponListFragment() : BaseFragment() {
    // The status is kept in the arguments, so a fragment the system recreates lists the same
    // coupons.
    constructor(status: Int) : this() {
        arguments = bundleOf("status" to status)
    }

    /**
     * Read lazily because the arguments are only set after construction.
     */
    private val status by lazy { requireArguments().getInt("status") }
    private var _binding: RefreshListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: CouponViewModel
    private lateinit var adapter: CouponAdapter

    /**
     * Holds the paging position shared by reloadFirstPage and loadNextPage, so both must go
     * through this one instance.
     */
    private val request by lazy { UserCouponReq(status) }
    private val loadState = LoadStateHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Maps status to an adapter mode: 0 and 1 pass through, and any other value, such as 5,
        // becomes 2.
        adapter = CouponAdapter(when (status) {
            0 -> 0
            1 -> 1
            else -> 2
        }).apply {
            setLoadStateHolder(loadState)
            loadMoreModule.setOnLoadMoreListener { loadNextPage() }
            // Taps only do something for status 0. They copy the coupon code to the clipboard,
            // then open the product detail or an ad detail.
            setOnItemClickListener { _, _, position ->
                when (status) {
                    0 -> {
                        val coupon = getItem(position)
                        ClipboardUtils.copyText(coupon.code)
                        if (coupon.isProductCoupon) {
                            this@CouponListFragment.toProductDetail(productId = coupon.productId)
                        } else {
                            val ad = Ad(null, null, null, null, null, 6, null, null, null, null)
                            this@CouponListFragment.toAdDetail(ad, viewModel)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Moves the request to the next page before fetching, then adds the result to the existing
     * items.
     */
    private fun loadNextPage() {
        request.nextPage()
        viewModel.fetchCoupons(request).observe(viewLifecycleOwner) {
            adapter.appendPage(it, request, binding.refreshLayout)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RefreshListBinding.inflate(inflater, container, false)
        binding.refreshLayout.run {
            autoRefresh()
            setOnRefreshListener { reloadFirstPage() }
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(EdgeSpaceItemDecoration(space = SizeUtils.dp2px(10f)))
            adapter = this@CouponListFragment.adapter
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    /**
     * Resets the request to its first page, replaces the adapter's items and updates the empty
     * view from the same response.
     */
    private fun reloadFirstPage() {
        request.resetPage()
        viewModel.fetchCoupons(request).observe(viewLifecycleOwner) {
            adapter.setPage(it, refresh = binding.refreshLayout)
            binding.emptyView.showPageState(it)
        }
    }

    private fun initViewModel() {
        // The view model must be set here before any loader or tap handler that uses it runs.
        viewModel = DataViewModel.createViewModel(this, createDataFactoryForDataOwner(), CouponViewModel::class.java)
        reloadFirstPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }
}
