/*
 * Shows one points-mall product: banner images, a web-page description, stock and points text, a
 * two-tab pager of hot boxes and products, and a paged grid of recommended products. Data arrives
 * through LiveData from a view model scoped to the navigation graph. onViewCreated calls
 * observeData, which starts the detail, stock and first recommendation page loads and binds the
 * results into the data-bound layout. Buy, exchange and cash-buy taps pass through
 * requireLoginThen into loadDetail, which checks the online and stock state, may re-check stock,
 * and then opens the order page, a spec dialog or the exchange request. The hot pager and the tab
 * layout keep each other in step through selectedTabPosition and the view model's firstCount.
 */
package com.melnorel.dxcommon.melnovik.detail

import com.chad.library.adapter.base.BaseQuickAdapter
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
import androidx.viewpager2.widget.ViewPager2
import app.banner3.BannerModelAdapter
import app.base.EdgeToEdgeFragment
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxcommon.mall.detail.HotPageAdapter
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.android.material.tabs.TabLayout
import com.youth.banner.listener.OnPageChangeListener
import app.generated.AppDirections
import app.generated.showApiState as showResult
import app.databinding.FragmentMelnoVikProductDetailBinding
import app.dialog.PromptDialog
import app.fragment.createDataFactoryForHost
import app.fragment.requireLoginThen
import app.fragment.toCustomerService
import app.fragment.toProductDetail
import app.format.PriceFormatter
import mall.detail.HotBoxAdapter
import mall.detail.HotProductAdapter
import app.navigation.MelnoVikProductDetailFragmentArgs
import app.navigation.MelnoVikProductDetailFragmentDirections
import app.section.appendPage
import app.section.setPage
import app.points.PointsRuleDialog
import app.points.PointsSpecDialog
import melnovik.MallProductAdapter
import melnovik.MelnoVikViewModel
import app.fragment2.setFragmentResultListener as setResultListener
import app.tab.TabViewCustomizer
import app.uri.UriParams
import app.web.FileChooserClient

class MelnoVikProductDetailFragment : EdgeToEdgeFragment() {
    /**
     * Scoped to the points_mall_navigation graph, so every destination in that graph that asks for
     * this view model shares the same instance and its state, such as the exchangeRate set here.
     */
    private val viewModel: MelnoVikViewModel by navGraphViewModels(R.id.points_mall_navigation) {
        createDataFactoryForHost()
    }
    private val args: MelnoVikProductDetailFragmentArgs by navArgs()

    // Position of the previously selected page of the hot list pager, -1 before any selection
    private var selectedTabPosition: Int = -1

    private var _binding: FragmentMelnoVikProductDetailBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Code that can run after the view is
     * gone, such as delayed posts and web callbacks, reads _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * One request object is shared by loadPage, which resets it, and loadMoreProducts, which
     * advances it, so the page counter carries across both.
     */
    private val pageReq by lazy { PageReq() }

    /**
     * Lazy because requireActivity only works once the fragment is attached. onActivityResult
     * forwards results to it.
     */
    private val webChromeClient: FileChooserClient by lazy { FileChooserClient(requireActivity()) }

    private val webViewClient: WebViewClient = object : WebViewClient() {

        // When UriParams recognizes the URL, it is treated as a height message from the page. The
        // container is resized, and returning true stops the WebView from loading it. Any other
        // URL gets the default handling.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (UriParams.handleUri(request?.url)) {
                setWebViewHeight(UriParams.getHeight(request?.url!!))
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    private val favoriteReq by lazy {
        // Built lazily from the navigation argument, so it is first created on the first favorite
        // request.
        FavoriteReq(args.productId, type = 1)
    }

    private val hotAdapter by lazy { HotPageAdapter() }

    /**
     * Created in onCreate rather than with the view, so they outlive view recreation and keep
     * their data and listeners.
     */
    private lateinit var bannerAdapter: BannerModelAdapter

    private lateinit var productAdapter: MallProductAdapter

    // region VIEW CALLBACKS

    private val bannerListener: OnPageChangeListener = object : OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        // Keeps the "current of total" banner label in step as the user swipes.
        override fun onPageSelected(position: Int) {
            updateBannerIndicator(position)
        }
    }

