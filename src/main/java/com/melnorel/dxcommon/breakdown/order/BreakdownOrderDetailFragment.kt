/*
 * Shows one breakdown order: it fetches the order by id from the view model, binds its text
 * fields, lists its products with a fold toggle, and loads the order's URL in an embedded WebView.
 * Data flows from loadOrder to showOrder, which stores the product list in products, binds the
 * fields and then resets the list to its folded form. toggleProducts later reads that stored list
 * whenever the checkbox changes. The view model is scoped to the breakdown navigation graph and
 * built through createDataFactoryForDataOwner, and the binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.melnorel.dxcommon.breakdown.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.CompoundButton
import androidx.core.view.isGone
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ColoredStatusBarFragment
import breakdown.ProductAdapter as BreakdownProductAdapter
import app.breakdown.BreakdownViewModel
import app.databinding.BreakdownOrderDetailBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toCustomerService
import app.generated.showApiState
import app.binding2.bindUrl
import app.order.BreakdownOrderDetailFragmentArgs
import app.web.FileChooserClient
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.network.response.ApiResp

class BreakdownOrderDetailFragment : ColoredStatusBarFragment() {

    private var binding: BreakdownOrderDetailBinding? = null
    private val requireBinding get() = binding!!

    private val navArgs: BreakdownOrderDetailFragmentArgs by navArgs()
    private val viewModel: BreakdownViewModel by navGraphViewModels(R.id.breakdown_navigation) {
        createDataFactoryForDataOwner()
    }
    private val productAdapter by lazy { BreakdownProductAdapter() }
    /**
     * Needs requireActivity, so lazy creation waits until setupWebView first uses it while the
     * fragment is attached.
     */
    private val webChromeClient by lazy { FileChooserClient(requireActivity()) }

    /**
     * The last list from showOrder. It is null before the first response or when the response has
     * no data, and toggleProducts then does nothing.
     */
    private var products: List<BreakdownOrder.Product>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BreakdownOrderDetailBinding.inflate(inflater, container, false)
        with(requireBinding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = productAdapter
            // When updateProductList sets isChecked to false, this listener fires only if the box
            // was checked, and that folds the list back to two items.
            foldCheckBox.setOnCheckedChangeListener(::onFoldChanged)

            backButton.setOnClickListener(::onBackClick)
            restoreButton.setOnClickListener(::onRestoreClick)
        }

        setupWebView()

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadOrder()
    }

    private fun toggleProducts(fold: Boolean) {
        val list = products ?: return
        // Lists of two or fewer are left as updateProductList set them, shown whole with the
        // checkbox hidden.
        if (list.size > 2) {
            if (fold) {
                // Checked shows every product and gives the box the fold label. Unchecked shows
                // the first two, so with 5 products only items 0 and 1 appear.
                productAdapter.submitList(list)
                requireBinding.foldCheckBox.text =
                    getString(R.string.action_user_receive_product_fold)
            } else {
                productAdapter.submitList(list.subList(0, 2))
                requireBinding.foldCheckBox.text =
                    getString(R.string.action_user_receive_product_unfold)
            }
        }
    }

    private fun onFoldChanged(buttonView: CompoundButton, isChecked: Boolean) {
        toggleProducts(isChecked)
    }

    private fun onBackClick(view: View) {
        findNavController()
            .popBackStack()
    }

    private fun onRestoreClick(view: View) {
        toCustomerService(viewModel, view)
    }

    private fun setupWebView() {
        with(requireBinding.webView.settings) {
            // The page at order.url runs with JavaScript and DOM storage enabled, and
            // LOAD_NO_CACHE makes each load fetch it again.
            javaScriptEnabled = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
        }
        requireBinding.webView.webChromeClient = webChromeClient
    }

    private fun bindOrder(order: BreakdownOrder?) {
        with(requireBinding) {
            // Both counts are the product list size, falling back to 0 when the order or its
            // products are null.
            productCountText.text = getString(
                R.string.breakdown_total_product,
                order?.products?.size ?: 0
            )
            quantityText.text = getString(
                R.string.breakdown_total_product2,
                order?.products?.size ?: 0
            )
            // order.points fills both this title and the restore button label, and it is null when
            // there is no order.
            totalPointsTitle.text = getString(R.string.breakdown_total_points, order?.points)
            restoreButton.text = getString(
                R.string.action_breakdown_order_detail_restore,
                order?.points
            )

            totalPointsText.text = order?.totalPoints
            timeText.text = order?.time
            orderIdText.text = order?.orderId
            pointsIcon.bindUrl(order?.icon)
            // The URL is loaded only when present, and a null order or URL leaves the WebView's
            // current page in place.
            order?.url?.let(webView::loadUrl)
        }
    }

    // Shows at most two products until the list is unfolded
    private fun updateProductList() {
        products?.let { list ->
            with(requireBinding) {
                // With three or more products the checkbox appears and starts unchecked. For
                // example, 4 products show items 0 and 1 until it is checked.
                foldCheckBox.isGone = list.size <= 2
                foldCheckBox.isChecked = false
                productAdapter.submitList(
                    if (list.size > 2) list.subList(0, 2)
                    else list
                )
            }
        }
    }

    private fun loadOrder() {
        viewModel.orderDetail(navArgs.orderId)
            .observe(viewLifecycleOwner, ::showOrder)
    }

    private fun showOrder(resp: ApiResp<BreakdownOrder>) {
        // The empty-state layout reflects the response, but the fields below are still bound even
        // when data is null.
        requireBinding.emptyLayout.showApiState(resp)
        // Stored before updateProductList runs, since that method and toggleProducts both read
        // this field.
        products = resp.data?.products
        bindOrder(resp.data)
        updateProductList()
    }
}
