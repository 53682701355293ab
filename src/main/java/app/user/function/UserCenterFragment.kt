/*
 * Builds the user center screen: an ad banner, a horizontal row and a four-column grid of function
 * entries, and text views and buttons that each navigate to another destination. Click listeners
 * are attached to the adapters once in onCreate. Views, layout managers and decorations are set up
 * again in onCreateView for every new view. The binding exists only from onCreateView to
 * onDestroyView. Observers of the shared MainViewModel are registered in onViewCreated on the view
 * lifecycle, so their callbacks can use the binding.
 */
package app.user.function

import com.chad.library.adapter.base.BaseQuickAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.decor.SpaceItemDecoration
import app.ui.dialog.LinkDialogFragment
import app.banner3.AdBannerAdapter
import app.banner3.bindDatas
import app.base.BaseFragment
import app.binding3.MelnoVikBindingBase
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toAdDetail
import app.fragment.toCustomerService
import app.main.MainFragmentDirections
import app.main.MainViewModel
import app.navigation4.NavGraphDirections
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Link
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.landalin.box.R

class UserCenterFragment : BaseFragment() {

    /**
     * Non-null only while the view exists, so each binding!! call outside the span from
     * onCreateView to onDestroyView would throw.
     */
    private var binding: MelnoVikBindingBase? = null
    // Scoped to the app navigation graph's back stack entry
    private val viewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) {
        createDataFactoryForDataOwner(this)
    }
    private val bannerAdapter by lazy { AdBannerAdapter() }
    /**
     * A fixed placement request for the banner ads, passed unchanged to every fetchAds call.
     */
    private val adReq = AdReq("member_center")
    /**
     * Checked by openLinkByTitle; while it is null, the link config is requested from the view
     * model instead.
     */
    var links: List<Link>? = null
    /**
     * The lazy adapters belong to the fragment rather than the view, so the listeners set in
     * onCreate stay on them when the view is recreated.
     */
    private val horizontalAdapter by lazy {
        BoxFunctionAdapter().apply { setList(FunctionRepository.boxFunctions) }
    }
    private val gridAdapter by lazy {
        UserFunctionAdapter().apply { setList(FunctionRepository.userFunctions) }
    }


    private fun onBannerClicked(ad: Ad, position: Int) {
        toAdDetail(ad, viewModel)
    }

    /**
     * A tapped item can both navigate to its destination and run its function action. FOLLOW and
     * COOPERATE look up a link by a fixed title, and other unmatched types do nothing more.
     */
    private fun onVerticalItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = gridAdapter.getItem(position)
        data.destination?.let {
            findNavController().navigate(it)
        }
        when (data.function) {
            FunctionType.FOLLOW -> openLinkByTitle("关注潮狗", view)
            FunctionType.COOPERATE -> openLinkByTitle("商务合作", view)
            FunctionType.CUSTOMER_SERVICE -> toCustomerService(
                viewModel,
                view
            )

            else -> {}
        }
    }

    /**
     * BOX_RECEIVE opens the swap navigation at position 0, in addition to any destination the item
     * carries.
     */
    private fun onHorizontalItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = horizontalAdapter.getItem(position)
        data.destination?.let {
            findNavController().navigate(it)
        }
        when (data.function) {
            FunctionType.BOX_RECEIVE -> {
                openOrderList(0)
            }
            else -> {}
        }
    }


    /**
     * The three order buttons differ only in the integer they pass through navigateTab: -1, 1 and
     * 3.
     */
    private fun onPrevTab(view: View) {
        navigateTab(-1)
    }

    private fun onNextTab(view: View) {
        navigateTab(1)
    }

    private fun onThirdTab(view: View) {
        navigateTab(3)
    }

    private fun onSettingClick(view: View) {
        findNavController().navigate(NavGraphDirections.toSettingNavigation())
    }

    private fun navigateTab(integer: Int) {
        findNavController().navigate(MainFragmentDirections.actionToOrderDetail(integer))
    }

    private fun onOrderClick(view: View) {
        findNavController().navigate(MainFragmentDirections.actionToPoints())
    }

    private fun onMessageClick(view: View) {
        findNavController().navigate(MainFragmentDirections.actionToCoupon())
    }

    private fun onServiceClick(view: View) {
        findNavController().navigate(NavGraphDirections.toBoxPointsFragment())
    }

    private fun openOrderList(position: Int) {
        findNavController().navigate(NavGraphDirections.toSwapNavigation(position))
    }


    /**
     * Listeners are bound here rather than in onCreateView because the adapters outlive the view;
     * touching them also triggers their lazy creation and list filling.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerAdapter.setOnBannerListener { data, position ->
            onBannerClicked(data, position)
        }
        horizontalAdapter.setOnItemClickListener { adapter, view, position ->
            onHorizontalItemClick(adapter, view, position)
        }
        gridAdapter.setOnItemClickListener { adapter, view, position ->
            onVerticalItemClick(adapter, view, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<MelnoVikBindingBase>(
            inflater,
            R.layout.fragment_user, container, false
        )
        binding!!.rvFunction.layoutManager = GridLayoutManager(requireContext(), 4)
        binding!!.rvFunction.adapter = gridAdapter
        binding!!.rvFunction.isNestedScrollingEnabled = false
        binding!!.rvFunctionBox.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding!!.rvFunctionBox.adapter = horizontalAdapter
        // The banner is bound to viewLifecycleOwner, so it follows this view instance rather than
        // the fragment; start is called right after the adapter is set.
        binding!!.bannerAd.addBannerLifecycleObserver(viewLifecycleOwner).apply {
            setAdapter(bannerAdapter)
        }.start()
        binding!!.txtPoints.setOnClickListener(this::onOrderClick)
        binding!!.txtPointsName.setOnClickListener(this::onOrderClick)
        binding!!.txtBoxPoints.setOnClickListener(this::onServiceClick)
        binding!!.txtBoxPointsName.setOnClickListener(this::onServiceClick)
        binding!!.txtCouponNum.setOnClickListener(this::onMessageClick)
        binding!!.titleCoupon.setOnClickListener(this::onMessageClick)
        binding!!.butSetting.setOnClickListener(this::onSettingClick)
        binding!!.butAllOrder.setOnClickListener(this::onPrevTab)
        binding!!.butShipOrder.setOnClickListener(this::onNextTab)
        binding!!.butReceiptOrder.setOnClickListener(this::onThirdTab)
        // 间距
        val spaceMax = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(55f) * 5 - SizeUtils.dp2px(60f)) / 4
        // spaceMax is the width left after five 55dp items and 60dp are taken from the screen
        // width, shared over four gaps. For example, a 1080px screen at density 3 gives (1080 -
        // 165*5 - 180) / 4 = 75 / 4 = 18 px, using integer division.
        binding!!.rvFunctionBox.addItemDecoration(SpaceItemDecoration(0, spaceMax))
        binding!!.rvFunctionBox.addItemDecoration(ScrollIndicatorDecoration())
        // Refills the row on each view creation, on top of the list set when the adapter was first
        // built.
        horizontalAdapter.setList(FunctionRepository.boxFunctions)
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment stays
        // on the back stack.
        binding = null
    }

    // Shows the link with the given title, loading the links first when none are cached
    private fun openLinkByTitle(title: String, view: View) {
        // Stays disabled until the dialog is shown, so taps during a load do not register more
        // observers.
        view.isEnabled = false
        if (links != null) {
            // When no title matches, link is null and the dialog receives null content and image.
            val link = links?.firstOrNull { it.title == title }
            LinkDialogFragment.show(parentFragmentManager, link?.content, link?.image)
            view.isEnabled = true
            return
        }
        // The loaded list is used only for this one lookup; the links field is left as it was.
        viewModel.getLinkConfig().observe(viewLifecycleOwner) {
            onLinksLoaded(view, title, it)
        }
    }

    /**
     * A null data field is handled the same way as a missing title.
     */
    private fun onLinksLoaded(view: View, title: String, resp: ApiResp<List<Link>>) {
        val link = resp.data?.firstOrNull { it.title == title }
        LinkDialogFragment.show(parentFragmentManager, link?.content, link?.image)
        view.isEnabled = true
    }


    private fun observeData() {
        // Only grid position 0 is redrawn when user info changes; the other items keep their bound
        // views.
        viewModel.userInfo.observe(viewLifecycleOwner) {
            binding!!.setUser(it)
            gridAdapter.notifyItemChanged(0)
        }
        // Runs once per view creation, so each new view starts its own fetchAds observation with
        // the same request.
        viewModel.fetchAds(adReq).observe(viewLifecycleOwner) {
            onAdsLoaded(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding is already set when the settings button gets a
        // top margin equal to the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.butSetting)
        observeData()
    }

    // 广告
    private fun onAdsLoaded(resp: ApiPageResp<Ad>) {
        // The list is passed even when null. The banner is hidden when data or its list is null or
        // empty, so a page with zero ads gives GONE.
        binding!!.bannerAd.bindDatas(resp.data?.list)
        binding!!.bannerAd.visibility =
            if (resp.data == null || resp.data?.list
                    .isNullOrEmpty()
            ) View.GONE else View.VISIBLE
    }
}
