/*
 * Shows the user's balance screen and runs its recharge and withdrawal flows. Once the view exists
 * it observes a balance summary from the user view model and fills in the account id and totals.
 * Only after that summary loads does the withdraw button get a click handler. The handler shows a
 * loading dialog, fetches the withdrawable balance and opens WithdrawDialog, whose confirm step
 * calls requestWithdraw. Tabs come from BalancePagerAdapter and get their titles from
 * TabTitleConfigurator.
 */
package com.landalin.box.user.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.box.R
import app.balance.ui.BalanceNavDirections
import balance.BalancePagerAdapter
import app.base.EdgeToEdgeFragment
import app.binding3.BalanceFragmentBinding
import app.dialog.LoadingDialog
import app.fragment.createDataFactoryForDataOwner
import app.fragment.toCustomerService
import app.fragment2.setFragmentResultListener
import format.formatPrice
import app.navigation4.AppViewModel
import app.navigation4.NavGraphDirections
import app.viewmodel.DataViewModel
import app.withdraw.ui.WithdrawDialog
import user.UserViewModel

/**
 * 余额
 */
class BalanceFragment : EdgeToEdgeFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view hierarchy is not held once the
     * view is gone.
     */
    private var _binding: BalanceFragmentBinding? = null

    private val rechargeViewModel: AppViewModel by activityViewModels {
        createDataFactoryForDataOwner(this)
    }

    /**
     * Throws if read outside the view's lifetime, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Created on first access through DataViewModel.createViewModel, with this fragment and the
     * data factory.
     */
    private val balanceViewModel: UserViewModel by lazy {
        DataViewModel.createViewModel(this, createDataFactoryForDataOwner(this), UserViewModel::class.java)
    }

    /**
     * Kept so the dialog's own confirm callback can dismiss it.
     */
    private var withdrawDialog: WithdrawDialog? = null

    /**
     * Shown while the withdrawable balance loads, and dismissed on the result or when the view is
     * destroyed.
     */
    private var accountDialog: LoadingDialog? = null

    private val tabConfigurator = TabTitleConfigurator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BalanceFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        binding.viewPager.adapter = BalancePagerAdapter(this)
        // The configurator is called for each pager position and sets that tab's padding and
        // title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurator).attach()
        binding.customerServerButton.setOnClickListener {
            toCustomerService(balanceViewModel, it)
        }
        binding.accountIdText.setOnClickListener {
            // Copies the whole displayed text, which is the title_account_id string formatted with
            // the id, not the bare id.
            ClipboardUtils.copyText(binding.accountIdText.text)
            ToastUtils.showShort("复制成功")
        }
        binding.recordsButton.setOnClickListener {
            findNavController().navigate(BalanceNavDirections.toBalanceWithdrawRecord())
        }
        binding.rulesText.setOnClickListener {
            onWithdrawPlaceholder()
        }
        binding.rechargeButton.setOnClickListener {
            openRecharge()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        accountDialog?.dismiss()
        _binding = null
    }

    /**
     * 展示提现弹窗
     */
    private fun showWithdrawDialog() {
        // Each tap opens a new loading dialog and adds a new observer on a fresh request.
        accountDialog = LoadingDialog.show(parentFragmentManager)
        balanceViewModel.getWithdrawBalance().observe(viewLifecycleOwner) {
            // Dismissed before the branch, so it closes on both success and failure.
            accountDialog?.dismiss()
            val data = it.data
            if (data != null) {
                WithdrawDialog(balance = data,
                    onConfirmed = { coins, account ->
                        requestWithdraw(coins, account)
                        withdrawDialog?.dismiss()
                    }).also { d ->
                    withdrawDialog = d
                    // The confirm callback starts requestWithdraw and then closes the dialog at
                    // once; requestWithdraw's observer handles the outcome.
                    d.show(childFragmentManager, "WithdrawDialog")
                }
            } else {
                // Any result without data, whether failed or empty, shows its message instead.
                ToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * 提现规则，暂无操作
     */
    private fun onWithdrawPlaceholder() {
    }

    /**
     * 跳转到充值界面
     */
    private fun openRecharge() {
        findNavController().navigate(NavGraphDirections.toRechargeNavigation())
        // The listener uses the same key that RechargeResultCallback checks, so its toast can fire
        // when the recharge screen returns a result.
        setFragmentResultListener("com.melnorel.dxcommon.recharge.RechargeKey_request_key", RechargeResultCallback)
    }

    private fun loadBalanceBrief() {
        balanceViewModel.getBalanceBrief().observe(viewLifecycleOwner) {
            // Failed results and null data leave the views as they were, and the withdraw button
            // then has no click handler.
            if (it.isSuccess) {
                val data = it.data
                if (data != null) {
                    binding.apply {
                        accountIdText.text =
                            accountIdText.resources.getString(R.string.title_account_id, data.accountId)
                        balanceTotalText.text = data.balance.formatPrice()
                        consumedTotalText.text = data.consumedTotal
                        grandTotalText.text = data.grandTotal
                        // Set here so a withdrawal can only start after the summary has loaded;
                        // each new emission replaces the handler.
                        withdrawButton.setOnClickListener {
                            showWithdrawDialog()
                        }
                    }
                }
            }
        }
    }

    private fun requestWithdraw(coins: Float, account: String) {
        // The request always sends type 1 with the amount and account chosen in the dialog.
        val req = WithdrawReq(
            account = account,
            coins = coins,
            type = 1
        )
        balanceViewModel.withdraw(req = req).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort("提现申请成功")
                // On success the user goes to the withdrawal record list, where the new request
                // shows.
                findNavController().navigate(BalanceNavDirections.toBalanceWithdrawRecord())
            } else {
                val msg = it.msg
                // A failure with a null or empty message shows no toast.
                if (!msg.isNullOrEmpty()) {
                    ToastUtils.showShort(msg)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded here because viewLifecycleOwner and binding are both valid by this point.
        loadBalanceBrief()
    }
}
