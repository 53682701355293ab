/*
 * Lists the user's products in a paged RecyclerView with pull-to-refresh. It fetches them through
 * the NorveLorViewModel scoped to the swap order navigation graph. When the navigation arguments
 * carry an order id, onAttach jumps straight to that order's swap detail and removes this screen
 * from the back stack. The adapter and its click handlers are created once in onCreate and
 * reattached to each new view. A single productRequest tracks paging: loadFirstPage resets it and
 * replaces the list, while loadNextPage advances it and appends.
 */
package com.melnorel.dxcommon.swaporder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.LightStatusBarFragment
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.generated.AppDirections
import app.generated.showPageState
import app.databinding.FragmentNorveLorBinding
import app.ui.decor.SpaceItemDecoration
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toCustomerService
import app.section.appendPage
import app.section.setPage
import norvelor.NorveLorAdapter
import norvelor.NorveLorDirections
import norvelor.NorveLorFragmentArgs
import norvelor.NorveLorViewModel
import norvelor.getUserProducts

class NorveLorFragment : LightStatusBarFragment() {
    /**
     * The adapter is created in onCreate, so loaded items and listeners survive view recreation.
     */
    private lateinit var adapter: NorveLorAdapter

    private val navArgs: NorveLorFragmentArgs by navArgs()

    private var _binding: FragmentNorveLorBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * This one request object is reused for every page call, and resetPage and nextPage mutate its
     * page.
     */
    private val productRequest = UserProductReq(1, 1)


    // shared with the other destinations of the swap order navigation graph
    private val norveLorViewModel: NorveLorViewModel by navGraphViewModels(R.id.swap_order_navigation) {
        createDataFactoryForDataOwner()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // an order id in the arguments opens its swap detail right away
        val orderId = navArgs.orderId
        // popUpTo with inclusive true removes norveLorFragment, so going back from the detail
        // skips this list.
        if (orderId != null) {
            findNavController().navigate(
                NorveLorDirections.toSwapDetail(orderId),
                NavOptions.Builder().setPopUpTo(R.id.norveLorFragment, true).build()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = NorveLorAdapter()

        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }

        // Items without an order id ignore the click.
        adapter.setOnItemClickListener { _, _, position ->
            val orderId = (adapter.getItem(position) as UserProduct.Product).orderId
            if (orderId != null) {
                findNavController()
                    .navigate(NorveLorDirections.toSwapDetail(orderId))
            }
        }

        // Child clicks only fire for views registered here, and both ids are matched in the when
        // below.
        adapter.addChildClickViewIds(R.id.but_check_order, R.id.but_check_swap)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.but_check_order -> {
                    val userProduct = adapter.getItem(position) as UserProduct.Product
                    // Nothing happens when detailId is null.
                    userProduct.detailId?.let {
                        findNavController()
                            .navigate(AppDirections.toDetail(it))
                    }
                }
                R.id.but_check_swap -> {
                    val orderId = (adapter.getItem(position) as UserProduct.Product).orderId
                    if (orderId != null) {
                        findNavController()
                            .navigate(AppDirections.toOrderPay(orderId))
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNorveLorBinding.inflate(inflater, container, false)

        // Pull-to-refresh always restarts from the first page.
        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // Every onCreateView builds a fresh RecyclerView, so the decoration is added once per view
        // and does not stack.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())
        binding.recyclerView.adapter = adapter

        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        binding.titleText.setOnClickListener(::onSearchClick)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor2(R.color.gray_bg)
        reloadProducts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    private fun reloadProducts() {
        binding.refreshLayout.autoRefresh() // 强制刷新列表

        loadFirstPage() // 同时加载一页
    }

    private fun openProductDetail(product: UserProduct.Product) {
        product.orderId?.let {
            findNavController().navigate(
                AppDirections.toOrderDetail(
                    it
                )
            )
        }
    }

    private fun loadFirstPage() {
        // The request is reset before fetching, so a refresh after pages 1 and 2 asks for the
        // first page again rather than page 3.
        productRequest.resetPage()
        norveLorViewModel.getUserProducts(productRequest)
            .observe(viewLifecycleOwner, ::onPageLoaded)
    }

    private fun onPageLoaded(resp: ApiPageResp<UserProduct.Product>) {
        binding.emptyLayout.showPageState(resp)
        // First-page results go through setPage with the request and refresh layout, while later
        // pages go through appendPage in onProductsLoaded.
        adapter.setPage(resp, productRequest, binding.refreshLayout)
    }

    private fun onRefresh() {
        loadFirstPage()
    }

    private fun onLoadMore() {
        loadNextPage()
    }

    private fun onBackClick(v: View) {
        findNavController().navigateUp()
    }

    private fun onSearchClick(v: View) {
        // Tapping the title opens customer service, using the view model and the clicked view.
        toCustomerService(norveLorViewModel, v)
    }

    private fun loadNextPage() {
        // The page is advanced before fetching, so the request asks for the page after the last
        // one loaded.
        productRequest.nextPage()
        norveLorViewModel.getUserProducts(productRequest)
            .observe(viewLifecycleOwner, ::onProductsLoaded)
    }

    private fun onProductsLoaded(resp: ApiPageResp<UserProduct.Product>) {
        binding.emptyLayout.showPageState(resp)

        // Unlike setPage, appendPage gets no productRequest, only the response and the refresh
        // layout.
        adapter.appendPage(
            resp,
            refresh = binding.refreshLayout
        )
    }
}