    /**
     * The pager holds two groups back to back. Positions below firstCount belong to the first tab
     * and the rest to the second tab, and each group has its own indicator. For example, with
     * firstCount 3, positions 0 to 2 show the top indicator at 0 to 2, and position 4 shows the
     * bottom indicator at 1.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            binding.mallDetailContent.indicatorTop.visibility =
                if (position >= viewModel.firstCount) View.INVISIBLE else View.VISIBLE
            binding.mallDetailContent.indicatorBottom.visibility =
                if (position < viewModel.firstCount) View.INVISIBLE else View.VISIBLE

            when {

                position < viewModel.firstCount -> {

                    binding.mallDetailContent.indicatorTop.animatePageSelected(position)

                    // The tab is switched only when the pager crosses a group boundary: the first
                    // selection at position 0 with no earlier position, or stepping from the
                    // second group back to the last page of the first. With firstCount 3, moving
                    // from 3 to 2 selects tab 0, while moving from 1 to 2 changes nothing.
                    if (position == 0 && selectedTabPosition == -1 ||
                        position == viewModel.firstCount - 1 && selectedTabPosition >= viewModel.firstCount
                    ) {
                        binding.mallDetailContent.zoomTabLayout.selectTab(binding.mallDetailContent.zoomTabLayout.getTabAt(0))
                    }
                }

                else -> {

                    binding.mallDetailContent.indicatorBottom.animatePageSelected(position - viewModel.firstCount)
                    // Mirrors the check above: entering position firstCount from any earlier page
                    // selects tab 1.
                    if (position == viewModel.firstCount && selectedTabPosition <= viewModel.firstCount - 1) {
                        binding.mallDetailContent.zoomTabLayout.selectTab(binding.mallDetailContent.zoomTabLayout.getTabAt(1))
                    }
                }
            }
            // Stored last, so the tab listener fired by selectTab above still sees the previous
            // position.
            selectedTabPosition = position
        }
    }

    private val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {}

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        // Moves the pager only when its current page is in the other group. Tab 0 goes to the last
        // page of the first group, and tab 1 goes to the first page of the second group, so each
        // jump lands on the page nearest the boundary. Works as the pair of pageChangeCallback,
        // which selects the tab when the user swipes.
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (binding.mallDetailContent.zoomTabLayout.selectedTabPosition == 0) {
                if (selectedTabPosition >= viewModel.firstCount) {
                    binding.mallDetailContent.viewPager.setCurrentItem(viewModel.firstCount - 1, true)
                }
            } else {
                if (selectedTabPosition < viewModel.firstCount) {
                    binding.mallDetailContent.viewPager.setCurrentItem(viewModel.firstCount, true)
                }
            }
        }
    }

    // endregion

    private fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Only the hot box and hot product adapters are handled; clicks from any other adapter do
        // nothing.
        when (adapter) {
            is HotBoxAdapter -> {
                findNavController().navigate(AppDirections.toBoxDetail(adapter.getItem(position).id))
            }
            is HotProductAdapter -> {
                toProductDetail(adapter.getItem(position).id)
            }
        }
    }

    private fun onProductClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {

        val item: MallProduct = productAdapter.getItem(position)
        toProductDetail(item.id)
    }

    private fun onOrdersClick(view: View?) {
        // Switches to tab index 2 through AppDirections.toTab.
        AppDirections.toTab(findNavController(), 2)
    }

    private fun onContactClick(view: View?) {
        toCustomerService(viewModel, view)
    }

    private fun onShowDialogClick(view: View?) {
        childFragmentManager.let {
            PointsRuleDialog.run { show(it) }
        }
    }

    private fun onBuyClick(view: View?) {
        // The buy, exchange and cash-buy handlers only call loadDetail after requireLoginThen lets
        // the action through. loadDetail then decides between the order page, spec selection and
        // exchange.
        this.requireLoginThen(viewModel) { loadDetail() }
    }

    private fun onExchangeClick(view: View?) {
        this.requireLoginThen(viewModel) { loadDetail() }
    }

    private fun onShareClick(view: View) {
        toCustomerService(viewModel, view)
    }

    private fun onBackClick(view: View?) {
        findNavController().navigateUp()
    }

    private fun onFavoriteTapped(view: View) {
        this.requireLoginThen(viewModel) { requestFavorite(view) }
    }

    private fun onCashBuyClick(view: View?) {
        // Passing true makes loadDetail go to the order page instead of spec selection or
        // exchange.
        this.requireLoginThen(viewModel) { loadDetail(true) }
    }

    private fun onServiceClick(view: View) {
        toCustomerService(viewModel, view)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result of a file chooser opened from the web page back to
        // FileChooserClient.
        webChromeClient.onActivityResult(resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerAdapter = BannerModelAdapter()
        productAdapter = MallProductAdapter().apply {
            // The load-more callback fetches the next recommendation page into the same adapter.
            loadMoreModule.setOnLoadMoreListener { loadMoreProducts() }
        }
        productAdapter.setOnItemClickListener(this::onProductClick)
        hotAdapter.attachItemClickListener(this::onAdapterItemClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_points_mall_product_detail, container, false)

        // The banner's lifecycle is tied to viewLifecycleOwner, so it follows the view rather than
        // the fragment.
        binding.mallDetailContent.banner
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .addOnPageChangeListener(bannerListener)
            .setAdapter(bannerAdapter)

        binding.recyclerList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerList.adapter = productAdapter

        binding.mallDetailContent.tvCount.setOnClickListener(::onBuyClick)
        binding.titleText.setOnClickListener(::onExchangeClick)
        binding.shareButton.setOnClickListener(::onShareClick)
        initWebView()
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        binding.mallDetailContent.viewPager.adapter = hotAdapter
        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        // The empty layout's first action leaves the screen, and the second retries
        // loadProductDetail.
        binding.emptyLayout.setListeners({ findNavController().popBackStack() }, { loadProductDetail() })
        binding.buyText.setOnClickListener(::onFavoriteTapped)
        binding.subtitleText.setOnClickListener(::onCashBuyClick)
        binding.cartText.setOnClickListener(::onServiceClick)
        binding.backButton.setOnClickListener(::onOrdersClick)
        binding.container.setOnClickListener(::onContactClick)
        binding.mallDetailContent.tvTime.setOnClickListener(::onShowDialogClick)
        initTabs()
        return this.binding.root
    }

    private fun initTabs() {
        // The box tab must sit at index 0 and the hot tab at index 1, because both pager listeners
        // map these two indices to the two pager groups.
        val tabBox = binding.mallDetailContent.zoomTabLayout.newTab()
        tabBox.setText(R.string.tab_mall_product_detail_box)
        TabViewCustomizer.customizeTab(tabBox)
        val tabProduct = binding.mallDetailContent.zoomTabLayout.newTab()
        tabProduct.setText(R.string.tab_mall_product_detail_hot)
        TabViewCustomizer.customizeTab(tabProduct)

        binding.mallDetailContent.zoomTabLayout.addTab(tabBox, 0)
        binding.mallDetailContent.zoomTabLayout.addTab(tabProduct, 1)
        binding.mallDetailContent.zoomTabLayout.addOnTabSelectedListener(tabSelectedListener)
        binding.mallDetailContent.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun initWebView() {

        val webSettings: WebSettings = binding.mallDetailContent.webDetail.settings
        // JavaScript and DOM storage are enabled for the page loaded from the detail URL.
        // LOAD_NO_CACHE makes each load skip the cache.
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.loadWithOverviewMode = true
        // 是否自动加载图片
        webSettings.loadsImagesAutomatically = true
        webSettings.domStorageEnabled = true

        binding.mallDetailContent.webDetail.webViewClient = webViewClient
        binding.mallDetailContent.webDetail.webChromeClient = webChromeClient
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadPage() {

        val req = pageReq
        // Reset so that a fresh load starts from the first page, even after load-more calls have
        // advanced the shared request.
        req.resetPage()
        viewModel.getMallRecommendProductList(req).observe(viewLifecycleOwner) { resp ->

            productAdapter.setPage(resp)
        }
    }

    private fun loadProductDetail() {
        // The loading state stays up until the delayed showResult below.
        binding.emptyLayout.showLoading()
        viewModel.getMallProductDetail(args.productId).observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                binding.product = resp.data
                // The description area is shown only when the detail string is non-empty. That
                // string is then loaded into the WebView as a URL.
                binding.mallDetailContent.tvPrice.visibility =
                    if (resp.data?.detail?.isNotEmpty() == true) View.VISIBLE else View.GONE
                resp.data?.detail?.let { binding.mallDetailContent.webDetail.loadUrl(it) }
                binding.mallDetailContent.banner.setDatas(resp.data?.banner?.toMutableList())
                updateBannerIndicator(0)
                // Falls back to 0.0 when the response has no proportion.
                viewModel.exchangeRate = resp.data?.pointsProportion ?: 0.0
            }
            // Runs on failures too. With no data, both flags default to true, so the cash-buy
            // button is hidden and the main button reads stock-empty. With isMultiSpec false and
            // isSoldOut false, the cash-buy button is shown and the main button gets the
            // spec-exchange label.
            val hasSpecs = resp.data?.isMultiSpec ?: true
            val soldOut = resp.data?.isSoldOut ?: true
            binding.subtitleText.visibility = if (!hasSpecs) View.VISIBLE else View.GONE
            binding.titleText.text = getString(
                when {
                    soldOut -> R.string.prompt_mall_product_detail_stock_empty
                    hasSpecs -> R.string.action_mall_product_detail_buy
                    else -> R.string.action_specification_exchange
                }
            )
            binding.subtitleText.text = getString(
                if (soldOut) R.string.prompt_mall_product_detail_stock_empty
                else R.string.points_mall_detail_cash_buy
            )
            // Delayed by one second. _binding is read again because the view may be destroyed by
            // then.
            binding.root.postDelayed({
                _binding?.emptyLayout?.showResult(resp)
            }, 1000L)
        }
        // Requested after the detail observer is attached; its result is not observed here.
        viewModel.loadProductStock(args.productId)
    }

    /**
     * Entry point for the buy, exchange and cash-buy taps after login. It returns without action
     * while an exchange is running, when the product is not known to be online, or unless
     * isSoldOut is explicitly false; a null product fails both checks. Unlike loadProductDetail, a
     * missing isMultiSpec counts as single-spec here.
     */
    fun loadDetail(buy: Boolean = false) {
        if (viewModel.isExchanging()) return
        if (binding.product?.isOnline != true) return
        if (binding.product?.isSoldOut != false) return
        val hasSpecs = binding.product?.isMultiSpec ?: false

        when {
            // When the view model asks for a check, the three action buttons are disabled while
            // stock is reloaded, so repeated taps cannot start a second request. They are
            // re-enabled after either outcome.
            viewModel.requiresCheck() -> {
                binding.run {
                    titleText.isEnabled = false
                    subtitleText.isEnabled = false
                    mallDetailContent.tvCount.isEnabled = false
                }

                viewModel.loadProductStock(args.productId)
                    .observe(viewLifecycleOwner) { resp ->
                        when {
                            resp.isSuccess -> when {
                                buy -> openOrderPage()
                                // The spec result listener is registered before the dialog is
                                // shown, so the dialog's choice reaches startExchange or
                                // openOrderPage.
                                hasSpecs -> { listenSpecResult(); showSpecDialog() }
                                else -> startExchange()
                            }
                            else -> ToastUtils.showShort(resp.msg)
                        }
                        binding.run {
                            titleText.isEnabled = true
                            subtitleText.isEnabled = true
                            mallDetailContent.tvCount.isEnabled = true
                        }
                    }
            }

            buy -> openOrderPage()
            hasSpecs -> { listenSpecResult(); showSpecDialog() }
            else -> startExchange()
        }
    }

