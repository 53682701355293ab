/*
 * Provides a product search screen: a SearchView above a ViewPager, with four sort tabs linked by
 * TabLayoutMediator. Every query change or submit is sent to the shared view model through
 * setMessage. The price tab holds a toggled sort direction and reports it through setBadgeCount as
 * 3 (ascending) or 4 (descending). Navigation arguments supply an optional starting query, a
 * category or subcategory, and a couponId. The query is applied once, in onViewCreated. Listener
 * registration is paired: it is added in onViewCreated and removed in onDestroyView, before
 * binding is cleared.
 */
package com.melnorel.dxcommon.melnovik.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxcommon.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.FragmentSearchBinding
import app.mall.productlist2.MelnoVikSearchFragmentArgs
import app.mall.productlist2.SearchPagerAdapter
import app.fragment.createDataFactoryForDataOwner
import app.base.LightStatusBarFragment
import app.tab.TabStyleConfigurator
import melnovik.MelnoVikViewModel

/**
 *
 * @description 搜索
 */

class MelnoVikSearchFragment : LightStatusBarFragment() {
    private var binding: FragmentSearchBinding? = null
    private val configViewModel by navArgs<MelnoVikSearchFragmentArgs>()
    /**
     * Shared with the points_mall_navigation graph entry. It uses the factory from
     * createDataFactoryForDataOwner, or that entry's default factory when that returns null.
     */
    private val searchViewModel by viewModels<MelnoVikViewModel>(ownerProducer = {
        findNavController().getBackStackEntry(R.id.points_mall_navigation)
    }, factoryProducer = {
        createDataFactoryForDataOwner() ?: findNavController().getBackStackEntry(R.id.points_mall_navigation).defaultViewModelProviderFactory
    })

    /**
     * Direction for the price tab. It flips on each tap while that tab is already selected, and is
     * kept across view recreation because it belongs to the fragment.
     */
    private var sortAscending = true

    /**
     * Starting query from the arguments. onViewCreated applies it and then nulls it.
     */
    private var searchQuery: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchQuery = configViewModel.query
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        binding!!.searchView.setIconifiedByDefault(false)
        binding!!.searchView.setOnQueryTextListener(queryListener)
        binding!!.searchView.setOnSearchClickListener(::onSearchClick)
        // Category wins; subcategory is used only when category is null.
        val category = configViewModel.category ?: configViewModel.subcategory
        binding!!.viewPager.adapter = SearchPagerAdapter(this, category, configViewModel.couponId)

        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, tabConfigurator).attach();
        binding!!.toolBar.setNavigationOnClickListener(::onBackClick)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before binding is nulled, since the listener reads binding.
        binding!!.tabLayout.removeOnTabSelectedListener(tabListener)
        binding = null
    }

    private fun performSearch(key: String?) {
        searchViewModel.setMessage(key)
    }

    private fun onSearchClick(view: View) {
        // Search button sends whatever text is currently in the box.
        performSearch(binding!!.searchView.query.toString())
        KeyboardUtils.hideSoftInput(view)
    }

    private fun onBackClick(view: View) {
        KeyboardUtils.hideSoftInput(binding!!.searchView)
        findNavController().popBackStack()
    }

    private val tabConfigurator : TabStyleConfigurator = object : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Positions 0 to 3 get labels; any other position keeps no text.
            when (position) {
                0 -> tab.text = getString(R.string.tab_mall_search_default)
                1 -> tab.text = getString(R.string.tab_mall_search_sales)
                2 -> {
                    tab.text = getString(R.string.tab_mall_search_price)
                    val tv = tab.customView as? TextView
                    tv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mall_search_price_default, 0)
                    tv?.compoundDrawablePadding = SizeUtils.dp2px(2.0f)
                    // This replaces the tab's own click. If page 2 is already showing, a tap
                    // toggles the direction. For example, true becomes false, the down icon is
                    // shown and 4 is sent. Otherwise the tap just selects the tab.
                    tab.customView?.setOnClickListener {
                        if (binding!!.viewPager.currentItem == 2) {
                            sortAscending = !sortAscending
                            val icon = if (sortAscending) {
                                R.drawable.ic_mall_search_price_up
                            } else {
                                R.drawable.ic_mall_search_price_down
                            }
                            searchViewModel.setBadgeCount(if (sortAscending) 3 else 4)
                            tv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
                        } else {
                            binding!!.tabLayout.selectTab(tab)
                        }
                    }
                    // Pushes the current direction when the tab is built, so with the default true
                    // the view model gets 3 from the start.
                    searchViewModel.setBadgeCount(if (sortAscending) 3 else 4)
                }
                3 -> tab.text = getString(R.string.tab_mall_search_time)
            }
        }
    }

    /**
     * Keeps the price tab icon in sync. On selection it shows an up or down arrow from
     * sortAscending; when another tab is chosen it reverts to the neutral icon.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (tab == binding!!.tabLayout.getTabAt(2)) {
                val tv = tab.customView as? TextView
                val icon = if (sortAscending) {
                    R.drawable.ic_mall_search_price_up
                } else {
                    R.drawable.ic_mall_search_price_down
                }
                tv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            if (tab == binding!!.tabLayout.getTabAt(2)) {
                val tv = tab.customView as? TextView
                tv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mall_search_price_default, 0)
            }
        }

        // Reselecting is handled by the custom click listener on the price tab, so nothing happens
        // here.
        override fun onTabReselected(tab: TabLayout.Tab) = Unit

    }

    private val queryListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            performSearch(query)
            KeyboardUtils.hideSoftInput(binding!!.searchView)
            // True marks the submit as handled.
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // Every keystroke triggers a search. Returning false leaves SearchView its default
            // behaviour.
            performSearch(newText)
            return false
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens only when the query, subcategory, category and couponId are all null
        // or empty.
        if (searchQuery.isNullOrEmpty() && configViewModel.subcategory.isNullOrEmpty() && configViewModel.category.isNullOrEmpty() && configViewModel.couponId.isNullOrEmpty()) {
            KeyboardUtils.showSoftInput(binding!!.searchView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor2(R.color.color_white)
        binding!!.tabLayout.addOnTabSelectedListener(tabListener)
        // With no query, null is sent so the view model still receives a value. Otherwise setQuery
        // with submit true runs the query listener, which performs the search.
        if (searchQuery.isNullOrEmpty()) {
            performSearch(null)
        } else {
            binding!!.searchView.setQuery(searchQuery ,true)
            searchQuery = null
        }
    }
}
