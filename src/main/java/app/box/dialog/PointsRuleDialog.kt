/*
 * Shows the exchange rules for one of two balances, picked by the isPoints argument: true uses the
 * points fields of User and UnboxingOrder, false the box-points and balance fields. It shares the
 * activity-scoped OpenBoxViewModel, so data already loaded by the host screen fills it in.
 * onViewCreated starts three observers, each filling its own group of text views: the user's
 * balance, the order's discount and ratio, and the rule text.
 */
package app.box.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.binding3.DialogBoxOrderPointsRuleBinding
import app.dialog.BaseDialog
import app.fragment.createDataFactoryForHost
import app.format.PriceFormatter
import app.openbox3.OpenBoxViewModel
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.UnboxingOrder
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.landalin.box.R

/**
 * 积分兑换说明 dialog
 */
class PointsRuleDialog : BaseDialog() {

    /**
     * Scoped to the host activity, so this dialog reads the same LiveData the host screen
     * populated.
     */
    private val viewModel: OpenBoxViewModel by activityViewModels { createDataFactoryForHost(this) }

    companion object {

        fun newInstance(isPoints: Boolean = true): PointsRuleDialog {
            val args = Bundle()
            args.putBoolean(ARG_IS_POINTS, isPoints)
            // The flag goes into arguments so it survives the system recreating the fragment.
            return PointsRuleDialog().apply { arguments = args }
        }

        /**
         * @param isPoints true:积分
         */
        fun show(manager: FragmentManager, isPoints: Boolean = true) {
            newInstance(isPoints).show(manager, "PointsRuleDialog")
        }

        const val ARG_IS_POINTS = "PointsRuleDialog_key_is_points"
    }

    private var _binding: DialogBoxOrderPointsRuleBinding? = null
    private val binding: DialogBoxOrderPointsRuleBinding get() = _binding!!

    /**
     * requireArguments throws if the dialog was built with the bare constructor instead of
     * newInstance.
     */
    private val isPoints by lazy { requireArguments().getBoolean(ARG_IS_POINTS) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBoxOrderPointsRuleBinding.inflate(inflater, container, false)
        binding.okButton.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun bindUserPoints(user: User?) {
        // A null user gives 0.0, shown as a formatted zero; pointsName may still be null and is
        // passed to the strings as is.
        val points = if (isPoints) user?.points ?: 0.0 else user?.boxPoints ?: 0.0
        val formatUserPoints = PriceFormatter.formatPrice(points)
        val pointsName = if (isPoints) user?.pointsName else user?.boxPointsName
        binding.ruleTitle.text = getString(R.string.box_order_points_rule_title, pointsName)
        binding.balanceTitle.text = getString(R.string.title_box_order_points_rule_balance, pointsName)
        binding.balanceText.text =
            getString(
                R.string.box_order_points_rule_balance,
                formatUserPoints,
                pointsName
            )
    }

    private fun bindOrderPoints(resp: ApiResp<UnboxingOrder>?) {
        // Returns when the response or its data is null, leaving discount and ratio texts
        // untouched.
        val unPoints = resp?.data ?: return
        // 抵扣金额
        val amount = if (isPoints) unPoints.pointsAmount else unPoints.balanceAmount
        val amountUnit = if (isPoints) unPoints.pointsUnit else unPoints.balanceUnit
        // The name comes from the current user at the time the order result arrives, not from the
        // user LiveData.
        val pointsName = if (isPoints) {
            viewModel.getCurrentUser()?.pointsName
        } else {
            viewModel.getCurrentUser()?.boxPointsName
        }
        binding.discountAmountText.text = getString(
            R.string.box_order_points_rule_discount,
            amount.toString(),
            pointsName,
            amountUnit
        )

        // 兑换比例
        val ratio = if (isPoints) unPoints.pointsRatio else unPoints.balanceRatio
        binding.ratioText.text = getString(
            R.string.box_order_points_rule_proportion,
            ratio.toString(),
            pointsName
        )
    }

    private fun bindPointsText(resp: ApiResp<*>) {
        // Null data leaves the rule text empty.
        binding.exchangeRuleText.text = resp.data as CharSequence?
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view; the rule key given to
     * getTextRule depends only on isPoints.
     */
    private fun observeViewModel() {

        // 获取用户积分
        viewModel.getUserInfo().getUserLive().observe(viewLifecycleOwner) {
            bindUserPoints(it)
        }

        // 获取兑换金额
        viewModel.unboxingResult.observe(viewLifecycleOwner) {
            bindOrderPoints(it)
        }

        // 获取兑换规则
        viewModel.getTextRule(if (isPoints) "23" else "24").observe(viewLifecycleOwner) {
            bindPointsText(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here because every callback writes to binding, which exists only after
        // onCreateView.
        observeViewModel()
    }
}
