/*
 * Drives a product-exchange screen: it shows order details from a view model shared across the
 * points-mall navigation graph, lets the user change quantity and delivery address, shows activity
 * rules in a WebView, and submits the exchange order. On view creation, observeData binds orderReq
 * and observes orderInfoLiveData, and onOrderInfoLoaded fills the views from each emitted
 * OrderInfo. Quantity edits write orderReq.quantity and then call updateOrder, which posts the
 * bound OrderInfo back to the view model. The binding is non-null only between onCreateView and
 * onDestroyView, and every binding!! call depends on running inside that window.
 */
package com.melnorel.dxcommon.melnovik.exchange

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.EdgeToEdgeFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.network.response.ApiResp
import app.generated.AppDirections
import app.generated.showApiState
import app.databinding.FragmentExchangeProductBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment2.setFragmentResultListener
import melnovik.MelnoVikViewModel
import app.exchange.product.ExchangeProductAdapter
import app.exchange.product.ExchangeProductFragmentDirections
import app.uri.UriParams
import app.web.FileChooserClient

/**
 * 兑换商品
 */
class ExchangeProductFragment : EdgeToEdgeFragment() {

    private var binding: FragmentExchangeProductBinding? = null

    /**
     * Scoped to the points_mall_navigation graph, so orderReq and any loaded order info outlive
     * this view while the user visits the address screen and returns.
     */
    private val viewModel: MelnoVikViewModel by navGraphViewModels(R.id.points_mall_navigation) {
        createDataFactoryForDataOwner(this)
    }

    private val productAdapter: ExchangeProductAdapter by lazy { ExchangeProductAdapter() }

    private val chromeClient by lazy { FileChooserClient(requireActivity()) }

