package com.melnorel.dxcommon.swap.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.banner2.ImageBannerAdapter
import app.base.EdgeToEdgeFragment
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.youth.banner.listener.OnPageChangeListener
import common.AppNavigator
import app.generated.showApiState
import app.databinding.FragmentSwapProductDetailBinding
import app.uri.UriParams
import app.mall2.ProductAdapter
import app.section.appendPage
import app.section.setPage
import result.setFragmentResultListener
import router.toCustomerService
import router.toSearch
import router.viewModelFactory
import swapspec.SwapSpecDialog
import app.navigation.swap.SwapProductDetailFragmentArgs
import app.navigation.swap.SwapProductDetailFragmentDirections
import app.swap2.SwapViewModel
import app.web.FileChooserClient

private const val SPEC_REQ_KEY = "com.melnorel.douxiang.spec_SpecKey_request"

@SuppressLint("SetJavaScriptEnabled")
class SwapProductDetailFragment : EdgeToEdgeFragment() {

    private var _binding: FragmentSwapProductDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window this throws, so code
     * that can run later must check _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the swap navigation graph, so the confirm screen reads the same instance that
     * submitSwap fills.
     */
    private val productViewModel by navGraphViewModels<SwapViewModel>(R.id.swap_navigation) {
        viewModelFactory()
    }

    private val args by navArgs<SwapProductDetailFragmentArgs>()


    private lateinit var bannerAdapter: ImageBannerAdapter
    private lateinit var productAdapter: ProductAdapter

    private val pageReq by lazy { PageReq() }

    private val webChromeClient by lazy { FileChooserClient(requireActivity()) }

