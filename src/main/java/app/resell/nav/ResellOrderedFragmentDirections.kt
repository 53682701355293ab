/*
 * Builds the navigation action to the record detail screen, carrying an order id and a type in an
 * arguments Bundle under the same "orderId" and "type" keys that ResellOrderedFragmentArgs reads.
 */
package app.resell.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

/**
 * The private constructor leaves the companion factory as the way to obtain this action.
 */
class ResellOrderedFragmentDirections private constructor() {
    data class ActionResellOrderedFragmentToDraroRiaRecordDetailFragment(
        val orderId: String,
        val type: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_resellOrderedFragment_to_draroRiaRecordDetailFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                result.putInt("type", this.type)
                return result
            }
    }

    companion object {
        public fun actionToDraroRiaRecordDetail(orderId: String, type: Int): NavDirections =
            ActionResellOrderedFragmentToDraroRiaRecordDetailFragment(orderId, type)
    }
}
