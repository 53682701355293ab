/*
 * Shows the detail screen for one swap product. It binds the loaded detail to the layout, feeds
 * banner images to a carousel, loads an HTML detail page into a WebView and lists recommended
 * products in a paged two-column grid. All data comes from a SwapViewModel scoped to the swap
 * navigation graph, so values set here, such as the swap and the selected item, stay visible to
 * other destinations in that graph. A buy tap runs through onBuyClick, then an optional checkSwap,
 * then either the spec dialog, whose fragment result calls submitSwap, or submitSwap directly,
 * which stores the swap and navigates to the order screen.
 */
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
import app.generated.AppDirections as AppNavigator
import app.generated.showApiState
import app.databinding.FragmentSwapProductDetailBinding
import app.uri.UriParams
import app.swap2.SwapProductAdapter as ProductAdapter
import app.section.appendPage
import app.section.setPage
import app.fragment2.setFragmentResultListener
import app.fragment.toCustomerService
import app.fragment.toSearch
import app.fragment.createDataFactoryForDataOwner as viewModelFactory
import app.dialog3.SpecDialog as SwapSpecDialog
import app.navigation.swap.SwapProductDetailFragmentArgs
import app.navigation.swap.SwapProductDetailFragmentDirections
import app.swap2.SwapViewModel
import app.web.FileChooserClient

/**
 * The listener in registerSpecListener reacts only to results delivered under this exact key.
 */
private const val SPEC_REQ_KEY = "com.melnorel.douxiang.spec_SpecKey_request"

