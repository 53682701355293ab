/*
 * Shows one box's details: the box id comes from the navigation arguments and is loaded through
 * the activity-scoped OpenBoxViewModel. The loaded box fills the banner, the price text and a
 * level pager whose tabs come from the same level list. Buying runs a chain of LiveData calls: a
 * login check, then a stock check, then loading the open rules, and finally navigating back. The
 * binding exists only between onCreateView and onDestroyView. An offset listener records the app
 * bar offset so it can be reapplied after the view is recreated.
 */
package com.melnorel.dxcommon.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.listener.OnPageChangeListener
import app.base.EdgeToEdgeFragment
import app.generated.AppDirections
import app.generated.showApiState
import databinding.FragmentBoxDetailBinding
import app.box.detail.BoxBannerAdapter
import app.box.detail.BoxDetailFragmentArgs
import app.box2.BoxPopupWindow
import app.box2.BoxRuleDialog
import app.fragment.createDataFactoryForDataOwner
import box.product.BoxLevelPagerAdapter
import app.tab.TabStyleConfigurator
import app.openbox3.OpenBoxViewModel

class BoxDetailFragment : EdgeToEdgeFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBoxDetailBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Tying the banner to viewLifecycleOwner lets it follow the view's lifecycle rather than
        // the fragment's.
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .addOnPageChangeListener(pageListener)
            .setAdapter(bannerAdapter).start()

        binding.buyButton.setOnClickListener { onBuyClick(it) }
        binding.ruleButton.setOnClickListener { navigateAfterLogin() }
        binding.probabilityButton.setOnClickListener { BoxRuleDialog.show(childFragmentManager) }

        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is a fragment field that outlives the view, so it is detached before the
        // binding is dropped.
        binding.appBar.removeOnOffsetChangedListener(offsetListener)
        _binding = null
    }


    override fun onStop() {
        super.onStop()
        dialog?.dismiss()
    }

    val boxArgsViewModel by navArgs<BoxDetailFragmentArgs>()

    val boxViewModel: OpenBoxViewModel by activityViewModels {
        createDataFactoryForDataOwner(this)
    }

    private val bannerAdapter: BoxBannerAdapter by lazy { BoxBannerAdapter() }

    private val boxReq by lazy { BoxReq(boxArgsViewModel.boxId).apply { page = 1 } }

    private var _binding: FragmentBoxDetailBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var dialog: BoxPopupWindow? = null
    private var needsOffsetRestore = false

    /**
     * Not reset in onDestroyView, so the last recorded offset carries over into the next view; -1
     * only before any callback has run.
     */
    private var currentOffset = -1

    // On the first offset change after the view is created, the stored offset is applied to the app bar again
    private val offsetListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (currentOffset != 0 && needsOffsetRestore) {
                needsOffsetRestore = false
                // If the bar was at -300 when the old view died, the first callback of the new
                // view sets the behavior to -300. After that, currentOffset takes whatever the
                // callback reported.
                updateAppBarBehavior()
            }
            currentOffset = verticalOffset
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.addOnOffsetChangedListener(offsetListener)
        // Set after the listener is attached, so the next offset callback performs the restore.
        needsOffsetRestore = true
        setStatusBarColor2(R.color.gray_bg)
        loadBoxData()
    }

    fun setupViews() {}

    fun setupObservers() {}

    private fun loadBoxData() {
        // A null id skips the request and shows the empty state rather than a spinner.
        boxArgsViewModel.boxId?.let { boxId ->
            binding.emptyView.showLoading()
            // Observers are bound to the view lifecycle, so each recreated view registers a fresh
            // one and old ones are removed.
            boxViewModel.getBox(boxId).observe(viewLifecycleOwner) {
                onBoxDetailLoaded(it)
            }
        } ?: run {
            binding.emptyView.showEmpty()
        }
    }

    private fun updateAppBarBehavior() {
        // The cast requires the app bar to sit directly inside a CoordinatorLayout; without a
        // behavior the offset is not applied.
        val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (layoutParams.behavior != null) {
            val behavior = layoutParams.behavior as AppBarLayout.Behavior
            behavior.setTopAndBottomOffset(currentOffset)
        }
    }


    /**
     * Each tab indexes boxViewModel.boxLevels by position, so it depends on the same list being
     * given to the pager adapter in onBoxDetailLoaded.
     */
    private val tabConfigurator = object : TabStyleConfigurator(R.layout.tab_box_product_probability) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)

            tab.customView?.findViewById<TextView>(R.id.txt_probability)
                ?.setText(boxViewModel.boxLevels[position].probability.toString())
            tab.setText(boxViewModel.boxLevels[position].title)

            // The mapping is reversed: level 1 gets tab_probability_5 and level 5 gets
            // tab_probability_1, and any other level falls back to the "all" drawable.
            val resId: Int = when (boxViewModel.boxLevels[position].level) {
                1 -> R.drawable.tab_probability_5
                2 -> R.drawable.tab_probability_4
                3 -> R.drawable.tab_probability_3
                4 -> R.drawable.tab_probability_2
                5 -> R.drawable.tab_probability_1
                else -> R.drawable.tab_probability_all
            }

            // Passing the drawable in the top slot places the icon above the tab text.
            tab.customView?.findViewById<TextView>(android.R.id.text1)
                ?.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
        }
    }


    private val pageListener = object : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    private fun onBoxDetailLoaded(resp: ApiResp<*>) {
        binding.emptyView.showApiState(resp)
        // If data is null, only the API state from showApiState stays visible.
        val box = resp.data as Box?
        box?.run {
            boxViewModel.setPayBox(box)
            boxViewModel.reloadBoxData()
            // The banner reads payBox back after setPayBox, so it shows the box just stored.
            binding.banner.setDatas(listOf(boxViewModel.payBox))
            binding.priceText.text = getString(R.string.sale_main_box_price, boxViewModel.payBox.price.toString())
            binding.viewPager.adapter = BoxLevelPagerAdapter(this@BoxDetailFragment).apply {
                setLevels(boxViewModel.boxLevels)
            }
            // A new mediator is attached each time data arrives.
            TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurator).attach()
        }
    }

    fun onBuyClick(view: View) {
        if (boxViewModel.isLoggedIn()) {
            boxViewModel.payBox.id?.let {
                // Disabling the button blocks repeat taps while the requests run. A null payBox id
                // leaves the click without any effect.
                view.isEnabled = false
                boxViewModel.checkBoxStock(it).observe(viewLifecycleOwner) { resp ->
                    onBuyResult(it, view, resp)
                }
            }
        } else {
            findNavController().navigate(AppDirections.toMainTab())
        }
    }

    private fun onBuyResult(boxId: String, view: View, resp: ApiResp<*>) {
        // Only a successful stock check moves on to loading the open rules; on failure the message
        // is shown and the button is enabled again.
        if (resp.isSuccess) {
            boxViewModel.loadBoxOpenRules(boxId).observe(viewLifecycleOwner) {
                onOrderResult(view, it)
            }
        } else {
            ToastUtils.showShort(resp.msg)
            view.isEnabled = true
        }
    }

    private fun onOrderResult(view: View, resp: ApiResp<*>) {
        val list = resp.data as List<*>?
        if (list.isNullOrEmpty()) {
            ToastUtils.showShort(resp.msg)
        } else {
            AppDirections.navigateBack(this)
        }
        // Re-enabled in both branches, which ends the disabled state started in onBuyClick.
        view.isEnabled = true
    }

    private fun navigateAfterLogin() {
        // Logged-in users go to toMain, all others to toMainTab.
        if (boxViewModel.isLoggedIn()) {
            findNavController().navigate(AppDirections.toMain())
        } else {
            findNavController().navigate(AppDirections.toMainTab())
        }
    }

}
