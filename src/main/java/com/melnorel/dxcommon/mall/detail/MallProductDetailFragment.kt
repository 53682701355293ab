/*
 * Shows one mall product, addressed by the productId navigation argument. It loads the product
 * through a MallViewModel scoped to the mall navigation graph and binds it to the layout, the
 * image banner, a WebView holding the HTML description and a paged two-column list of recommended
 * products. A ViewPager2 of hot items is linked to a two-tab TabLayout and two page indicators,
 * and both sides read the shared currentPosition and the view model's topSize. Buying runs from
 * buyNow through a login check to checkPurchase, then to the spec dialog or straight to the order
 * page. Stay time is recorded in tagReq, started in initData and closed and reported on each
 * onPause.
 */
package com.melnorel.dxcommon.mall.detail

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
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.TagReq
import com.google.android.material.tabs.TabLayout
import com.youth.banner.listener.OnPageChangeListener
import app.section.appendPage
import app.section.setPage
import app.generated.AppDirections
import app.navigation4.AppViewModel
import app.generated.showApiState
import app.banner3.BannerModelAdapter
import app.base.EdgeToEdgeFragment
import app.databinding.MallProductDetailFragmentBinding as FragmentMallProductDetailBinding
import app.dialog2.PointsRuleDialog
import app.dialog2.SpecDialog
import app.fragment.requireLoginThen
import app.fragment.toCustomerService
import app.fragment.toProductDetail as toDetail
import app.fragment.createDataFactoryForDataOwner as viewModelFactory
import app.format.PriceFormatter.formatPrice
import app.mall2.MallViewModel
import app.mall.MallProductAdapter as ProductAdapter
import mall.detail.HotBoxAdapter
import mall.detail.HotProductAdapter
import mall.detail.MallProductDetailFragmentArgs
import app.fragment2.setFragmentResultListener as listenFragmentResult
import app.tab.TabViewCustomizer
import app.uri.UriParams
import app.web.FileChooserClient

