/*
 * Builds the navigation action from the swap-order screen to the swap-ordered screen, carrying the
 * order id as an argument.
 */
package app.swaporder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class SwapOrderNavigation {
    companion object {
        fun actionToSwapOrdered(orderId: String?): NavDirections {
            return ActionSwapOrderFragmentToSwapOrderedFragment(orderId)
        }
    }

    data class ActionSwapOrderFragmentToSwapOrderedFragment(val orderId: String?) : NavDirections {
        override fun getActionId(): Int = R.id.action_swapOrderFragment_to_swapOrderedFragment

        override fun getArguments(): Bundle {
                return Bundle().apply {
                    // The key "orderId" must match what the destination reads; a null id is still
                    // stored under that key.
                    putString("orderId", orderId)
                }
            }
    }
}
