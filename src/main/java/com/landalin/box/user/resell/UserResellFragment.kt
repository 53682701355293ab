/*
 * Shows the user's resell items in a two-tab pager, with selling at position 0 and sold at
 * position 1, and a toolbar back button that navigates up. The tab mediator is rebuilt each time
 * the view is created and detached when the view is destroyed, so it never stays bound to a dead
 * view.
 */
package com.landalin.box.user.resell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.LightStatusBarFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.box.R
import user.resell.ResellPagerAdapter
import app.tab.TabStyleConfigurator
import app.binding3.UserResellBinding

class UserResellFragment : LightStatusBarFragment() {

    private var _binding: UserResellBinding? = null

    private val binding: UserResellBinding
        get() = _binding!!

    /**
     * Kept as a field so the mediator bound to the current view can be detached later; it outlives
     * the view between onDestroyView and the next onCreateView.
     */
    private var tabMediator: TabLayoutMediator? = null

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Nested rather than inner, so it holds no fragment reference and sets titles by resource id
     * through the tab itself; positions other than 0 and 1 keep whatever the base configurator
     * set.
     */
    class TabTitles : TabStyleConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            when (position) {
                0 -> tab.setText(R.string.tab_user_resell_selling)
                1 -> tab.setText(R.string.tab_user_resell_sold)
            }
        }
    }

    private val tabConfigurator = TabTitles()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = UserResellBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = ResellPagerAdapter(this)
        // Detaches any mediator left from a previous view before it is replaced, so the old tab
        // layout stops listening to the pager.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurator)
        tabMediator?.attach()
        binding.toolbar.setNavigationOnClickListener(this::onBackClick)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching before the binding is dropped unregisters the mediator's pager and adapter
        // callbacks tied to the destroyed views.
        tabMediator?.detach()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor2()
    }

}