class MallProductDetailFragment : EdgeToEdgeFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws outside that window.
     * Callbacks that can fire late (the delayed empty state, the WebView height) read _binding
     * instead.
     */
    private var _binding: FragmentMallProductDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Shared by every destination of the mall navigation graph. PointsRuleDialog reads
     * productDetail from this instance.
     */
    private val productViewModel by navGraphViewModels<MallViewModel>(R.id.mall_navigation) { viewModelFactory() }
    private val tagViewModel by activityViewModels<AppViewModel> { viewModelFactory() }

    private val detailArgs by navArgs<MallProductDetailFragmentArgs>()

    /**
     * One request object drives all pages of the recommended list: loadFirstPage resets it and
     * loadNextPage advances it.
     */
    private val pageReq by lazy { PageReq() }
    /**
     * Lazy because requireActivity needs an attached fragment. The same instance gets
     * onActivityResult, so file-chooser results reach the client that asked for them.
     */
    private val webChromeClient by lazy { FileChooserClient(requireActivity()) }

    /**
     * startTime is set each time the view is created and endTime on each pause, then the pair is
     * sent as the stay length.
     */
    private val tagReq = TagReq()

    /**
     * Lazy because navArgs are only readable once arguments exist. The one request is reused for
     * every favorite toggle.
     */
    private val favoriteReq by lazy { FavoriteReq(detailArgs.productId, type = 1) }

    private lateinit var bannerAdapter: BannerModelAdapter
    private lateinit var productAdapter: ProductAdapter

    private val hotAdapter by lazy { HotPageAdapter() }
    /**
     * Last ViewPager2 page seen by pagerCallback. -1 means no page yet, which makes the first page
     * 0 select tab 0.
     */
    private var currentPosition = -1

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code and data are passed on; the request code is dropped.
        webChromeClient.onActivityResult(resultCode, data)
    }

    /**
     * The adapters are built here rather than in onCreateView, so they and their click listeners
     * outlive a view being recreated while the fragment stays on the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerAdapter = BannerModelAdapter()
        productAdapter = ProductAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                loadNextPage()
            }
        }
        productAdapter.setOnItemClickListener { _, _, position ->
            val product = productAdapter.getItem(position)
            toDetail(product.id)
        }
        // The hot pager hosts nested adapters. A box item opens the box detail, a product item
        // opens the product detail, and clicks from any other adapter type do nothing.
        hotAdapter.attachItemClickListener { adapter, _, position ->
            if(adapter is HotBoxAdapter){
                findNavController().navigate(
                    AppDirections.toBoxDetail(adapter.getItem(position).id)
                )
            } else if(adapter is HotProductAdapter) {
                toDetail(adapter.getItem(position).id)
            }
        }
    }

    /**
     * Shows the loading state, then fills the views once the detail arrives. On failure only the
     * delayed state change runs.
     */
    private fun loadProductDetail() {
        binding.emptyLayout.showLoading()
        productViewModel.getMallProductDetail(detailArgs.productId).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                binding.product = it.data
                // Shows the free-fare label when the freight (shipAmount) is 0 or isFreeShipAmount is
                // true. Otherwise it shows the formatted freight followed by 元.
                binding.banner.brandView.text = it.data?.isFreeShipAmount.let { free ->
                    if ((it.data?.shipAmount ?: 0f) == 0f || free == true) getString(R.string.prompt_mall_product_detail_free_fare)
                    else "${formatPrice(it.data?.shipAmount ?: 0f)}元"
                }
                // Only an explicit false uses the detail's prices here. True or null leaves
                // pricing to the selected stock's observer in initData.
                if(it.data?.isMultiSpec == false) updatePriceText(it.data?.maxPointsAmount ?: 0f,it.data?.maxBoxPointsAmount ?: 0f)
                // The detail field is a URL. The page later reports its height through the
                // WebViewClient below.
                it.data?.detail?.let { it1 -> binding.banner.webView.loadUrl(it1) }
                binding.banner.banner.setDatas(it.data?.banner?.toList())
                // Resets the counter to the first banner page, e.g. "1" of realCount.
                showBannerCounter(0)
            }
            // Runs one second after each result, success or failure, so the empty layout shows the
            // API state. It is skipped if the view is gone by then.
            binding.root.postDelayed({
                _binding?.emptyLayout?.showApiState(it)
            }, 1000)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<FragmentMallProductDetailBinding>(
            inflater, R.layout.fragment_mall_product_detail, container, false
        )

        // Ties the banner to the view lifecycle and sends its page changes to bannerPageListener,
        // which keeps the counter text current.
        binding.banner.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .addOnPageChangeListener(bannerPageListener)
            .setStartPosition(1)
            .setAdapter(bannerAdapter)

        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.recyclerView.adapter = productAdapter

        // Both the shipping view and the price text start a purchase. The original-price text and
        // the container open customer service.
        binding.banner.shippingView.setOnClickListener { buyNow() }
        binding.priceText.setOnClickListener { buyNow() }
        binding.originalPriceText.setOnClickListener { contactCustomer(it) }

        initWebView()

        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)

        binding.banner.pager.adapter = hotAdapter
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // The first callback leaves the screen and the second retries the detail load.
        binding.emptyLayout.setListeners({
            findNavController().popBackStack()
        }, { loadProductDetail() })

        binding.stockText.setOnClickListener {
            // Favoriting needs a signed-in user; the toggle runs only after requireLoginThen
            // allows it.
            requireLoginThen(productViewModel) { toggleFavorite(it) }
        }
        binding.container.setOnClickListener {
            contactCustomer(it)
        }
        binding.shareButton.setOnClickListener {
            AppDirections.toTab(findNavController(), 2)
        }
        binding.titleText.setOnClickListener { AppDirections.toTab(findNavController(), 2) }

        binding.banner.descriptionView.setOnClickListener {
            // Copies the bound product into the shared view model before the dialog opens.
            productViewModel.productDetail = binding.product
            PointsRuleDialog.show(childFragmentManager)
        }

        // Registers the tab and pager listeners that onDestroyView removes.
        initTabs()

        return binding.root
    }

    private fun loadFirstPage() {
        // Starts again from the first page. setPage replaces the list rather than appending to it.
        pageReq.resetPage()
        productViewModel.getMallRecommendProductList(pageReq).observe(viewLifecycleOwner) {
            productAdapter.setPage(it)
        }
    }

    private fun contactCustomer(view: View) {
        toCustomerService(productViewModel, view)
    }

    private fun toggleFavorite(view: View) {
        // The view stays disabled until the request answers. isSelected holds the current favorite
        // state, which the view model receives to decide the direction of the toggle.
        view.isEnabled = false
        productViewModel.favoriteProduct(favoriteReq, view.isSelected)
            .observe(viewLifecycleOwner) { view.isEnabled = true }
    }

    private fun buyNow() {
        // checkPurchase runs only once requireLoginThen lets it through.
        requireLoginThen(productViewModel) { checkPurchase() }
    }

    private fun checkPurchase() {
        // Does nothing at all when there is no user or the product is sold out or off sale (the order page picks the address).
        if (productViewModel.getCurrentUser() != null) {
            if (binding.product?.isSoldOut == false) {
                // A missing isMultiSpec counts as single spec, which goes straight to the order
                // page.
                val doubleKind = binding.product?.isMultiSpec ?: false
                // Both purchase entry points stay disabled while the specs and SKUs load
                // (isShowing: none loaded for this product yet). They are re-enabled after any result, success or not.
                if(productViewModel.isShowing) {
                    binding.priceText.isEnabled = false
                    binding.banner.shippingView.isEnabled = false
                    productViewModel.placeOrderBatchSync(detailArgs.productId).observe(
                        viewLifecycleOwner
                    ) {
                        // On success a multi-spec product opens the spec picker and a single-spec
                        // one opens the order page. On failure the server message is shown as a
                        // toast.
                        if (it.isSuccess) if (doubleKind) showSpecDialog() else openOrderPage()
                        else ToastUtils.showShort(it.msg)
                        binding.priceText.isEnabled = true
                        binding.banner.shippingView.isEnabled = true
                    }
                } else {
                    if (doubleKind) showSpecDialog()
                    else openOrderPage()
                }
            }
        }
    }

    /**
     * Navigates only when the view model holds a current batch order; with null nothing happens.
     */
    fun openOrderPage() {
        productViewModel.getNowBatchOrder()?.let {
            findNavController().navigate(AppDirections.toOrderConfirm(it))
        }
    }

    private fun registerSpecListener() {
        // The spec dialog's result under this key opens the order page. The listener is registered
        // again each time the dialog is shown.
        listenFragmentResult("com.melnorel.douxiang.spec_SpecKey_request") { requestKey: String, _: Bundle ->
            if (requestKey == "com.melnorel.douxiang.spec_SpecKey_request") openOrderPage()
        }
    }

    private fun showSpecDialog() {
        registerSpecListener()
        SpecDialog.show(childFragmentManager)
    }

    override fun onPause() {
        super.onPause()
        // Closes the stay interval on every pause and reports it through the activity-scoped view
        // model.
        tagReq.endTime = System.currentTimeMillis()
        tagViewModel.taggingStayLength(tagReq)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is cleared, since binding throws once it is null.
        binding.banner.pager.unregisterOnPageChangeCallback(pagerCallback)
        binding.banner.tabLayout.removeOnTabSelectedListener(tabListener)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(android.R.color.transparent)
        initData()
    }

    private fun initData() {
        // The stay interval starts here, once per view creation.
        tagReq.targetId = detailArgs.productId
        tagReq.startTime = System.currentTimeMillis()
        productAdapter.user = productViewModel.getCurrentUser()
        // The selected stock supplies prices for multi-spec products. A null value is ignored.
        productViewModel.getStockLiveData().observe(viewLifecycleOwner) {
            it?.let {
                binding.banner.shippingView.text = it.name
                binding.banner.ratingView.text = formatPrice(it.unitPrice)
                // A detail not loaded yet (null product) counts as multi-spec here.
                if(binding.product?.isMultiSpec != false)
                    updatePriceText(it.maxPointsAmount ?: 0f,it.maxBoxPointsAmount ?: 0f)
            }
        }

        productViewModel.getFavoriteState().observe(viewLifecycleOwner) {
            binding.stockText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (it) R.drawable.ic_mall_product_detail_favorited else R.drawable.ic_mall_product_detail_favorite,
                0,
                0
            )
            // Re-enables the favorite view that toggleFavorite disabled. isSelected records the
            // new state for the next toggle.
            binding.stockText.isEnabled = true
            binding.stockText.isSelected = it
        }

        // Starts the three loads: detail, first page of recommendations, hot list.
        loadProductDetail()

        loadFirstPage()

        // Indicators are sized from the view model's topSize and productSize. Only the image
        // indicator is shown because the pager starts on page 0, which is below topSize.
        productViewModel.getHotPageList().observe(viewLifecycleOwner){
            hotAdapter.setList(it)
            binding.banner.imageIndicator.createIndicators(productViewModel.topSize,0)
            binding.banner.videoIndicator.createIndicators(productViewModel.productSize,0)
            binding.banner.imageIndicator.visibility = View.VISIBLE
            binding.banner.videoIndicator.visibility = View.INVISIBLE
        }
    }

    /**
     * Each flag marks a points kind with a positive amount. Example: reducePrice 5 and fullPrice 0
     * give [true, false], so the views stay visible and the text names only pointsName with
     * "减￥5.0". Both zero hide the views.
     */
    fun updatePriceText(reducePrice:Float,fullPrice:Float){
        val buyWay = mutableListOf<Boolean>()
        buyWay.add(reducePrice > 0f)
        buyWay.add(fullPrice > 0f)
        binding.banner.descriptionView.text = "可用${productViewModel.getCurrentUser()?.pointsName}减￥${reducePrice} | ${productViewModel.getCurrentUser()?.boxPointsName}减￥${fullPrice}购买"
        binding.banner.descriptionView.visibility = if(buyWay.all { !it }) View.GONE else View.VISIBLE
        binding.banner.productImage.visibility = if(buyWay.all { !it }) View.GONE else View.VISIBLE

        binding.banner.descriptionView.text = if(buyWay.all { it }){
            "可用${productViewModel.getCurrentUser()?.pointsName}减￥${reducePrice} | ${productViewModel.getCurrentUser()?.boxPointsName}减￥${fullPrice}购买"
        } else if(buyWay.first()) "可用${productViewModel.getCurrentUser()?.pointsName}减￥${reducePrice}购买" else "可用${productViewModel.getCurrentUser()?.boxPointsName}减￥${fullPrice}购买"
    }

    private fun loadNextPage() {
        // Advances the page before requesting. appendPage gets both the result and pageReq.
        pageReq.nextPage()
        productViewModel.getMallRecommendProductList(pageReq).observe(viewLifecycleOwner) {
            productAdapter.appendPage(it, pageReq)
        }
    }

    private fun initWebView() {
        // JavaScript and DOM storage are on for the description page. LOAD_NO_CACHE makes every
        // load fetch from the network.
        binding.banner.webView.settings.javaScriptEnabled = true
        binding.banner.webView.settings.useWideViewPort = true
        binding.banner.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.banner.webView.settings.loadWithOverviewMode = true
        binding.banner.webView.settings.loadsImagesAutomatically = true
        binding.banner.webView.settings.domStorageEnabled = true
        binding.banner.webView.webViewClient = webViewClient
        binding.banner.webView.webChromeClient = webChromeClient
    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // The page reports its content height through a special URL
            return if (UriParams.isDouxiangHost(request?.url)) {
                // The reported height is in CSS pixels and is scaled by density, e.g. 600 at
                // density 3.0 gives 1800 px. Returning true keeps the WebView from navigating to
                // that URL.
                setWebHeight(UriParams.getHeight(request?.url!!))
                true
            } else super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Can be called from the WebView after the view is destroyed, so it goes through _binding;
     * with no binding or layout params nothing changes.
     */
    private fun setWebHeight(height:Int){
        val paramsRatio = _binding?.banner?.bannerContainer?.layoutParams
        paramsRatio?.height = (height * resources.displayMetrics.density).toInt()
        _binding?.banner?.bannerContainer?.layoutParams = paramsRatio
    }

    private val bannerPageListener = object : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            showBannerCounter(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Position is zero-based, so page 0 of 4 shows as 1 and 4 through the banner_count string.
     */
    private fun showBannerCounter(position: Int) {
        binding.banner.pointsView.text =
            getString(R.string.banner_count, position + 1, bannerAdapter.realCount)
    }

    /**
     * Pages below topSize belong to tab 0 and the image indicator, the rest to tab 1 and the video
     * indicator. With topSize 3, moving from page 3 to 2 selects tab 0 and moving from 2 to 3
     * selects tab 1. A tab is switched only when a move crosses that boundary, and currentPosition
     * is updated last, so tabListener still sees the previous page.
     */
    private val pagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.banner.imageIndicator.visibility = if(position >= productViewModel.topSize) View.INVISIBLE else View.VISIBLE
            binding.banner.videoIndicator.visibility = if(position < productViewModel.topSize) View.INVISIBLE else View.VISIBLE
            if (position < productViewModel.topSize) {
                binding.banner.imageIndicator.animatePageSelected(position)
                if (position == 0 && currentPosition == -1 || position == productViewModel.topSize - 1 && currentPosition >= productViewModel.topSize) {
                    binding.banner.tabLayout.selectTab(binding.banner.tabLayout.getTabAt(0))
                }
            } else {
                binding.banner.videoIndicator.animatePageSelected(position - productViewModel.topSize)
                if (position == productViewModel.topSize && currentPosition <= productViewModel.topSize-1) {
                    binding.banner.tabLayout.selectTab(binding.banner.tabLayout.getTabAt(1))
                }
            }
            this@MallProductDetailFragment.currentPosition = position
        }
    }

    /**
     * Tab 0 jumps to the last image page (topSize - 1), and tab 1 to the first page after it
     * (topSize), but only when the pager is in the other group. With topSize 3 on page 4, choosing
     * tab 0 moves to page 2.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (binding.banner.tabLayout.selectedTabPosition == 0) {
                if (currentPosition >= productViewModel.topSize) {
                    binding.banner.pager.setCurrentItem(productViewModel.topSize - 1, true)
                }
            } else {
                if (currentPosition < productViewModel.topSize) {
                    binding.banner.pager.setCurrentItem(productViewModel.topSize, true)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    /**
     * The box tab must sit at index 0 and the hot tab at index 1, because pagerCallback and
     * tabListener select and test tabs by those indices.
     */
    private fun initTabs() {
        val boxTab = binding.banner.tabLayout.newTab().apply {
            setText(R.string.tab_mall_product_detail_box)
            TabViewCustomizer.customizeTab(this)
        }
        val hotTab = binding.banner.tabLayout.newTab().apply {
            setText(R.string.tab_mall_product_detail_hot)
            TabViewCustomizer.customizeTab(this)
        }
        binding.banner.tabLayout.addTab(boxTab, 0)
        binding.banner.tabLayout.addTab(hotTab, 1)
        binding.banner.tabLayout.addOnTabSelectedListener(tabListener)
        binding.banner.pager.registerOnPageChangeCallback(pagerCallback)
    }
}
