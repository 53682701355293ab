/*
 * Shows gift records as two tabs over a ViewPager2. GiftRecordPagerAdapter supplies the pages,
 * TabLayoutMediator keeps the tabs in step with the pages and titles them, and args.type picks the
 * page shown first.
 */
package com.melnorel.dxcommon.gift.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base.ColoredStatusBarFragment
import app.binding3.GivePointRecordBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.melnorel.dxcommon.R
import gift.GiftRecordFragmentArgs
import gift.GiftRecordPagerAdapter

/** Gift records (graph giftRecordFragment): sent / received tabs over gift.GiftRecordPagerAdapter, opened on args.type. */
class GiftRecordFragment : ColoredStatusBarFragment() {
    private val args by navArgs<GiftRecordFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // the tabs-over-pager layout of the give-points records
        val binding = GivePointRecordBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = GiftRecordPagerAdapter(this)
        // The adapter must be set before attach, because TabLayoutMediator throws if the pager has
        // no adapter. Position 1 gets the received-record title and every other position the
        // gift-record title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(if (position == 1) R.string.action_user_box_check_gift_received_record else R.string.action_user_box_gift_record)
        }.attach()
        // A type of 2 opens position 1, the received tab; any other type opens position 0. The
        // jump has no scroll animation, and it runs on every onCreateView, so a rebuilt view
        // returns to the tab from args.
        binding.viewPager.setCurrentItem(if (args.type == 2) 1 else 0, false)
        return binding.root
    }
}