@SuppressLint("SetJavaScriptEnabled")
class SwapProductDetailFragment : EdgeToEdgeFragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView, and the binding getter throws
     * outside that window. Late callbacks therefore read _binding directly.
     */
    private var _binding: FragmentSwapProductDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * navGraphViewModels returns the same instance to every fragment inside swap_navigation, so
     * swapItem, selectedItem and the swap set here outlive this screen.
     */
    private val productViewModel by navGraphViewModels<SwapViewModel>(R.id.swap_navigation) {
        viewModelFactory()
    }

    private val args by navArgs<SwapProductDetailFragmentArgs>()


    private lateinit var bannerAdapter: ImageBannerAdapter
    private lateinit var productAdapter: ProductAdapter

    /**
     * One PageReq is shared by loadRecommend, which resets it, and loadProductList, which advances
     * it, so the page position carries across calls.
     */
    private val pageReq by lazy { PageReq() }

    /**
     * This is lazy because requireActivity needs an attached fragment. It is first touched in
     * setupWebView, during onCreateView.
     */
    private val webChromeClient by lazy { FileChooserClient(requireActivity()) }

    /**
     * This is built once and reused for every favourite toggle of this product.
     */
    private val favoriteReq by lazy { FavoriteReq(args.productId, type = 1) }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Links for the host recognised by UriParams carry a banner height rather than a page.
            // Returning true keeps the WebView from navigating to them, while every other URL gets
            // default handling.
            if (UriParams.isDouxiangHost(request?.url)) {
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

        // This keeps the "current / total" text under the banner in step with swipes.
        override fun onPageSelected(position: Int) {
            updateBannerIndicator(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters are created here, not in onCreateView, so their items survive view recreation
        // on back navigation.
        bannerAdapter = ImageBannerAdapter()
        productAdapter = ProductAdapter().apply {

            // Reaching the end of the grid requests the next page of products.
            loadMoreModule.setOnLoadMoreListener {
                loadProductList()
            }
            setOnItemClickListener { _, _, position ->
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
        // attachToRoot is false because the fragment manager adds the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_swap_product_detail, container, false)
        // 设置Banner
        binding.bottomBar.banner
            // 注册生命周期观察
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .addOnPageChangeListener(pageChangeListener)
            .setAdapter(bannerAdapter)
            .start()
        // 设置商品列表
        binding.listView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.listView.adapter = productAdapter
        // 点击立即购买
        binding.bottomBar.tvSwapTitle.setOnClickListener { onBuyClick() }
        // 兑换
        binding.backButton.setOnClickListener { onBuyClick() }
        // 设置WebView
        setupWebView()
        // 设置返回
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.contentFrame.setOnClickListener { AppNavigator.toSearchResult(findNavController()) }
        // 收藏
        binding.priceText.setOnClickListener { onFavoriteToggle(it) }
        // 客服
        binding.titleText.setOnClickListener { toCustomerService(productViewModel, it) }
        binding.shareButton.setOnClickListener { AppNavigator.toTab(findNavController(), 3) }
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
        // A transparent status bar lets the edge-to-edge layout draw under it. The toolbar was
        // already pushed down by the status bar height.
        setStatusBarColor(android.R.color.transparent)

        initObservers()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This forwards picker results to FileChooserClient so a file chooser opened from the
        // WebView receives the selection.
        webChromeClient.onActivityResult(resultCode, data)
    }


    private fun setBannerHeight(height: Int) {
        // The WebView can report a height after the view is destroyed, so this returns instead of
        // touching a null binding.
        if (_binding == null) return

        val lp = binding.bottomBar.frameContent.layoutParams
        // The height arrives in dp and is converted to pixels. For example, 300 at density 2.0
        // gives 600 px.
        lp.height = (height * resources.displayMetrics.density).toInt()
        binding.bottomBar.frameContent.layoutParams = lp
    }

    private fun initObservers() {
        // Detail and recommendations reload every time a view is created. All observers are tied
        // to viewLifecycleOwner, so they stop with the view.
        loadDetail()
        loadRecommend()
        // 库存
        productViewModel.getStockLiveData().observe(viewLifecycleOwner) { stock ->
            binding.bottomBar.tvSwapTitle.text =
                stock?.stockText
        }
        // 是否收藏
        productViewModel.getFavoriteData().observe(viewLifecycleOwner) { isFavorited ->
            // 显示
            binding.priceText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (isFavorited) R.drawable.ic_mall_product_detail_favorited else R.drawable.ic_mall_product_detail_favorite,
                0,
                0
            )
            // isSelected holds the current favourite state, which onFavoriteToggle reads.
            // Re-enabling here also undoes a disable left by a toggle.
            binding.priceText.isEnabled = true
            binding.priceText.isSelected = isFavorited
        }
    }

    /**
     * 下单购买
     */
    private fun submitSwap() {
        // This stores the product id with the current swapItem's itemId and publishes its product
        // before navigating. The shared view model therefore already holds both when the order
        // destination starts.
        productViewModel.setSwap(SwapReq.Swap(args.productId, productViewModel.swapItem.itemId))
        productViewModel.selectedItem.value = productViewModel.swapItem.product
        findNavController()
            .navigate(SwapProductDetailFragmentDirections.actionSwapProductDetailFragmentToSwapOrderFragment())
    }

    private fun onFavoriteToggle(view: View) {
        // The view is disabled until the request emits, which blocks double taps. The response is
        // ignored, and the icon changes only through the getFavoriteData observer.
        view.isEnabled = false
        productViewModel.favoriteProduct(favoriteReq, view.isSelected)
            .observe(viewLifecycleOwner) { resp ->
                view.isEnabled = true
            }
    }

    private fun registerSpecListener() {
        // The listener is registered just before the dialog is shown. It calls submitSwap when a
        // result arrives under SPEC_REQ_KEY.
        setFragmentResultListener(SPEC_REQ_KEY) { requestKey, bundle ->
            if (requestKey == SPEC_REQ_KEY) {
                submitSwap()
            }
        }
    }


    private fun showSpecDialog() {
        registerSpecListener()
        SwapSpecDialog.show(childFragmentManager)
    }


    private fun setupWebView() {
        val settings = binding.bottomBar.webDetail.settings
        settings.apply {
            // JavaScript is on for the detail page. LOAD_NO_CACHE fetches it fresh on each load,
            // and wide viewport plus overview mode fit the page to the view width.
            javaScriptEnabled = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            @Suppress("DEPRECATION")
            setSupportMultipleWindows(true)
        }
        binding.bottomBar.webDetail.webViewClient = webViewClient
        binding.bottomBar.webDetail.webChromeClient = webChromeClient
    }

    private fun updateBannerIndicator(position: Int) {
        // The position is 0-based but shown 1-based. For example, position 0 with 5 real images
        // formats banner_count with 1 and 5.
        binding.bottomBar.tvPoints.text = getString(
            R.string.banner_count,
            position + 1,
            bannerAdapter.realCount
        )
    }

    private fun loadProductList() {
        // nextPage advances pageReq before the request. appendPage receives the same pageReq along
        // with the result.
        productViewModel.getMallProducts(pageReq.apply { nextPage() })
            .observe(viewLifecycleOwner) {
                productAdapter.appendPage(it, pageReq)
            }
    }

    /**
     * 加载详情
     */
    private fun loadDetail() {
        // The loading state remains until the delayed showApiState below replaces it.
        binding.emptyLayout.showLoading()
        productViewModel.getMallProductDetail(args.productId).observe(viewLifecycleOwner) { resp ->

            if (resp.isSuccess) {
                binding.setProduct(resp.data as MallProductDetail?) // the setter: assigning the public field skips the rebind
                // 加载html
                (resp.data as MallProductDetail?)?.detail?.let {
                    binding.bottomBar.webDetail.loadUrl(it)
                }
                // 为banner设置数据
                binding.bottomBar.banner.setDatas((resp.data as MallProductDetail?)?.banner?.filterNotNull()
                    ?.map { banner -> banner.imageUrl })
                // 手动调用方法刷新banner下方的当前位置
                updateBannerIndicator(0)
            }
            // 延迟调用
            binding.root.postDelayed({
                // This runs one second later for both success and failure. It uses _binding
                // because the view may be gone by then.
                _binding?.emptyLayout?.showApiState(resp)
            }, 1000)
        }

        productViewModel.loadProductStatus(args.productId, true)
    }

    /**
     * 加载推荐
     */
    private fun loadRecommend() {
        // The page is reset so recommendations start from the first page, and setPage replaces any
        // earlier items.
        productViewModel.getMallProducts(pageReq.apply { resetPage() })
            .observe(viewLifecycleOwner) {
                productAdapter.setPage(it)
            }
    }

    /**
     * 购买
     */
    private fun onPurchaseResult(
        isSpecial: Boolean,
        resp: ApiResp<*>
    ) {
        // 处理
        if (resp.isSuccess) {
            // isSpecial was captured at click time, before the check request started.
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
            ToastUtils.showShort(resp.msg)
        }

        // This runs on every outcome, undoing the disable applied in onBuyClick.
        binding.backButton.isEnabled = true
        binding.bottomBar.tvSwapTitle.isEnabled =true
    }

    /**
     * 立即购买
     */
    private fun onBuyClick() {
        // Each guard returns silently, so a tap while busy, locked, unloaded or unsupported does
        // nothing.
        if (productViewModel.isBusy) {
            return
        }
        if (productViewModel.swapItem.isLocked) {
            return
        }

        // product is set only when a detail response succeeds, so it stays null until then.
        if (binding.product == null) {
            // 详情未加载
            return
        }
        if (!binding.product!!.isSupportSwap) {
            return
        }

        val isSpecial = binding.product?.isMultiSpec ?: false
        // When a check is needed, both buy buttons stay disabled until onPurchaseResult runs.
        // Otherwise the flow goes straight to the spec dialog or the order.
        if (productViewModel.needCheck) {
            // 禁用购买按钮
            binding.backButton.isEnabled = false
            binding.bottomBar.tvSwapTitle.isEnabled = false
            productViewModel.checkSwap(args.productId)
                .observe(viewLifecycleOwner) { resp ->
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
        // Both views are hidden unconditionally on every view creation.
        binding.bottomBar.tvQuantity.visibility = View.GONE
        binding.bottomBar.tvBoxPointsPlus.visibility = View.GONE
    }
}
