/*
 * Hosts the user's box pages as tabs, titled by position from user_box_tabs. On first creation the
 * pager opens at the "position" argument. Then onViewCreated may go on to the swap list, the swap
 * records, or the swap products. For the products page, the "origin" picks are first stored on the
 * swap graph's view model.
 */
package com.melnorel.dxcommon.swap.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import app.base.LightStatusBarFragment
import app.fragment.createDataFactoryForDataOwner
import app.swap2.SwapViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxui.AppToolbar
import userbox.UserBoxPagerAdapter

/**
 * My box, the swap graph's start: the user's box pages under their tabs, opened at `position`;
 * `toSwapList` and `toSwapRecord` go on to the swap list or the swap records, `origin` (products picked on the
 * swap tab) to the swap products with those picks offered.
 */
class UserBoxHostFragment : LightStatusBarFragment() {
    /**
     * Scoped to swap_navigation, so the products set below stay on the same instance that any page
     * scoped to that graph obtains.
     */
    private val swapViewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) { createDataFactoryForDataOwner() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_user_box_host, container, false)
        val pager = view.findViewById<ViewPager2>(R.id.view_pager)
        pager.adapter = UserBoxPagerAdapter(this)
        // titles[i] is read for each page, so the string array needs at least as many items as the
        // pager adapter has pages; otherwise the lookup throws.
        val titles = resources.getStringArray(R.array.user_box_tabs)
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tab_layout), pager) { tab, i -> tab.text = titles[i] }.attach()
        // This jump happens only on first creation; after a recreation the pager keeps its
        // restored page. A missing "position" reads as 0, the first tab.
        if (savedInstanceState == null) pager.setCurrentItem(requireArguments().getInt("position"), false)
        view.findViewById<AppToolbar>(R.id.tool_bar).setNavigationOnClickListener { findNavController().navigateUp() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // The checks run in order, so toSwapList wins over toSwapRecord and both win over origin:
        // with toSwapList true and origin set, only the swap list opens. A restored fragment does
        // not navigate again.
        if (savedInstanceState == null && args.getBoolean("toSwapList")) findNavController().navigate(R.id.swapListFragment)
        else if (savedInstanceState == null && args.getBoolean("toSwapRecord")) findNavController().navigate(R.id.swapRecordFragment)
        else if (savedInstanceState == null && args.getParcelableArray("origin") != null) {
            // The picks are stored before navigating, so the view model already holds them when
            // swapProductFragment opens. Each element must be a SwapReq.Origin, or the cast
            // throws.
            swapViewModel.setSwapProducts(args.getParcelableArray("origin")!!.map { it as SwapReq.Origin })
            findNavController().navigate(R.id.swapProductFragment)
        }
    }
}
