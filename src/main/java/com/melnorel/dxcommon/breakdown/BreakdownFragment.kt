/*
 * Loads a breakdown order, shows its summary, its product list and an embedded web page, and
 * submits the order. A request built once from the navigation argument is used both by loadOrder
 * and by submitOrder. Each load result stores the products, binds the summary and refolds the list
 * to two items. The fold toggle switches between those two items and the full list. A successful
 * submit opens a web destination and pops the back stack; a failed one shows a toast.
 */
package com.melnorel.dxcommon.breakdown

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
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import app.binding2.bindUrl
import breakdown.BreakdownNavigation
import breakdown.BreakdownOrderViewModel
import breakdown.BreakdownFragmentArgs
import breakdown.ProductAdapter
import databinding.BreakdownBinding
import app.fragment.createDataFactoryForDataOwner
import app.generated.showApiState
import app.uri.UriParams
import app.web.FileChooserClient
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq

class BreakdownFragment : ColoredStatusBarFragment() {
    /**
     * Holds the navigation arguments, not a view model; orderId picks the request below.
     */
    private val viewModel: BreakdownFragmentArgs by navArgs()
    /**
     * Scoped to the breakdown navigation graph, so its state outlives this fragment while the
     * graph stays on the back stack.
     */
    private val orderViewModel: BreakdownOrderViewModel by navGraphViewModels(R.id.breakdown_navigation) {
        createDataFactoryForDataOwner()
    }
    /**
     * For example, a null or empty orderId uses defaultRequest(), while orderId "A1" gives
     * listOf("A1"); the same request object serves load and submit.
     */
    private val orderRequest by lazy {
        BreakdownOrderReq(
            when {
                viewModel.orderId.isNullOrEmpty() -> orderViewModel.defaultRequest()
                else -> listOf(viewModel.orderId)
            }
        )
    }
    private val productAdapter: ProductAdapter by lazy { ProductAdapter() }
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding: BreakdownBinding get() = _binding!!
    /**
     * Null until the first load result arrives, so toggling before then does nothing.
     */
    private var products: List<BreakdownOrder.Product>? = null
    /**
     * Lazy because requireActivity() needs the fragment to be attached.
     */
    private val webChromeClient by lazy { FileChooserClient(requireActivity()) }
    private val webViewClient = UrlInterceptWebViewClient()

    private var _binding: BreakdownBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BreakdownBinding.inflate(inflater, container, false)
        binding.productList.layoutManager = LinearLayoutManager(requireContext())
        binding.productList.adapter = productAdapter
        binding.foldToggle.setOnCheckedChangeListener { _, isChecked ->
            toggleProducts(isChecked)
        }
        binding.submitButton.setOnClickListener { submitOrder(it) }
        setupWebView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadOrder()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes file chooser results from the web page's upload picker back to the chrome client.
        webChromeClient.onActivityResult(resultCode, data)
    }

    private fun submitOrder(view: View) {
        // Blocks repeated taps until the submit result re-enables the button.
        view.isEnabled = false
        orderViewModel.submit(orderRequest).observe(viewLifecycleOwner) {
            view.isEnabled = true
            if (it.isSuccess) {
                // A success without a URL only re-enables the button.
                val webUrl = it.data ?: return@observe
                // 跳回列表页时, 清空堆栈
                val direction = BreakdownNavigation.toWeb(webUrl)
                // Opened without an orderId, the list fragment is popped as well; otherwise only
                // this fragment is popped.
                val options = NavOptions.Builder()
                    .setPopUpTo(
                        if (viewModel.orderId.isNullOrEmpty()) R.id.breakdownListFragment else R.id.breakdownFragment,
                        true
                    ).build()
                findNavController().navigate(direction, options)
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    private fun toggleProducts(isChecked: Boolean) {
        val all = products ?: return
        // Lists of two or fewer are always shown in full and their toggle is hidden. With five
        // products, checked shows all five, unchecked shows the first two.
        if (all.size > 2) {
            if (isChecked) {
                productAdapter.submitList(all)
                binding.foldToggle.text = getString(R.string.action_user_receive_product_fold)
            } else {
                productAdapter.submitList(all.subList(0, 2))
                binding.foldToggle.text = getString(R.string.action_user_receive_product_unfold)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val ws = binding.webView.settings
        ws.javaScriptEnabled = true
        ws.useWideViewPort = true
        ws.cacheMode = WebSettings.LOAD_NO_CACHE
        ws.loadWithOverviewMode = true
        ws.loadsImagesAutomatically = true
        ws.domStorageEnabled = true
        binding.webView.webViewClient = webViewClient
        binding.webView.webChromeClient = webChromeClient
    }

    private fun loadOrder() {
        orderViewModel.load(orderRequest)
        // Each emission replaces the products and resets the fold state.
        orderViewModel.result.observe(viewLifecycleOwner) {
            binding.emptyView.showApiState(it)
            products = it.data?.products
            bindOrder(it.data)
            updateProductList()
        }
    }

    private fun updateProductList() {
        val all = products ?: return
        binding.foldToggle.visibility = if (all.size > 2) View.VISIBLE else View.GONE
        // If the toggle was checked, this fires its listener, which also restores the unfold
        // label.
        binding.foldToggle.isChecked = false
        // Three products show the first two; two products show both.
        productAdapter.submitList(all.takeIf { all.size > 2 }?.subList(0, 2) ?: all)
    }

    private fun bindOrder(order: BreakdownOrder?) {
        // A missing order or product list is counted as 0.
        binding.totalProductText.text =
            getString(R.string.breakdown_total_product, order?.products?.size ?: 0)
        binding.totalProductText2.text =
            getString(R.string.breakdown_total_product2, order?.products?.size ?: 0)
        binding.pointsText.text = getString(R.string.breakdown_total_points, order?.totalPoints)
        binding.titleText.text = order?.title
        binding.imgPointsIcon.bindUrl(order?.pointsIcon)
        // The web page loads only when the order supplies a URL.
        order?.webUrl?.also { binding.webView.loadUrl(it) }
    }

    private class UrlInterceptWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // URIs that UriParams handles are consumed, so the WebView does not load them; all
            // others get the default handling.
            if (UriParams.handleUri(request?.url)) {
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
