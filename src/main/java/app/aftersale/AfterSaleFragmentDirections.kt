/*
 * Builds the navigation action from the after-sale list to its order detail screen and carries the
 * order id in a Bundle under the key that AfterSaleOrderDetailFragmentArgs reads.
 */
package app.aftersale

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landalin.box.R

class AfterSaleFragmentDirections {
    data class ActionAfterSaleFragmentToAfterSaleOrderDetailFragment(val orderId: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_afterSaleFragment_to_afterSaleOrderDetailFragment

        override fun getArguments(): Bundle = Bundle().apply {
                // The key must stay "orderId" to match AfterSaleOrderDetailFragmentArgs, which
                // throws when it is missing.
                putString("orderId", orderId)
            }
    }

    companion object ActionsFactory {
        fun actionAfterSaleFragmentToAfterSaleOrderDetailFragment(orderId: String): NavDirections {
            return ActionAfterSaleFragmentToAfterSaleOrderDetailFragment(orderId)
        }
    }
}