    private fun observeData() {
        loadProductDetail()
        loadPage()

        // Stock updates refresh the name, price and points line. A null stock leaves the previous
        // text in place.
        viewModel.getStockLiveData().observe(viewLifecycleOwner) { stock ->
            when {
                stock != null -> {

                    binding.mallDetailContent.tvCount.text = stock.name
                    binding.mallDetailContent.tvLimit.text = PriceFormatter.formatPriceText(stock.price)
                    binding.mallDetailContent.tvTime.text = getString(
                        R.string.points_mall_detail_exchange_points,
                        viewModel.getCurrentUser()?.points,
                        PriceFormatter.formatPriceText(stock.points)
                    )
                }
            }
        }

        viewModel.favoriteLiveData.observe(viewLifecycleOwner) {
            // The drawable goes on top, as the second argument. The selected state set below is
            // what requestFavorite later sends as the current favorite flag.
            binding.buyText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (it) R.drawable.ic_mall_product_detail_favorited else R.drawable.ic_mall_product_detail_favorite,
                0, 0
            )
            binding.buyText.isEnabled = true
            binding.buyText.isSelected = it
        }

        viewModel.getHotPageList().observe(viewLifecycleOwner) {

            hotAdapter.setList(it)
            binding.run {
                // The indicator counts come from firstCount and secondCount. The top indicator is
                // shown and the bottom one hidden, matching pager position 0 in the first group.
                mallDetailContent.indicatorTop.createIndicators(viewModel.firstCount, 0)
                mallDetailContent.indicatorBottom.createIndicators(viewModel.secondCount, 0)
                mallDetailContent.indicatorTop.visibility = View.VISIBLE
                mallDetailContent.indicatorBottom.visibility = View.INVISIBLE
            }
        }
    }

    private fun startExchange() {
        viewModel.exchange().observe(viewLifecycleOwner) { resp ->
            when {
                // Only a success whose data is exactly true navigates; a false or null payload is
                // handled like a failure.
                resp.isSuccess && resp.data == true ->
                    findNavController().navigate(MelnoVikProductDetailFragmentDirections.actionToExchangeProductFragment())
                else -> {
                    PromptDialog.run { show(childFragmentManager, resp.msg) }
                    // The listener navigates to box detail with a null id only if the prompt
                    // returns true under its request key.
                    setResultListener("com.melnorel.dxui.dialog.DialogPrompt_key_request") { requestKey: String, bundle: Bundle ->
                        if (requestKey == "com.melnorel.dxui.dialog.DialogPrompt_key_request"
                            && bundle.getBoolean(requestKey, false)
                        ) {
                            findNavController().navigate(AppDirections.toBoxDetail(null))
                        }
                    }
                }
            }
        }
    }

    private fun openOrderPage() {
        // Does nothing when buyOrderReq returns null.
        viewModel.buyOrderReq()?.run { findNavController().navigate(AppDirections.toOrderConfirm(this)) }
    }

    private fun listenSpecResult() {
        setResultListener("com.melnorel.douxiang.spec_SpecKey_request") { requestKey: String, bundle: Bundle ->
            if (requestKey == "com.melnorel.douxiang.spec_SpecKey_request") {
                // A missing flag defaults to true, so the exchange path runs unless the dialog
                // explicitly sends false.
                when (bundle.getBoolean("com.melnorel.douxiang.spec.SpecKey_is_exchange", true)) {
                    true -> startExchange()
                    else -> openOrderPage()
                }
            }
        }
    }

    private fun showSpecDialog() {
        PointsSpecDialog.show(childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor2(android.R.color.transparent)
        // The adapter gets the current user before observeData loads the first page.
        productAdapter.user = viewModel.getCurrentUser()
        observeData()
    }

    private fun setWebViewHeight(height: Int) {
        val layoutParams = _binding?.mallDetailContent?.flContainer?.layoutParams
        // The page's height is treated as dp and converted to pixels; for example, 300 at density
        // 2.75 gives 825 px.
        layoutParams?.height = (height * resources.displayMetrics.density).toInt()
        _binding?.mallDetailContent?.flContainer?.layoutParams = layoutParams
    }

    private fun updateBannerIndicator(bannerIndex: Int) = binding.mallDetailContent.tvDesc.run {

        // Shows a 1-based position; for example, index 0 of 5 banners fills R.string.banner_count
        // with 1 and 5.
        text = getString(R.string.banner_count, bannerIndex + 1, bannerAdapter.getRealCount())
    }

    private fun requestFavorite(view: View) {
        // The view stays disabled until the request's LiveData emits, so a second tap cannot send
        // a second request. view.isSelected carries the current favorite state into the request.
        view.isEnabled = false
        viewModel.favoriteProduct(favoriteReq, view.isSelected).observe(viewLifecycleOwner) {
            view.isEnabled = true
        }
    }

    private fun loadMoreProducts() {
        val req = pageReq

        // Advances the shared request; appendPage also receives pageReq along with the result.
        req.nextPage()

        viewModel.getMallRecommendProductList(req).observe(viewLifecycleOwner) {

            productAdapter.appendPage(it, pageReq)
        }
    }
}
