/*
 * Shows the details of one point giveaway record. The record id and type come from navigation
 * arguments. The first entry of the balance-log page fetched through the user view model fills in
 * the amount, remark, user id, phone number, giveaway number and time. Type 7 records get income
 * labels and show the target user id, and any other type gets outgoing labels. Pull-to-refresh
 * reruns the same log request from its first page, and the current user's data supplies the points
 * name and icon.
 */
package com.landalin.box.user.points.giveaway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.EdgeToEdgeFragment
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.landalin.box.R
import app.format.PriceFormatter
import app.fragment.createDataFactoryForDataOwner
import app.givepoint.GivePointDetailFragmentArgs
import com.scwang.smart.refresh.layout.api.RefreshLayout
import user.UserViewModel
import app.binding3.FragmentGivePointDetailBinding
import app.viewmodel.DataViewModel

class GivePointDetailFragment : EdgeToEdgeFragment() {

    private val detailViewModel: UserViewModel by lazy {
        DataViewModel.createViewModel(
            this,
            createDataFactoryForDataOwner(),
            UserViewModel::class.java
        )
    }

    private val args by navArgs<GivePointDetailFragmentArgs>()

    private var _binding: FragmentGivePointDetailBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws a NullPointerException.
     */
    private val binding: FragmentGivePointDetailBinding
        get() = _binding!!

    /**
     * Built once from args.id and reused by every refresh, so its paging state persists across
     * fetches and must be reset before each one.
     */
    private val balanceLogReq: BalanceLogReq by lazy {
        BalanceLogReq(args.id)
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLogs()
    }

    private fun showPointCounts(user: User?) {
        binding.pointCountsLabel.text =
            getString(R.string.txt_give_point_counts, user?.pointsName)
    }

    private fun showLatestLog(resp: ApiPageResp<BalanceLog>?) {
        // Only the first entry of the page is shown; a null or empty page leaves the previously
        // shown values on screen.
        val log = resp?.data?.list?.getOrNull(0)
        if (log != null) {
            binding.pointCounts.text = PriceFormatter.formatPrice(log.amount)
            binding.remark.text = log.remark
            if (args.type == 7) {
                binding.userId.text = log.targetUserId
            } else {
                // For non-7 types, the user id and phone rows are hidden when the log has no value
                // for them.
                if (log.userId.isNullOrEmpty()) {
                    binding.userIdGroup.isVisible = false
                } else {
                    binding.userId.text = log.userId
                }
                if (log.phoneNum.isNullOrEmpty()) {
                    binding.phoneNumberGroup.isVisible = false
                } else {
                    binding.phoneNum.text = log.phoneNum
                }
            }
            binding.giveawayNo.text = log.giveawayNo
            binding.giveawayTime.text = log.giveawayTime
        }
        // Runs even when no log came back, so the refresh indicator always stops; the argument
        // delays the finish by 1000 ms.
        binding.refreshLayout.finishRefresh(1000)
    }

    private fun loadAvatar(user: User?) {
        Glide.with(requireContext()).load(user?.pointsIcon).into(binding.pointsIcon)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGivePointDetailBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener(this::onBackClick)
        // The edge-to-edge layout draws under the status bar, so the toolbar is pushed down by the
        // status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun refreshLogs() {
        val req = balanceLogReq
        // Rewinds the reused request to its first page so the latest log lands at index 0 for
        // showLatestLog.
        req.resetPage()
        detailViewModel.getBalanceLogs(req).observe(viewLifecycleOwner) {
            showLatestLog(it)
        }
    }

    private fun loadData() {
        refreshLogs()
        detailViewModel.getUser().observe(viewLifecycleOwner) {
            loadAvatar(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor2(R.color.gray_bg)
        // Type 7 is a received (incoming) giveaway
        if (args.type == 7) {
            binding.toolbar.setCenterTitle(getString(R.string.tab_give_point_record_income))

            binding.status.text = getString(R.string.txt_give_away_accepted)
            binding.statusHint.text = getString(R.string.hint_give_away_accepted)
            binding.userIdLabel.text = getString(R.string.txt_give_target_user_id)
            binding.phoneNumberGroup.isVisible = false
        } else {
            binding.toolbar.setCenterTitle(getString(R.string.tab_give_point_record_outcome))

            binding.status.text = getString(R.string.txt_give_away_done)
            binding.statusHint.text = getString(R.string.hint_give_away_done)
            binding.userIdLabel.text = getString(R.string.txt_giver_user_id)
            binding.phoneNumberGroup.isVisible = true
        }
        // Fills the points-count label from the user's points name; loadData observes the same
        // user data again for the icon.
        detailViewModel.getUser().observe(viewLifecycleOwner) {
            showPointCounts(it)
        }
        loadData()
    }
}
