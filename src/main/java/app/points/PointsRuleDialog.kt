/*
 * A bottom sheet that shows the points mall rules: the user's balance, the exchange ratio, the
 * rule texts and the exchange price of the current stock. onCreateView inflates the binding and
 * wires both buttons. onViewCreated then starts observing the user and stock LiveData with the
 * view's lifecycle owner, and each emission rewrites its texts. Both buttons only dismiss the
 * sheet.
 */
package app.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import app.databinding.DialogPointsRuleBinding
import app.dialog.BottomDialog
import app.format.PriceFormatter
import app.fragment.createDataFactoryForHost
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.ProductStock
import melnovik.MelnoVikViewModel

class PointsRuleDialog : BottomDialog() {
    companion object {
        fun show(manager: FragmentManager) = PointsRuleDialog().show(manager, "PointsRuleDialog")
    }

    private var _binding: DialogPointsRuleBinding? = null
    /**
     * Valid only while the view exists; reading it before onCreateView throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    // Shared with the other screens of the points mall navigation graph
    val viewModel: MelnoVikViewModel by navGraphViewModels(R.id.points_mall_navigation) { createDataFactoryForHost(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPointsRuleBinding.inflate(inflater, container, false)

        binding.butOk.setOnClickListener(::onCloseClicked)
        binding.butDismiss.setOnClickListener(::onConfirmClicked)
        return binding.root
    }

    private fun onCloseClicked(view: View) {
        // Allowing state loss avoids the IllegalStateException that a plain dismiss throws after
        // the host has saved its state.
        dismissAllowingStateLoss()
    }

    private fun onConfirmClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun bindUserBalance(user: User?) {
        // A null user still fills every text, with a balance formatted from 0.0.
        val points = PriceFormatter.formatPrice(user?.points ?: 0.0)
        val pointsName = user?.pointsName

        binding.titleBalance.text = getString(R.string.title_points_mall_detail_rule_balance, pointsName)
        binding.txtBalance.text = getString(R.string.points_mall_detail_rule_balance, points, pointsName)
        // The exchange rate is read from the view model only when the user emits, so a rate change
        // alone does not refresh this text.
        binding.txtRatio.text = getString(R.string.points_mall_detail_rule_ratio, viewModel.exchangeRate.toString(), pointsName)

        binding.txtExchangeRule2.text = getString(R.string.points_mall_detail_rule_exchange_rule_2, pointsName, pointsName)
        binding.txtExchangeRule3.text = getString(R.string.points_mall_detail_rule_exchange_rule_3, pointsName)
    }

    private fun bindStockPrice(stock: ProductStock?) {
        val price = PriceFormatter.formatPriceText(stock?.price)
        // The points name comes from the current user when the stock emits, so a later user change
        // leaves this price text as it was.
        val pointsName = viewModel.getCurrentUser()?.pointsName
        binding.txtExchangePrice.text = getString(R.string.points_mall_detail_rule_exchange_price, price, pointsName)
    }

    /**
     * Uses viewLifecycleOwner, so it must run only after the view is created; the observers stop
     * with the view.
     */
    fun observeViewModel() {
        viewModel.userRepository.getUser().observe(viewLifecycleOwner, ::bindUserBalance)
        viewModel.getStockLiveData().observe(viewLifecycleOwner, ::bindStockPrice)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }
}
