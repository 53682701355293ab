/*
 * Shows a dialog with the rules for spending one of two point balances on an order, chosen by a
 * boolean stored in the fragment arguments. After the view is created, three LiveData sources from
 * a PayViewModel feed separate bind methods. These fill in the balance, the order discount and
 * ratio, and the rule text. Every observer is tied to viewLifecycleOwner, so updates stop when the
 * view is gone.
 */
package app.points4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import app.databinding.DialogMallPointsOrderRuleBinding
import app.dialog.BaseDialog
import app.format.PriceFormatter
import app.fragment.createDataFactoryForHost
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.network.response.ApiResp
import pay.PayViewModel

class PointsRuleDialog : BaseDialog() {

    companion object {
        const val KEY_IS_POINTS = "PointsRuleDialog_key_is_points"

        /**
         * The flag goes into the arguments Bundle so the platform can restore it when it recreates
         * the fragment. When no value is given it defaults to the first balance.
         */
        fun newInstance(isPoints: Boolean = true): PointsRuleDialog = PointsRuleDialog().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_IS_POINTS, isPoints)
            }
        }

        fun show(fragmentManager: FragmentManager, isPoints: Boolean = true) {
            newInstance(isPoints).show(fragmentManager, "PointsRuleDialog")
        }
    }

    private var _binding: DialogMallPointsOrderRuleBinding? = null
    /**
     * Reading this before onCreateView assigns _binding throws a NullPointerException.
     */
    val binding: DialogMallPointsOrderRuleBinding get() = _binding!!
    /**
     * The ViewModel is scoped to the payment_navigation graph, so it is shared with the other
     * destinations in that graph. The dialog must be shown from inside it.
     */
    val viewModel: PayViewModel by navGraphViewModels(R.id.payment_navigation) { createDataFactoryForHost(this) }
    /**
     * The flag is read once, on first access; requireArguments throws if no arguments were set.
     */
    val isPoints: Boolean by lazy { requireArguments().getBoolean(KEY_IS_POINTS) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogMallPointsOrderRuleBinding.inflate(inflater, container, false).apply {
            butOk.setOnClickListener(::dismissOnClick)
        }
        return binding.root
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    fun observeData() {
        viewModel.userRepository.getUser().observe(viewLifecycleOwner, ::bindUser)
        viewModel.orderInfo.observe(viewLifecycleOwner, ::bindOrderInfo)
        // The rule key is picked by isPoints. This method needs viewLifecycleOwner, so it may only
        // run after the view exists, as it does from onViewCreated.
        viewModel.fetchTextRule(if (isPoints) "28" else "29").observe(viewLifecycleOwner, ::bindRuleText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun bindUser(user: User?) {
        // A null user or balance is shown as a formatted 0.0.
        val points = if (isPoints) user?.points else user?.boxPoints
        val pointsStr = PriceFormatter.formatPrice(points ?: 0.0)
        val pointsName = if (isPoints) user?.pointsName else user?.boxPointsName

        binding.titleRule.text = getString(R.string.box_order_points_rule_title, pointsName)
        binding.titleBalance.text = getString(R.string.title_mall_points_order_rule_balance, pointsName)
        binding.txtBalance.text = getString(R.string.box_order_points_rule_balance, pointsStr, pointsName)
    }

    private fun bindOrderInfo(orderInfo: OrderInfo) {
        val discount = if (isPoints) orderInfo.pointsDiscount else orderInfo.boxPointsDiscount
        val points = if (isPoints) orderInfo.pointsCount else orderInfo.boxPointsCount
        // The display name comes from getCurrentUser, not from the user observed in bindUser.
        val pointsName = if (isPoints) viewModel.getCurrentUser()?.pointsName else viewModel.getCurrentUser()?.boxPointsName

        binding.txtDiscountAmount.text = getString(R.string.box_order_points_rule_discount, discount.toString(), pointsName, points)

        val ratio = if (isPoints) orderInfo.pointsRatio else orderInfo.boxPointsRatio
        binding.txtRatio.text = getString(R.string.box_order_points_rule_proportion, ratio.toString(), pointsName)
    }

    private fun bindRuleText(resp: ApiResp<String>) {
        binding.txtExchangeRule.text = resp.data
    }

}
