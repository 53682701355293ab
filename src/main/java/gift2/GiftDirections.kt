/*
 * Builds the navigation action that carries an optional order id from the gift submit screen to
 * the ordered screen, for handing to a NavController.
 */
package gift2

import android.os.Bundle
import com.melnorel.dxcommon.R
import androidx.navigation.NavDirections

class GiftDirections private constructor() {
    data class ActionGiftSubmitFragmentToGiftOrderedFragment(val orderId: String? = null) : NavDirections {
        private val actionId: Int = R.id.action_giftSubmitFragment_to_giftOrderedFragment

        override fun getActionId(): Int = actionId

        override fun getArguments(): Bundle = Bundle().apply {
            // A null orderId is still stored under the key, so the receiver finds the key with a
            // null value.
            putString("orderId", this@ActionGiftSubmitFragmentToGiftOrderedFragment.orderId)
        }
    }

    companion object Companion {
        fun openGiftOrdered(orderId: String? = null): NavDirections = ActionGiftSubmitFragmentToGiftOrderedFragment(orderId)
    }
}
