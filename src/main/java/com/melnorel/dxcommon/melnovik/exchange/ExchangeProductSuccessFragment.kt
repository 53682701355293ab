/*
 * Shows the screen that follows a successful exchange: a banner carousel plus two buttons, one to
 * the order list and one back to the main tabs. Banner data comes from the view model shared with
 * the points_mall_navigation graph. loadBanner observes that data, filters it, and hands it to the
 * banner view. Clicking a banner opens its detail through toAdDetail with that same view model.
 */
package com.melnorel.dxcommon.melnovik.exchange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.exchange.product.ExchangeProductSuccessFragmentArgs
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.databinding.FragmentExchangeProductSuccessBinding
import app.fragment.toAdDetail
import app.generated.AppDirections
import app.banner3.AdBannerAdapter
import app.banner3.bindDatas
import melnovik.MelnoVikViewModel
import app.base.ColoredStatusBarFragment

class ExchangeProductSuccessFragment : ColoredStatusBarFragment() {
    private val sharedViewModel by navArgs<ExchangeProductSuccessFragmentArgs>()
    /**
     * Scoped to the points_mall_navigation back stack entry, so it is shared with the other
     * destinations in that graph. getBackStackEntry throws if that graph is not on the back stack
     * when this is first read.
     */
    private val exchangeViewModel by viewModels<MelnoVikViewModel>(ownerProducer = {
        findNavController().getBackStackEntry(R.id.points_mall_navigation)
    })
    /**
     * Only valid between onCreateView and onDestroyView, so every binding!! outside that window
     * throws.
     */
    private var binding: FragmentExchangeProductSuccessBinding? = null
    private val bannerAdapter: AdBannerAdapter by lazy { AdBannerAdapter() }
    private val adReq: AdReq by lazy {
        AdReq("exchange_success")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once here rather than per view, because the adapter outlives each view
        // instance.
        bannerAdapter.setOnBannerListener { ad, position ->
            handleBannerClick(ad, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExchangeProductSuccessBinding.inflate(inflater, container, false)
        // The banner follows the view's lifecycle. The adapter is lazy and kept by the
        // fragment, so it is reused when the view is recreated.
        binding!!.bannerView.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(bannerAdapter).start()
        binding!!.checkOrderButton.setOnClickListener(::onSearchClick)
        binding!!.toHomeButton.setOnClickListener(::onBackClick)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun handleBannerClick(ad: Ad, index: Int) {
        toAdDetail(ad, exchangeViewModel)
    }

    private fun onSearchClick(view: View) {
        // Passes a fixed -1 together with the orderId taken from this fragment's navigation
        // arguments.
        findNavController().navigate(AppDirections.toOrderList(-1, sharedViewModel.orderId))
    }

    private fun onBackClick(view: View) {
        AppDirections.toTab(findNavController())
    }

    private fun bindBanner(adResp: ApiPageResp<Ad?>) {
        // Null ads are dropped. If the response has no data or no list, null is passed on.
        binding!!.bannerView.bindDatas(adResp.data?.list?.filterNotNull())
    }

    private fun loadBanner() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed.
        // Because of that, each new view registers again through onViewCreated. A null emission
        // makes it!! throw.
        exchangeViewModel.getAdList(adReq).observe(viewLifecycleOwner) {
            bindBanner(it!!)
        }
    }

    private fun initData() {
        loadBanner()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }
}
