/*
 * Mall search screen. Each typed or submitted query goes to a MallViewModel that is shared across
 * the mall navigation graph, while a ViewPager shows product pages for the category, subcategory
 * and coupon given in the navigation arguments. The tab at position 2 keeps a price direction.
 * Tapping it while its page is showing flips the direction, swaps its arrow icon and reports 3
 * (ascending) or 4 (descending) through setItemCount. A query from the arguments is applied once.
 * The keyboard opens on resume only when no query, category, subcategory or coupon was passed.
 */
package com.melnorel.dxcommon.mall.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.melnorel.dxcommon.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.base.LightStatusBarFragment
import app.databinding.FragmentSearchBinding
import app.fragment.createDataFactoryForDataOwner
import app.mall2.MallViewModel
import app.mall.search.MallSearchFragmentArgs
import app.mall.search.ProductPagerAdapter
import app.tab.TabStyleConfigurator

class MallSearchFragment : LightStatusBarFragment() {

    private var _binding: FragmentSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val args: MallSearchFragmentArgs by navArgs()
    /**
     * This is a copy of args.query so it can be cleared after first use, which stops a recreated
     * view from submitting it again.
     */
    private var initialQuery: String? = null

    /**
     * Scoped to the mall_navigation graph, so every destination in that graph sees the same
     * instance and search text.
     */
    private val searchViewModel: MallViewModel by navGraphViewModels(R.id.mall_navigation) {
        createDataFactoryForDataOwner(this)
    }

    /**
     * This lives on the fragment, so it survives view recreation. It is not saved in
     * savedInstanceState.
     */
    private var isPriceAscending = true
    private val tabConfigurator = object : TabStyleConfigurator(
        textColor = R.color.tab_primary_text
    ) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            when (position) {
                0 -> tab.setText(getString(R.string.tab_mall_search_default))
                1 -> tab.setText(getString(R.string.tab_mall_search_sales))
                2 -> {
                    tab.setText(getString(R.string.tab_mall_search_price))
                    // If the custom view is missing or is not a TextView, the arrow icon is
                    // skipped and the toggle still works.
                    val textView = tab.customView as? TextView
                    textView?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_mall_search_price_default,
                        0
                    )
                    textView?.compoundDrawablePadding = SizeUtils.dp2px(2.0f)
                    // This replaces the normal tab click. Example, starting ascending: the first
                    // tap selects the tab, and onTabSelected shows the up arrow. The second tap
                    // flips to descending, shows the down arrow and calls setItemCount(4).
                    tab.customView?.setOnClickListener {
                        if (binding.viewPager.currentItem == 2) {
                            isPriceAscending = !isPriceAscending
                            val drawableRes = if (isPriceAscending) {
                                R.drawable.ic_mall_search_price_up
                            } else {
                                R.drawable.ic_mall_search_price_down
                            }
                            searchViewModel.setItemCount(if (isPriceAscending) 3 else 4)
                            textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
                        } else {
                            binding.tabLayout.selectTab(tab)
                        }
                    }
                    // Reports the current direction at configuration time, so the view model
                    // matches the field before any tap. That is 3 by default.
                    searchViewModel.setItemCount(if (!isPriceAscending) 4 else 3)
                }
                3 -> tab.setText(getString(R.string.tab_mall_search_time))
            }
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Selecting the price tab shows the stored direction and does not flip it.
            if (tab == binding.tabLayout.getTabAt(2)) {
                val textView = tab.customView as? TextView
                val drawableRes = if (isPriceAscending) {
                    R.drawable.ic_mall_search_price_up
                } else {
                    R.drawable.ic_mall_search_price_down
                }
                textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // Leaving the price tab resets only the icon; isPriceAscending keeps its value for the
            // next visit.
            if (tab == binding.tabLayout.getTabAt(2)) {
                val textView = tab.customView as? TextView
                textView?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_mall_search_price_default,
                    0
                )
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    private val queryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            search(query)
            KeyboardUtils.hideSoftInput(binding.searchView)
            return true
        }

        // Each keystroke updates the view model, so results follow typing without a submit.
        // Returning false leaves the SearchView's default handling in place.
        override fun onQueryTextChange(newText: String?): Boolean {
            search(newText)
            return false
        }
    }


    private fun search(query: String? = null) {
        searchViewModel.setExchangeText(query)
    }

    private fun onSearchClicked(view: View) {
        search(binding.searchView.query.toString())
        KeyboardUtils.hideSoftInput(view)
    }

    /**
     * The keyboard is hidden first so it is not left open after navigating up.
     */
    private fun onNavigationClick(v: View) {
        KeyboardUtils.hideSoftInput(binding.searchView)
        findNavController().navigateUp()
    }

    private fun onSearchButtonClick(v: View) {
        search(binding.searchView.query.toString())
        KeyboardUtils.hideSoftInput(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialQuery = args.query
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(
            inflater,
            container,
            false
        )
        // Keeps the field expanded instead of collapsing to a search icon.
        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.setOnQueryTextListener(queryTextListener)
        binding.searchView.setOnSearchClickListener(this::onSearchClicked)

        LogUtils.d(args.couponId)

        // A subcategory takes priority. For example, category set and subcategory null passes the
        // category.
        binding.viewPager.adapter =
            ProductPagerAdapter(
                this,
                args.subcategory ?: args.category,
                args.couponId
            )

        // Attaching runs tabConfigurator for each tab, which also sets the initial setItemCount.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            tabConfigurator
        ).attach()

        binding.toolBar.setNavigationOnClickListener(this::onNavigationClick)

        binding.butSearch.setOnClickListener(this::onSearchButtonClick)

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is still valid here because it is cleared on the next line. Removing the
        // listener pairs with its addition in onViewCreated, once per view.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is shown only when nothing was passed in to search or filter by.
        if (initialQuery.isNullOrEmpty()
            && args.category.isNullOrEmpty()
            && args.subcategory.isNullOrEmpty()
            && args.couponId.isNullOrEmpty()
        ) {
            KeyboardUtils.showSoftInput(binding.searchView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        setStatusBarColor2(R.color.color_white)
        // For a non-empty query, setQuery with submit true fires the query listeners, which call
        // search. The query is then nulled, so any later view takes the null branch and calls
        // search() with null.
        initialQuery?.let { query ->
            if (query.isNotEmpty()) {
                binding.searchView.setQuery(query, true)
                initialQuery = null
            } else {
                search()
            }
        } ?: search()
    }
}
