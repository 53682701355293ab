/*
 * Runs a search screen where typed text is pushed as the keyword into a SwapViewModel shared
 * across the swap navigation graph, while a ViewPager with four tabs (default, sales, price, time)
 * shows pages built by the pager adapter from the couponId argument. The price tab carries a
 * custom view with an arrow icon; clicking it while its page is already showing flips
 * isPriceAscending and sends index 3 for ascending or 4 for descending to the view model. A
 * tab-selected listener keeps that arrow in step with selection and restores the neutral icon when
 * the price tab is left. A query passed in the navigation arguments is submitted once when the
 * view is created.
 */
package com.melnorel.dxcommon.swap.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxcommon.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentSwapSearchBinding
import app.fragment.createDataFactoryForDataOwner as viewModelFactory
import app.mall.productlist.SwapSearchFragmentArgs
import app.mall.productlist.CategoryPagerAdapter as SwapSearchPagerAdapter
import app.tab.TabStyleConfigurator as TabConfigStrategy
import app.swap2.SwapViewModel

class SwapSearchFragment : BaseFragment() {

    private var binding: FragmentSwapSearchBinding? = null
    private val requireBinding: FragmentSwapSearchBinding
        get() = binding!!
    private var initialQuery: String? = null
    private val args: SwapSearchFragmentArgs by navArgs()
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) {
        viewModelFactory()
    }
    /**
     * Held by the fragment, not the view, so the chosen direction survives view recreation; it
     * starts ascending, which matches index 3.
     */
    private var isPriceAscending = true

    /**
     * TabLayoutMediator calls this for each position when it attaches; positions line up with the
     * pages of the pager adapter.
     */
    private val tabConfigStrategy = object : TabConfigStrategy() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            when (position) {
                0 -> tab.text = getString(R.string.tab_mall_search_default)
                1 -> tab.text = getString(R.string.tab_mall_search_sales)
                2 -> {
                    tab.text = getString(R.string.tab_mall_search_price)
                    // Null when the custom view is not a TextView, in which case the icon and
                    // padding steps are skipped.
                    val textView = tab.customView as? TextView
                    textView?.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_mall_search_price_default, 0
                    )
                    textView?.compoundDrawablePadding = SizeUtils.dp2px(2.0f)
                    tab.customView?.setOnClickListener {
                        // A click on the already selected price tab flips the sort direction
                        if (requireBinding.viewPager.currentItem == 2) {
                            isPriceAscending = !isPriceAscending
                            val icon = if (isPriceAscending) R.drawable.ic_mall_search_price_up
                            else R.drawable.ic_mall_search_price_down
                            viewModel.setIndex(if (isPriceAscending) 3 else 4)
                            textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
                        } else {
                            // Otherwise the click only selects the price tab, and the direction
                            // stays unchanged until a second click on it.
                            requireBinding.tabLayout.selectTab(tab)
                        }
                    }
                    // Runs whenever the mediator configures this tab, so the view model's index
                    // matches the arrow's direction, for example 3 on the first attach.
                    viewModel.setIndex(if (isPriceAscending) 3 else 4)
                }
                3 -> tab.text = getString(R.string.tab_mall_search_time)
            }
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Compared with the tab at position 2, so only the price tab changes its icon.
            if (tab == requireBinding.tabLayout.getTabAt(2)) {
                val textView = tab.customView as? TextView
                val icon = if (isPriceAscending) R.drawable.ic_mall_search_price_up
                else R.drawable.ic_mall_search_price_down
                textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            if (tab == requireBinding.tabLayout.getTabAt(2)) {
                val textView = tab.customView as? TextView
                textView?.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_mall_search_price_default, 0
                )
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    private val queryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String?): Boolean {
            search(newText)
            // Returning false leaves SearchView's default handling in place, while every change
            // still updates the keyword.
            return false
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            search(query)
            KeyboardUtils.hideSoftInput(requireBinding.searchView)
            // Returning true marks the submit as handled, so SearchView performs no default
            // action.
            return true
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Kept in a field so it can be used once and then cleared in onViewCreated.
        initialQuery = args.query
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSwapSearchBinding.inflate(inflater, container, false)
        // Keeps the search field expanded instead of collapsed to an icon.
        requireBinding.searchView.setIconifiedByDefault(false)
        requireBinding.searchView.setOnQueryTextListener(queryTextListener)
        requireBinding.searchView.setOnSearchClickListener { view ->
            search(requireBinding.searchView.query.toString())
            KeyboardUtils.hideSoftInput(view)
        }
        requireBinding.viewPager.adapter = SwapSearchPagerAdapter(this, couponId = args.couponId)
        TabLayoutMediator(requireBinding.tabLayout, requireBinding.viewPager, tabConfigStrategy).attach()
        requireBinding.toolbar.setNavigationOnClickListener {
            KeyboardUtils.hideSoftInput(requireBinding.searchView)
            findNavController().navigateUp()
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before binding is cleared, since requireBinding throws once it is null;
        // removing the listener also stops it being registered twice when the view is created
        // again.
        requireBinding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        binding = null
    }

    private fun search(keyword: String? = null) {
        viewModel.setKeyword(keyword)
    }

    override fun onResume() {
        super.onResume()
        if (initialQuery.isNullOrEmpty()) {
            KeyboardUtils.showSoftInput(requireBinding.searchView)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setStatusBarColor(R.color.color_white)
        requireBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        if (!initialQuery.isNullOrEmpty()) {
            // Passing true submits the query through onQueryTextSubmit, and clearing the field
            // afterwards keeps a recreated view from submitting it again.
            requireBinding.searchView.setQuery(initialQuery, true)
            initialQuery = null
        }
    }
}
