/*
 * Runs a search screen whose query text goes to a BoxViewModel through setMessage, beside a
 * ViewPager of CouponPagerAdapter pages linked to four tabs. The view model is scoped to the
 * box_navigation graph, so the pages read the same query and filter. Typing, submitting and
 * tapping search all pass through search(). The price tab at position 2 flips priceAscending and
 * sends filter 3 or 4, while tabSelectedListener swaps that tab's arrow icon. The binding exists
 * only from onCreateView to onDestroyView, so code using it must run inside that window.
 */
package com.melnorel.dxcommon.box.search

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
import com.melnorel.dxcommon.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.boxsearch.BoxSearchFragmentArgs
import app.boxsearch.CouponPagerAdapter
import app.box.detail.BoxViewModel
import app.fragment.createDataFactoryForDataOwner
import app.base.LightStatusBarFragment
import app.tab.TabStyleConfigurator
import app.databinding.FragmentSearchBinding

class BoxSearchFragment : LightStatusBarFragment() {
    private val navArgs: BoxSearchFragmentArgs by navArgs()
    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the box_navigation graph, so other destinations in that graph that ask the same
     * way receive this same instance.
     */
    private val viewModel by navGraphViewModels<BoxViewModel>(R.id.box_navigation) { createDataFactoryForDataOwner(this) }
    /**
     * Price sort direction: true sends filter 3 with the up arrow, false sends 4 with the down
     * arrow.
     */
    private var priceAscending = true
    /**
     * When non-empty at onViewCreated it is submitted and then cleared; while non-empty it also
     * stops onResume from opening the keyboard.
     */
    private var pendingQuery: String? = null
    /**
     * Called with no argument from onViewCreated, so the view model then receives null.
     */
    private fun search(query: String? = null) {
        viewModel.setMessage(query)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        // Keeps the field expanded instead of collapsed to an icon.
        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.setOnQueryTextListener(queryTextListener)
        binding.searchView.setOnSearchClickListener(::onSearchClicked)
        binding.viewPager.adapter = CouponPagerAdapter(this, couponId = navArgs.couponId)
        // attach() builds one tab per adapter page and calls onConfigureTab for each position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigStrategy).attach()
        binding.toolBar.setNavigationOnClickListener(::onNavigateUpClicked)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is cleared, since binding cannot be read once it is null.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens only when neither value is set; for example, arriving with a couponId
        // keeps it closed.
        if (pendingQuery.orEmpty().isEmpty() && navArgs.couponId.orEmpty().isEmpty()) {
            KeyboardUtils.showSoftInput(binding.searchView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        setStatusBarColor2(R.color.color_white)
        // Passing true submits the query, so onQueryTextSubmit runs search and hides the keyboard;
        // otherwise search runs with null.
        if (pendingQuery.orEmpty().isNotEmpty()) {
            binding.searchView.setQuery(pendingQuery, true)
            pendingQuery = null
        } else {
            search()
        }
    }

    private val tabConfigStrategy =
        object : TabStyleConfigurator() {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                super.onConfigureTab(tab, position)
                when (position) {
                    0 -> {
                        tab.text = getString(R.string.tab_mall_search_default)
                    }
                    1 -> {
                        tab.text = getString(R.string.tab_mall_search_sales)
                    }
                    2 -> {
                        tab.text = getString(R.string.tab_mall_search_price)
                        // If the custom view is not a TextView, the safe calls skip the icon and
                        // padding.
                        val tabTextView = tab.customView as? TextView
                        tabTextView?.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_mall_search_price_default, 0
                        )
                        tabTextView?.compoundDrawablePadding = SizeUtils.dp2px(2f)
                        // This replaces the tab's normal click, so selecting the tab must be done
                        // by hand in the else branch.
                        tab.customView?.setOnClickListener {
                            // Clicking the already shown price tab toggles the sort direction
                            if (binding.viewPager.currentItem == 2) {
                                priceAscending = !priceAscending
                                val priceIcon = when (priceAscending) {
                                    true -> R.drawable.ic_mall_search_price_up
                                    false -> R.drawable.ic_mall_search_price_down
                                }
                                viewModel.setLevelFilter(if (priceAscending) 3 else 4)
                                tabTextView?.setCompoundDrawablesWithIntrinsicBounds(
                                    0, 0, priceIcon, 0
                                )
                            } else {
                                // On another page the first tap only selects the price tab and
                                // leaves the direction as it was.
                                binding.tabLayout.selectTab(tab)
                            }
                        }
                        // Runs during configuration, so attaching the mediator already sends the
                        // current direction's filter (3 on first display) before the price tab is
                        // chosen.
                        viewModel.setLevelFilter(if (priceAscending) 3 else 4)
                    }
                    3 -> {
                        tab.text = getString(R.string.tab_mall_search_time)
                    }
                }
            }
        }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Only the tab at position 2 shows a direction arrow; it shows whichever arrow matches
            // priceAscending.
            if (tab == binding.tabLayout.getTabAt(2)) {
                val tabTextView = tab.customView as? TextView
                val icon = when (priceAscending) {
                    true -> R.drawable.ic_mall_search_price_up
                    false -> R.drawable.ic_mall_search_price_down
                }
                tabTextView?.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, icon, 0
                )
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            if (tab == binding.tabLayout.getTabAt(2)) {
                val tabTextView = tab.customView as? TextView
                // When the price tab loses selection, its arrow goes back to the neutral icon.
                tabTextView?.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_mall_search_price_default, 0
                )
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    private val queryTextListener =
        object : SearchView.OnQueryTextListener {
            // Every keystroke runs a search; returning false leaves the SearchView's default
            // handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                search(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                search(query)
                KeyboardUtils.hideSoftInput(binding.searchView)
                // Returning true marks the submit as handled.
                return true
            }
        }

    private fun onSearchClicked(view: View) {
        search(binding.searchView.query.toString())
        KeyboardUtils.hideSoftInput(view)
    }

    private fun onNavigateUpClicked(view: View) {
        // The keyboard is hidden before leaving so it does not stay open on the previous screen.
        KeyboardUtils.hideSoftInput(binding.searchView)
        findNavController().navigateUp()
    }
}
