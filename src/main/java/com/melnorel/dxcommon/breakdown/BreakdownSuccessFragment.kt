/*
 * Shows the screen that follows a finished breakdown: it fetches ad banners and the order's points
 * from the shared breakdown view model and renders both, and offers two exits, to the order screen
 * or to the main tabs. The view model comes from navGraphViewModels, so this fragment gets the
 * same instance as other fragments in the breakdown graph. Loading starts in onViewCreated, after
 * onCreateView has created the binding that every observer callback writes into.
 */
package com.melnorel.dxcommon.breakdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.banner3.AdBannerAdapter
import app.banner3.bindDatas
import app.base.ColoredStatusBarFragment
import app.breakdown.BreakdownSuccessFragmentArgs
import app.breakdown.BreakdownSuccessFragmentDirections
import app.breakdown.BreakdownViewModel
import app.databinding.FragmentBreakdownSuccessBinding
import app.fragment.toAdDetail
import app.generated.AppDirections
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp

class BreakdownSuccessFragment : ColoredStatusBarFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and requireBinding throws outside that
     * window.
     */
    private var binding: FragmentBreakdownSuccessBinding? = null
    private val requireBinding: FragmentBreakdownSuccessBinding get() = binding!!
    private val navArgs: BreakdownSuccessFragmentArgs by navArgs()

    // Scoped to the breakdown navigation graph
    private val viewModel: BreakdownViewModel by navGraphViewModels(R.id.breakdown_navigation)
    private val bannerAdapter by lazy { AdBannerAdapter() }
    /**
     * Built once, on first use, with a fixed placement key, so every banner load sends the same
     * request.
     */
    private val adReq by lazy { AdReq("decompose_success") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter lives as long as the fragment, so setting its listener in onCreate registers
        // it once rather than on each view recreation.
        bannerAdapter.setOnBannerListener { banner, position -> onBannerClick(banner, position) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBreakdownSuccessBinding.inflate(inflater, container, false)
        requireBinding.banner
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(bannerAdapter)
            .start()

        requireBinding.butCheckOrder.setOnClickListener(::onOrderClick)
        requireBinding.butExchangeProduct.setOnClickListener(::onBackClick)

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy; any later
        // requireBinding call throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadData()
    }

    private fun onBannerClick(banner: Ad, position: Int) {
        toAdDetail(banner, viewModel)
    }

    private fun onOrderClick(view: View) {
        // Forwards the order id that this screen received in its own nav args.
        findNavController()
            .navigate(BreakdownSuccessFragmentDirections.toBreakdownOrder(navArgs.orderId))
    }

    private fun onBackClick(view: View) {
        AppDirections.toTab(findNavController())
    }

    private fun showBanners(resp: ApiPageResp<Ad>) {
        // The list is null when the response carries no data, and it is passed on unchanged.
        requireBinding.banner.bindDatas(resp.data?.list)
    }

    private fun showPoints(resp: ApiResp<BreakdownOrder>) {
        // The resource's format arguments are totalPoints and then points, in that order, and both
        // are null when resp.data is null.
        requireBinding.txtPointsEarned.text = getString(
            R.string.breakdown_success_points_earned,
            resp.data?.totalPoints,
            resp.data?.points
        )
    }

    private fun loadBanners() {
        viewModel.banners(adReq)
            .observe(viewLifecycleOwner, ::showBanners)
    }

    private fun loadData() {
        // Both observers use viewLifecycleOwner, so callbacks stop once the view, and with it the
        // binding, is destroyed.
        loadBanners()
        viewModel.points().observe(viewLifecycleOwner, ::showPoints)
    }
}
