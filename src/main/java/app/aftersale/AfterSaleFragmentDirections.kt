package app.aftersale

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landalin.box.R

class AfterSaleFragmentDirections {
    data class ActionAfterSaleFragmentToAfterSaleOrderDetailFragment(val orderId: String) : NavDirections {
        override val actionId: Int = R.id.action_afterSaleFragment_to_afterSaleOrderDetailFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The key must match the "orderId" that AfterSaleOrderDetailFragmentArgs reads, or
                // fromBundle throws for a missing argument.
                putString("orderId", orderId)
            }
    }

    companion object ActionsFactory {
        fun actionAfterSaleFragmentToAfterSaleOrderDetailFragment(orderId: String): NavDirections {
            return ActionAfterSaleFragmentToAfterSaleOrderDetailFragment(orderId)
        }
    }
}
