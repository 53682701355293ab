/*
 * Provides the navigation action from the exchange product screen to its success screen, carrying
 * the order id. The action is built through the companion factory, and its bundle holds the order
 * id for the destination to read back.
 */
package app.exchange.product

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class ExchangeProductFragmentDirections private constructor() {
    data class ActionExchangeProductFragmentToExchangeProductSuccessFragment(val orderId: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_exchangeProductFragment_to_exchangeProductSuccessFragment

        override fun getArguments(): Bundle = Bundle().apply {
                // The "orderId" key must match the key ExchangeProductSuccessFragmentArgs reads,
                // or the destination fails with a missing-argument error.
                putString("orderId", orderId)
            }
    }

    companion object {
        fun actionToExchangeProductSuccess(orderId: String): NavDirections =
                ActionExchangeProductFragmentToExchangeProductSuccessFragment(orderId)
    }
}
