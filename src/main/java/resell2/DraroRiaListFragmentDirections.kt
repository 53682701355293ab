/*
 * Builds the navigation actions that start from the resell list screen. The class can't be
 * created; callers use the companion factories, each of which returns a NavDirections holding an
 * action id and its argument Bundle. The submit action takes no arguments. The other actions put
 * their values under fixed keys, and these must match the argument names that the target
 * destination reads.
 */
package resell2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class DraroRiaListFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same type compare equal.
     */
    private data class ActionDraroRiaListFragmentToDraroRiaRecordFragment(
        val type: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_draroRiaListFragment_to_draroRiaRecordFragment

        /**
         * The Bundle holds only the type key.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("type", this.type)
                return result
            }
    }

    private data class ActionDraroRiaListFragmentToDraroRiaRecordDetailFragment(
        val orderId: String,
        val type: Int
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_draroRiaListFragment_to_draroRiaRecordDetailFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // orderId is non-null here, although DraroRiaListFragmentArgs treats it as
                // optional.
                result.putString("orderId", this.orderId)
                result.putInt("type", this.type)
                return result
            }
    }

    private data class ActionDraroRiaListFragmentToResellOrderedFragment(
        val orderId: String,
        val type: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_draroRiaListFragment_to_resellOrderedFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                result.putInt("type", this.type)
                return result
            }
    }

    companion object {
        fun toDraroRiaSubmitFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_draroRiaListFragment_to_draroRiaSubmitFragment)

        /**
         * The type value is passed through as given and goes into the Bundle under the key type.
         */
        fun toDraroRiaRecordFragment(type: Int): NavDirections =
            ActionDraroRiaListFragmentToDraroRiaRecordFragment(type)

        fun toDraroRiaRecordDetailFragment(orderId: String, type: Int):
            NavDirections = ActionDraroRiaListFragmentToDraroRiaRecordDetailFragment(orderId,
                type)

        /**
         * Holds the same two keys as the record-detail action but uses a different action id.
         */
        fun toResellOrderedFragment(orderId: String, type: Int): NavDirections =
            ActionDraroRiaListFragmentToResellOrderedFragment(orderId, type)
    }
}
