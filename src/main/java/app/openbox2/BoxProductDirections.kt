/*
 * Builds the navigation action whose id is action_boxProductFragment_to_openBoxFragment, carrying
 * one order id as a string argument. Callers get it through Factory.create, because the private
 * constructor blocks any outer instance.
 */
package app.openbox2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landalin.box.R

class BoxProductDirections private constructor() {
    data class ActionBoxProductFragmentToOpenBoxFragment(val orderId: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_boxProductFragment_to_openBoxFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The key "orderId" must match the argument name the destination reads back.
                result.putString("orderId", this.orderId)
                return result
            }
    }

    companion object Factory {
        fun create(orderId: String): NavDirections {
            return ActionBoxProductFragmentToOpenBoxFragment(
                orderId = orderId
            )
        }
    }
}
