/*
 * Shows a paged coupon list under an ad banner and lets the user claim a coupon from it. All data
 * comes from a MainViewModel shared across the app_navigation graph, and each fetch returns
 * LiveData observed on the view lifecycle. The single pageReq is shared state: loadNextPage resets
 * it and replaces the list, while loadFirstPage advances it and appends. After a claim, the prompt
 * dialog's result decides whether to open a product list or an ad detail.
 */
package com.landalin.box.main.welfare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner3.AdBannerAdapter
import app.banner3.bindDatas
import app.base.BaseFragment
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.landalin.box.R
import app.coupon2.WelfareCouponAdapter
import app.binding3.FragmentWelfareBinding as WelfareBinding
import app.ui.decor.SpaceItemDecoration
import app.dialog.LoadingDialog
import app.dialog.PromptDialog2
import app.fragment2.setFragmentResultListener
import app.main.MainViewModel
import androidx.navigation.fragment.findNavController
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toAdDetail
import app.main.MainFragmentDirections
import app.section.appendPage
import app.section.setPage
import app.generated.showPageState

class WelfareFragment : BaseFragment() {
    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: WelfareBinding? = null
    private val binding: WelfareBinding
        get() = _binding!!

    /**
     * Scoped to the navigation graph, so the view model and its data outlive this fragment's view.
     */
    private val viewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) {
        createDataFactoryForDataOwner()
    }
    private val bannerReq = AdReq("marketing_top")
    /**
     * Mutated by both refresh and load-more, so a refresh moves later load-more calls back to the
     * start.
     */
    private val pageReq = PageReq()
    /**
     * Both adapters are created once per fragment, so they survive view recreation and get their
     * listeners in onCreate.
     */
    private val adapter by lazy { WelfareCouponAdapter() }
    private val bannerAdapter by lazy { AdBannerAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load-more runs loadFirstPage, which moves to the next page and appends.
        adapter.loadMoreModule.setOnLoadMoreListener { loadFirstPage() }
        adapter.setOnItemClickListener { _, _, position -> purchaseCoupon(adapter.getItem(position)) }
        bannerAdapter.setOnBannerListener { data, position -> toAdDetail(data, viewModel) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WelfareBinding.inflate(inflater, container, false)
        // Pull-to-refresh runs loadNextPage, which resets the page and replaces the list.
        binding.parentRefresh.setOnRefreshListener { loadNextPage() }
        binding.rvCoupon.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration())
            adapter = this@WelfareFragment.adapter
        }
        // Tying the banner to viewLifecycleOwner stops its playback when the view goes away.
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(bannerAdapter).start()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInitialData()
    }

    private fun loadInitialData() {
        // Load-more starts disabled.
        binding.parentRefresh.setEnableLoadMore(false)
        loadNextPage()
        loadBanner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadFirstPage() {
        // Returns when no view exists, because both binding and viewLifecycleOwner need one.
        if (_binding == null) return
        // Moves the page forward before the request, so the result is appended after the rows
        // already shown.
        pageReq.nextPage()
        viewModel.fetchBoxCouponPage(pageReq).observe(viewLifecycleOwner) { resp ->
            adapter.appendPage(resp, pageReq, binding.parentRefresh)
        }
    }

    private fun loadNextPage() {
        // Resetting the page makes the result replace the list, and the empty view then reflects
        // that first page.
        pageReq.resetPage()
        viewModel.fetchBoxCouponPage(pageReq).observe(viewLifecycleOwner) { resp ->
            adapter.setPage(resp, refresh = binding.parentRefresh)
            binding.emptyView.showPageState(resp)
        }
    }

    private fun loadBanner() {
        viewModel.fetchAds(bannerReq).observe(viewLifecycleOwner) { resp ->
            binding.banner.bindDatas(resp.data?.list)
        }
    }

    private fun purchaseCoupon(coupon: Coupon) {
        // Dismissed as soon as a response arrives, whether or not the claim succeeded.
        val loadingDialog = LoadingDialog.show(parentFragmentManager)
        viewModel.rushTicket(CouponGetReq(coupon.id)).observe(viewLifecycleOwner) { resp ->
            loadingDialog.dismiss()
            // A success shows a fixed string, while a failure shows the server's message.
            val message = if (resp.isSuccess) {
                getString(R.string.prompt_welfare_coupon_receive_success)
            } else {
                resp.msg
            }
            // A true boolean stored under the request key counts as the user confirming the
            // prompt.
            setFragmentResultListener("com.melnorel.dxui.dialog.DialogPrompt2_key_request") { requestKey, bundle ->
                if (requestKey == "com.melnorel.dxui.dialog.DialogPrompt2_key_request" && bundle.getBoolean(requestKey)) {
                    // Coupons with a product go to its product list, and the rest open an ad
                    // detail whose sixth field is 6.
                    if (coupon.productId != null) {
                        findNavController().navigate(MainFragmentDirections.actionToProductList(productId = coupon.productId))
                    } else {
                        toAdDetail(Ad(null, null, null, null, null, 6, null, null, null, null), viewModel)
                    }
                }
            }
            // Shown after the listener is registered, so that the dialog's result can reach it.
            PromptDialog2.show(
                parentFragmentManager,
                message,
                getString(R.string.action_welfare_coupon_receive_success)
            )
        }
    }
}