    private val favoriteReq by lazy { FavoriteReq(args.productId, type = 1) }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Height URIs are consumed here by returning true, so the WebView never tries to
            // navigate to them.
            if (UriParams.isHeightUri(request?.url)) {
                // 更新页面banner的高度
                setBannerHeight(UriParams.getHeight(request?.url!!))
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            updateBannerIndicator(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapters are created in onCreate, so they and their items outlive view recreation.
        bannerAdapter = ImageBannerAdapter()
        productAdapter = ProductAdapter().apply {

            h0().a {
                loadProductList()
            }
            x1 { _, _, position ->
                val model = productAdapter.getItem(position) as MallProduct
                toSearch(model.id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_swap_product_detail, container, false)
        // 设置Banner
        binding.content.banner
            // 注册生命周期观察
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .addOnPageChangeListener(pageChangeListener)
            .setAdapter(bannerAdapter)
            .start()
        // 设置商品列表
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = productAdapter
        // 点击立即购买
        binding.content.txtStock.setOnClickListener { onBuyClick() }
        // 兑换
        binding.btnSwap.setOnClickListener { onBuyClick() }
        // 设置WebView
        setupWebView()
        // 设置返回
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { findNavController().r0() }
        binding.content.btnSearch.setOnClickListener { AppNavigator.toSearchResult(findNavController()) }
        // 收藏
        binding.btnFavorite.setOnClickListener { onFavoriteToggle(it) }
        // 客服
        binding.btnService.setOnClickListener { toCustomerService(productViewModel, it) }
        binding.btnCart.setOnClickListener { AppNavigator.toTab(findNavController(), 3) }
        // 隐藏邮费
        hideFareViews()

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(android.R.color.transparent)

        initObservers()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes picker results to the chrome client so a pending file chooser in the page gets
        // its answer.
        webChromeClient.onActivityResult(resultCode, data)
    }


    private fun setBannerHeight(height: Int) {
        // The WebView can still call this after the view is destroyed, so it returns early once
        // the binding is cleared.
        if (_binding == null) return

        val lp = binding.content.bannerContainer.layoutParams
        // The height from the page is in dp and is converted to pixels. For example, 300 at
        // density 3.0 gives 900 px.
        lp.height = (height * resources.displayMetrics.density).toInt()
        binding.content.bannerContainer.layoutParams = lp
    }

    private fun initObservers() {
        productAdapter.E1(productViewModel.message)
        loadDetail()
        loadRecommend()
        // 库存
        productViewModel.stock.j(viewLifecycleOwner) { stock ->
            binding.content.txtStock.text =
                stock?.stockText
        }
        // 是否收藏
        productViewModel.favoriteState.j(viewLifecycleOwner) { isFavorited ->
            // 显示
            binding.btnFavorite.setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (isFavorited) R.drawable.ic_mall_product_detail_favorited else R.drawable.ic_mall_product_detail_favorite,
                0,
                0
            )
            binding.btnFavorite.isEnabled = true
            binding.btnFavorite.isSelected = isFavorited
        }
    }

    /**
     * 下单购买
     */
    private fun submitSwap() {
        // The swap request and selected item must be stored before navigating, because the confirm
        // screen reads them from the shared view model.
        productViewModel.setSwap(SwapReq.Swap(args.productId, productViewModel.swapItem.itemId))
        productViewModel.selectedItem.s(productViewModel.swapItem.product)
        findNavController()
            .h0(SwapProductDetailFragmentDirections.actionToSwapConfirm())
    }

    private fun onFavoriteToggle(view: View) {
        // Disabled until the toggle response arrives, so repeated taps cannot send overlapping
        // requests.
        view.isEnabled = false
        // The current selected state is passed, which the favoriteState observer keeps in step
        // with the server.
        productViewModel.toggleFavorite(favoriteReq, view.isSelected)
            .j(viewLifecycleOwner) { resp ->
                view.isEnabled = true
            }
    }

    private fun registerSpecListener() {
        setFragmentResultListener(this, SPEC_REQ_KEY) { requestKey, bundle ->
            if (requestKey == SPEC_REQ_KEY) {
                submitSwap()
            }
        }
    }


    private fun showSpecDialog() {
        // The listener is registered before the dialog opens, so a result posted under
        // SPEC_REQ_KEY leads to submitSwap.
        registerSpecListener()
        SwapSpecDialog.show(childFragmentManager)
    }


    private fun setupWebView() {
        val settings = binding.content.webView.settings
        settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            // The detail page is always fetched from the network, never from the WebView cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            @Suppress("DEPRECATION")
            setSupportMultipleWindows(true)
        }
        binding.content.webView.webViewClient = webViewClient
        binding.content.webView.webChromeClient = webChromeClient
    }

    private fun updateBannerIndicator(position: Int) {
        // The position is zero-based, so it is shown plus one. With three images, the first page
        // passes 1 and 3.
        binding.content.txtBannerCount.text = getString(
            R.string.banner_count,
            position + 1,
            bannerAdapter.realCount
        )
    }

    private fun loadProductList() {
        // This shares pageReq with loadRecommend. Advancing the page before the request makes each
        // load-more fetch the page after the last one.
        productViewModel.getRecommendProducts(pageReq.apply { nextPage() })
            .j(viewLifecycleOwner) {
                productAdapter.appendPage(it, pageReq)
            }
    }

    /**
     * 加载详情
     */
    private fun loadDetail() {
        binding.emptyView.showLoading()
        productViewModel.getProductDetail(args.productId).j(viewLifecycleOwner) { resp ->

            if (resp.isSuccess) {
                binding.detail = resp.data as MallProductDetail?
                // 加载html
                (resp.data as MallProductDetail?)?.detailUrl?.let {
                    binding.content.webView.loadUrl(it)
                }
                // 为banner设置数据
                binding.content.banner.setDatas((resp.data as MallProductDetail?)?.banners?.filterNotNull()
                    ?.map { banner -> banner.imageUrl })
                // 手动调用方法刷新banner下方的当前位置
                updateBannerIndicator(0)
            }
            // 延迟调用
            binding.root.postDelayed({
                // This runs a second later and may fire after onDestroyView, so it reads the
                // nullable _binding. The loading state stays up for that second, even on failure.
                _binding?.emptyView?.showApiState(resp)
            }, 1000)
        }

        productViewModel.loadProductStatus(args.productId, true)
    }

    /**
     * 加载推荐
     */
    private fun loadRecommend() {
        // Resets the shared pageReq so the list restarts from the first page and replaces the
        // current items.
        productViewModel.getRecommendProducts(pageReq.apply { resetPage() })
            .j(viewLifecycleOwner) {
                productAdapter.setPage(it)
            }
    }

    /**
     * 购买
     */
    private fun onPurchaseResult(
        isSpecial: Boolean,
        resp: ApiResp
    ) {
        // 处理
        if (resp.isSuccess) {
            if (isSpecial) {
                // 显示规格对话框
                showSpecDialog()
            } else {
                // 下单
                if (resp.data != null) {
                    submitSwap()
                }
            }
        } else {
            ToastUtils.W(resp.message)
        }

        // Re-enabled on both success and failure, so a failed check never leaves the buttons dead.
        binding.btnSwap.isEnabled = true
        binding.content.txtStock.isEnabled =true
    }

    /**
     * 立即购买
     */
    private fun onBuyClick() {
        // Taps are ignored silently while busy, while the swap item is locked, before the detail
        // has loaded, or when swapping is disabled.
        if (productViewModel.isBusy) {
            return
        }
        if (productViewModel.swapItem.isLocked) {
            return
        }

        if (binding.detail == null) {
            // 详情未加载
            return
        }
        if (!binding.detail!!.isSwapEnabled) {
            return
        }

        // A detail without spec information is treated as having no spec.
        val isSpecial = binding.detail?.hasSpec ?: false
        // When a check is needed, both buy controls stay disabled until onPurchaseResult
        // re-enables them.
        if (productViewModel.needCheck) {
            // 禁用购买按钮
            binding.btnSwap.isEnabled = false
            binding.content.txtStock.isEnabled = false
            productViewModel.checkSwap(args.productId)
                .j(viewLifecycleOwner) { resp ->
                    onPurchaseResult(isSpecial, resp)
                }
        } else {
            // 是否显示规格
            if (isSpecial) {
                showSpecDialog()
            } else {
                submitSwap()
            }
        }
    }

    /**
     * 隐藏邮费
     */
    private fun hideFareViews() {
        binding.content.titleFare.visibility = View.GONE
        binding.content.txtFare.visibility = View.GONE
    }
}
