/*
 * Describes the navigation action from the receive-product screen to the ordered screen, packing
 * orderId into a Bundle under "orderId", the key ReceiveOrderedFragmentArgs.fromBundle reads back.
 */
package receive

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class ReceiveProductFragmentDirections private constructor() {
    data class ActionUserReceiveProductFragmentToReceiveOrderedFragment(
        val orderId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_userReceiveProductFragment_to_receiveOrderedFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                return result
            }
    }

    companion object {
        /**
         * The private constructor leaves this factory as the way to build the action; it returns
         * the NavDirections interface, not the data class.
         */
        fun actionUserReceiveProductFragmentToReceiveOrderedFragment(orderId: String):
                NavDirections = ActionUserReceiveProductFragmentToReceiveOrderedFragment(orderId)
    }
}
