/*
 * Displays one box product: it loads the box by id through the activity-scoped OpenBoxViewModel,
 * then fills a banner, the price and a tab-per-level pager from the view model's boxLevels. Buying
 * first checks stock and then requests the open rules, showing an order dialog when the second
 * call returns a non-empty list. When the navigation arguments carry an orderId, onAttach
 * navigates straight on and removes this screen, and onViewCreated skips loading whenever orderId
 * is non-empty. An AppBar offset listener keeps the last offset in a field and applies it once to
 * a newly created view.
 */
package com.landalin.box.openbox.product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.EdgeToEdgeFragment
import app.box.dialog.BoxOrderDialog
import app.box.dialog.BoxRuleDialog
import app.openbox2.BannerBubbleAdapter
import app.openbox2.BoxProductDirections
import app.openbox2.BoxProductFragmentArgs
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.box.R
import com.youth.banner.listener.OnPageChangeListener
import app.binding3.FragmentOpenBoxProductBinding
import android.app.Dialog as AppDialog
import app.generated.showApiState
import app.fragment.createDataFactoryForDataOwner
import app.navigation4.NavGraphDirections
import box.product.BoxLevelPagerAdapter
import app.tab.TabStyleConfigurator
import app.openbox3.OpenBoxViewModel

class BoxProductFragment : EdgeToEdgeFragment() {

  private var binding: FragmentOpenBoxProductBinding? = null

  private val navArgs by navArgs<BoxProductFragmentArgs>()

  private val requireBinding: FragmentOpenBoxProductBinding
    inline get() = binding!!

  private val boxViewModel: OpenBoxViewModel by activityViewModels { createDataFactoryForDataOwner(this) }

  private val adapter: BannerBubbleAdapter by lazy {
    BannerBubbleAdapter()
  }

  /**
   * Last AppBar offset seen; starts at -1 so the first callback in a fresh fragment counts as
   * non-zero.
   */
  private var verticalOffset = -1

  /**
   * Set in onViewCreated so the stored offset is re-applied at most once per created view.
   */
  private var scrollPending: Boolean = false

  private var dialog: AppDialog? = null

