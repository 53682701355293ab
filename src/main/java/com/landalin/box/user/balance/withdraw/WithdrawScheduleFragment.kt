/*
 * Shows the progress of a single withdrawal: its amount, destination channel and account, status,
 * order number, and a RecyclerView of detail steps. A BalanceLogReq is built once from the
 * navigation id and reused on each load. loadData fetches balance logs through UserViewModel and
 * fills the views from the first entry returned. Loading starts in onViewCreated via refresh and
 * runs again on every pull-to-refresh, which is ended after each response. The buttons go back,
 * open customer service or copy the order number.
 */
package com.landalin.box.user.balance.withdraw

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.balance.withdraw.BalanceWithdrawScheduleAdapter
import app.balance.withdraw.WithdrawScheduleFragmentArgs
import app.base.ColoredStatusBarFragment
import app.binding3.FragmentWithdrawScheduleBinding
import app.format.PriceFormatter.formatYuan
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toCustomerService
import app.navigation4.AppViewModel
import app.viewmodel.DataViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.landalin.box.R
import user.UserViewModel

class WithdrawScheduleFragment : ColoredStatusBarFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: FragmentWithdrawScheduleBinding? = null
    private val getBinding get() = checkNotNull(binding)

    private val viewModel: AppViewModel by activityViewModels {
        createDataFactoryForDataOwner()
    }

    private val accountModel: UserViewModel by lazy {
        DataViewModel.createViewModel(
            this,
            createDataFactoryForDataOwner(),
            UserViewModel::class.java
        )
    }

    private val adapter by lazy {
        BalanceWithdrawScheduleAdapter()
    }

    private val args: WithdrawScheduleFragmentArgs by navArgs()
    /**
     * Built on first use from the withdrawal id, and the same instance is then sent on every load
     * and refresh.
     */
    private val request by lazy {
        BalanceLogReq(args.id, 1, 21)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Item child clicks are currently ignored
        adapter.setOnItemChildClickListener { _, _, _ ->
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWithdrawScheduleBinding.inflate(inflater, container, false)
        getBinding.refreshLayout.setOnRefreshListener {
            loadData()
        }

        getBinding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        getBinding.actionButton.setOnClickListener {
            toCustomerService(accountModel, it)
        }

        getBinding.primaryButton.setOnClickListener {
            onEmptyClick()
        }

        // Copies whatever text loadData last placed in the order number view, then confirms with a
        // short toast.
        getBinding.orderNo.setOnClickListener {
            ClipboardUtils.copyText(getBinding.orderNo.text)
            ToastUtils.showShort("复制成功")
        }
        getBinding.recycler.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@WithdrawScheduleFragment.adapter
        }
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SetTextI18n")
    fun loadData() {
        // The observer is tied to viewLifecycleOwner, so results stop arriving once the view is
        // destroyed and the binding is cleared.
        accountModel.getBalanceLogs(request.apply {
            this.userId
        }).observe(viewLifecycleOwner) {
            val list = it?.data?.list
            // Only the first log entry is used; an empty or missing list leaves the views showing
            // their previous values.
            val data = list?.getOrNull(0)
            if (data != null) {
                getBinding.amount.text = formatYuan(data.amount)
                // A channel code of "0" is shown as WeChat, and every other value, including null,
                // is shown as Alipay.
                getBinding.channel.text =
                    "提现至 ${if (data.channel == "0") "微信" else "支付宝"} ${data.account}"
                getBinding.statusView.text = data.statusText
                println("--> it.bWithdrawalList = ${GsonUtils.toJson(data.detailList)}")
                adapter.setList(data.detailList)
                getBinding.detailStatus.text = data.statusText
                getBinding.orderNo.text = data.orderNo
            }
            // Runs whether or not data arrived, so the refresh indicator always stops, with 2000
            // passed as its delay.
            getBinding.refreshLayout.finishRefresh(2000)
        }
    }

    fun onEmptyClick() {

    }

    fun refresh() {
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor2(R.color.white)
        setToolbarBackground(R.color.white)
        // Loading waits until the view exists because loadData writes into the binding and
        // observes with viewLifecycleOwner.
        refresh()
    }
}