    /**
     * Kept as a field so that onResume registers this same listener instance each time; onPause
     * unregisters by window instead.
     */
    private val keyboardListener = KeyboardUtils.OnSoftInputChangedListener { onKeyboardStateChanged(it) }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // URIs that UriParams.handleUri accepts are consumed by returning true, so the WebView
            // does not load them; any other URL falls back to the default handling.
            if (UriParams.handleUri(request?.url)) {
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode and data reach chromeClient, so any activity result is treated as the
        // answer to its file chooser.
        chromeClient.onActivityResult(resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentExchangeProductBinding>(inflater, R.layout.fragment_exchange_product, container, false)
        // The product list never scrolls vertically by itself.
        binding!!.rvProducts.layoutManager = object : LinearLayoutManager(binding!!.rvProducts.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding!!.rvProducts.adapter = productAdapter
        binding!!.etSecond.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Calling setText("1") fires this watcher again with "1". Because quantity is
                // already 1 at that point, the second pass returns at the equality check, so there
                // is no loop and at most one updateOrder.
                if (s.isNullOrEmpty()) {
                    // 没输入值，清空回到默认值1
                    if (viewModel.orderReq.quantity != 1L) {
                        viewModel.orderReq.quantity = 1L
                        updateOrder()
                    }
                    binding!!.etSecond.setText("1")
                    return
                }
                // Non-digit text is ignored. toLongOrNull returns null for digit strings too large
                // for Long, such as twenty nines, and quantity then stays unchanged.
                if (TextUtils.isDigitsOnly(s)) {
                    // 是数字才生效
                    val count = s.toString().toLongOrNull() ?: return
                    if (count == viewModel.orderReq.quantity) {
                        // 没变化则不更新
                        return
                    }
                    viewModel.orderReq.quantity = count
                    updateOrder()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding!!.rootLayout.setOnClickListener { openAddressPicker() }
        binding!!.imgLeft.setOnClickListener { decrementQuantity() }
        binding!!.imgRight.setOnClickListener { incrementQuantity() }
        binding!!.txtTitle.setOnClickListener { submitExchange(it) }
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.toolbar)
        binding!!.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        initWebView()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initWebView() {
        val webSetting = binding!!.webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.useWideViewPort = true
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webSetting.loadWithOverviewMode = true
        // 自动加载图片
        webSetting.loadsImagesAutomatically = true
        // 支持HTML5
        webSetting.domStorageEnabled = true
        binding!!.webView.webViewClient = webViewClient
        binding!!.webView.webChromeClient = chromeClient
    }

    private fun decrementQuantity() {
        // An empty field counts as 0, so nothing happens. For "3", quantity becomes 2; the
        // resulting setText reaches the watcher, which sees 2 equal to orderReq.quantity and
        // returns, so updateOrder runs only once.
        val quantity = binding!!.etSecond.text.toString().ifEmpty { "0" }
        if (TextUtils.isDigitsOnly(quantity)) {
            val count = quantity.toLongOrNull() ?: return
            if (count > 1) {
                // 数量减1
                viewModel.orderReq.quantity = count - 1
                binding!!.etSecond.setText(viewModel.orderReq.quantity.toString())
                updateOrder()
            }
        }
    }

    private fun incrementQuantity() {
        // The increment stops at limitQuantity. With a limit of 5, "4" becomes 5 and "5" stays
        // put. An empty field becomes 1 whenever the limit is above 0.
        val quantity = binding!!.etSecond.text.toString().ifEmpty { "0" }
        if (TextUtils.isDigitsOnly(quantity)) {
            val limitQuantity = viewModel.orderReq.limitQuantity
            val quantityNum = quantity.toLongOrNull() ?: return
            if (quantityNum < limitQuantity) {
                viewModel.orderReq.quantity = quantityNum + 1
                binding!!.etSecond.setText(viewModel.orderReq.quantity.toString())
                updateOrder()
            }
        }
    }

    private fun openAddressPicker() {
        // 打开地址选择界面
        val resultKey = this.javaClass.name
        setFragmentResultListener(resultKey) { requestKey: String, result: Bundle ->
            if (requestKey == this.javaClass.name) {
                val address: Address = result.getParcelable(requestKey) ?: return@setFragmentResultListener
                viewModel.orderReq.addressId = address.id
                binding!!.txtSeven.text = address.contactName
                binding!!.txtEight.text = address.contactPhone
                binding!!.txtNine.text = address.fullAddress
                // After a new address is chosen, order info is fetched again.
                viewModel.refreshOrderInfo()
            }
        }
        findNavController().navigate(AppDirections.toAddressSelect(viewModel.orderReq.addressId, resultKey))
    }

    private fun submitExchange(view: View) {
        // The view is disabled to block repeated taps and is re-enabled only when the observer
        // receives a response.
        view.isEnabled = false
        viewModel.submitExchangeOrder()
            .observe(viewLifecycleOwner) { onExchangeResult(view, it) }
    }

    private fun onExchangeResult(view: View, resp: ApiResp<*>) {
        // A non-null order id moves to the success screen; with a null id the user stays here and
        // can tap again.
        val orderId = resp.data as String?
        if (orderId != null) {
            findNavController().navigate(ExchangeProductFragmentDirections.actionToExchangeProductSuccess(orderId))
        }
        view.isEnabled = true
    }

    private fun onLoadError(resp: ApiResp<*>?) {
        // A null response is ignored; otherwise emptyLayout shows the API state.
        binding!!.emptyLayout.showApiState(resp ?: return)
    }

    private fun onOrderInfoLoaded(orderInfo: OrderInfo?) {
        if (orderInfo == null) {
            return
        }
        // 刷新购买数量
        binding!!.etSecond.setText(orderInfo.productNum.toString())
        binding!!.etSecond.setSelection(orderInfo.productNum.toString().length)
        // 刷新商品名列表
        productAdapter.setList(listOf(orderInfo.goods))
        // 刷新活动规则
        orderInfo.transactionUrl?.apply {
            binding!!.webView.loadUrl(this)
        }
        binding!!.orderInfo = orderInfo
        // Contact views are filled and txtOne is hidden only for a non-empty addressId. An
        // addressId already set in orderReq, for example one picked on the address screen, is
        // kept.
        orderInfo.addressId?.apply {
            if (isNotEmpty()) {
                // 已有收货地址，则初始化
                if (viewModel.orderReq.addressId.isNullOrEmpty()) {
                    viewModel.orderReq.addressId = orderInfo.addressId
                }
                binding!!.txtEight.text = orderInfo.mobile
                binding!!.txtSeven.text = orderInfo.nickname
                binding!!.txtNine.text = orderInfo.address
                binding!!.txtOne.visibility = View.GONE
            }
        }
    }

    private fun onKeyboardStateChanged(height: Int) {
        // A height of 0 means the keyboard closed. The binding is checked because the callback may
        // arrive when no view exists. An empty field then resets quantity to 1 without rewriting
        // the text.
        if (height == 0) {
            // 键盘收起是取值为0
            if (binding != null) {
                val quantity = binding!!.etSecond.text
                if (quantity.isNullOrEmpty()) {
                    // 没输入值，清空回到默认值1
                    viewModel.orderReq.quantity = 1L
                    updateOrder()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 监听键盘变化
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), keyboardListener)
    }

    override fun onPause() {
        super.onPause()
        // 取消监听键盘变化
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }

    private fun observeData() {
        // 显示订单信息
        binding!!.orderReq = viewModel.orderReq
        viewModel.orderInfoLiveData
            .observe(viewLifecycleOwner, this::onOrderInfoLoaded)
        // When the view is recreated with order info already cached, the observer above receives
        // the cached value at once, and no loading state or request is started.
        if (viewModel.orderInfoLiveData.value == null) {
            // 为空才需要获取
            binding!!.emptyLayout.showLoading()
            viewModel.refreshOrderInfo()
                .observe(viewLifecycleOwner, this::onLoadError)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 请求接口获取订单信息
        observeData()
    }

    private fun updateOrder() {
        // Nothing is posted until some OrderInfo has been bound. Posting it updates
        // orderInfoLiveData, which runs onOrderInfoLoaded again.
        val orderInfo = binding!!.orderInfo ?: return
        viewModel.postOrderInfo(orderInfo)
    }
}