  /**
   * Checks the stored value before overwriting it: if a previous view left verticalOffset at -120,
   * the first callback on the new view calls resetAppBarOffset with -120 and then clears the flag.
   * If the stored value is 0, the flag stays set until a later callback arrives with a non-zero
   * stored offset.
   */
  private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, offset: Int ->
    if (verticalOffset != 0 && scrollPending) {
      scrollPending = false
      resetAppBarOffset()
    }
    verticalOffset = offset
  }

  private val tabConfigurator: TabStyleConfigurator =
    object : TabStyleConfigurator(R.layout.tab_box_product_probability) {

      override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        super.onConfigureTab(tab, position)
        val probability = tab.customView?.findViewById<TextView>(R.id.txt_probability)
        // position indexes the same boxLevels list that onBoxLoaded gives to the pager adapter, so
        // the tab count must match that list.
        probability?.text = boxViewModel.boxLevels[position].name
        tab.text = boxViewModel.boxLevels[position].title
        val level = boxViewModel.boxLevels[position].level
        // Levels 1 to 5 map to the probability drawables in reverse order, so level 1 gets
        // tab_probability_5; any other level gets the "all" icon.
        val drawable = when (level) {
          1 -> R.drawable.tab_probability_5
          2 -> R.drawable.tab_probability_4
          3 -> R.drawable.tab_probability_3
          4 -> R.drawable.tab_probability_2
          5 -> R.drawable.tab_probability_1
          else -> R.drawable.tab_probability_all
        }
        val textView = tab.customView?.findViewById<TextView>(android.R.id.text1)
        textView?.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0)
      }
    }

  private val pageChangeListener = object : OnPageChangeListener {
    override fun onPageScrolled(
      position: Int,
      positionOffset: Float,
      positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
  }

  fun hookBeforeRefresh() {}

  fun hookAfterRefresh() {}

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val jumpBoxOrderId = navArgs.orderId
    if (jumpBoxOrderId != null) {
      // This runs before any view exists; the inclusive popUpTo removes this fragment from the
      // back stack, so the user does not come back to it.
      findNavController().navigate(
        BoxProductDirections.create(jumpBoxOrderId),
        NavOptions.Builder()
          .setPopUpTo(R.id.boxProductFragment, true)
          .build()
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentOpenBoxProductBinding.inflate(inflater, container, false)
    requireBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    // Tying the banner to viewLifecycleOwner lets it follow the view's lifecycle.
    requireBinding.bannerProduct
      .addBannerLifecycleObserver(viewLifecycleOwner)
      .addOnPageChangeListener(pageChangeListener)
      .setAdapter(adapter)
      .start()
    requireBinding.openBoxButton.setOnClickListener { purchaseBox(it) }
    requireBinding.startButton.setOnClickListener { goToRechargeOrLogin() }
    requireBinding.rulesText.setOnClickListener { BoxRuleDialog.show(childFragmentManager) }
    // Under edge-to-edge the toolbar would otherwise sit beneath the status bar.
    BarUtils.addMarginTopEqualStatusBarHeight(requireBinding.toolbar)
    return requireBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // 监听 AppBar展开
    requireBinding.appBarLayout.addOnOffsetChangedListener(offsetListener)
    scrollPending = true
    // 背景色
    setStatusBarColor2(R.color.gray_bg)
    val orderId = navArgs.orderId
    // Only an empty or absent orderId loads the box, because a non-null orderId already triggered
    // navigation in onAttach.
    if (orderId == null || orderId.isEmpty()) {
      loadBoxDetail()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Must run before binding is cleared, because requireBinding throws afterwards.
    requireBinding.appBarLayout.removeOnOffsetChangedListener(offsetListener)
    binding = null
  }

  override fun onStop() {
    super.onStop()
    dialog?.dismiss()
  }

  private fun purchaseBox(view: View) {
    // A logged-out user is sent to login; a logged-in user whose payBox has no id gets no response
    // to the tap.
    if (boxViewModel.isLoggedIn()) {
      val id = boxViewModel.payBox.id
      if (id != null) {
        // Disabled to block repeated taps while requests are pending; it is re-enabled on a failed
        // stock check or in onDrawResult.
        view.isEnabled = false
        boxViewModel.checkBoxStock(id).observe(viewLifecycleOwner) { resp ->
          if (resp.isSuccess) {
            boxViewModel.loadBoxOpenRules(id).observe(viewLifecycleOwner) { onDrawResult(view, it) }
          } else {
            ToastUtils.showShort(resp.msg)
            view.isEnabled = true
          }
        }
      }
    } else {
      findNavController().navigate(NavGraphDirections.toLoginNavigation())
    }
  }

  private fun goToRechargeOrLogin() {
    if (boxViewModel.isLoggedIn()) {
      findNavController().navigate(NavGraphDirections.toRechargeNavigation())
    } else {
      findNavController().navigate(NavGraphDirections.toLoginNavigation())
    }
  }

  private fun loadBoxDetail() {
    val id = navArgs.boxId
    // Without a boxId there is nothing to request, so only the empty state is shown.
    if (id == null) {
      requireBinding.emptyLayout.showEmpty()
    } else {
      requireBinding.emptyLayout.showLoading()
      boxViewModel.getBox(id).observe(viewLifecycleOwner) { onBoxLoaded(it) }
    }
  }

  private fun onBoxLoaded(resp: ApiResp<Box>) {
    // The empty layout reflects the response state first; the content below is filled only when
    // data is present.
    requireBinding.emptyLayout.showApiState(resp)
    resp.data?.let { box ->
      boxViewModel.setPayBox(box)
      boxViewModel.reloadBoxData()
      requireBinding.bannerProduct.setDatas(listOf(boxViewModel.payBox))
      // The price is formatted into the resource string, so a price of 99 is passed as "99".
      val price = getString(R.string.sale_main_box_price, boxViewModel.payBox.price.toString())
      requireBinding.boxPrice.text = price
      // Each successful load builds a new adapter and a new TabLayoutMediator, and tabConfigurator
      // labels the tabs from boxLevels.
      requireBinding.viewPager.adapter = BoxLevelPagerAdapter(this).also {
        it.setLevels(boxViewModel.boxLevels)
      }
      TabLayoutMediator(
        requireBinding.tabLayout,
        requireBinding.viewPager,
        tabConfigurator
      ).attach()
    }
  }

  private fun onDrawResult(view: View, resp: ApiResp<*>) {
    // A null or empty list is treated as a failed draw, and the response message is shown instead
    // of the order dialog.
    val list = resp.data as List<*>?
    if (!list.isNullOrEmpty()) {
      BoxOrderDialog.show(childFragmentManager)
    } else {
      ToastUtils.showShort(resp.msg)
    }
    // Re-enables the open button whichever way the draw ends, completing what purchaseBox began.
    view.isEnabled = true
  }

  private fun resetAppBarOffset() {
    val params = requireBinding.appBarLayout.layoutParams
    // Assumes the AppBar sits directly in a CoordinatorLayout; its behavior, if any, is treated as
    // AppBarLayout.Behavior, which moves the bar to the stored offset.
    val behavior = (params as CoordinatorLayout.LayoutParams).behavior
    if (behavior != null) {
      (behavior as AppBarLayout.Behavior).setTopAndBottomOffset(verticalOffset)
    }
  }


}
