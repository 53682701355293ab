/*
 * Builds the navigation action from the unboxing record screen to its detail screen by pairing the
 * action id with an orderId bundle.
 */
package unboxing

import android.os.Bundle
import com.melnorel.dxcommon.R
import androidx.navigation.NavDirections

class UnboxingRecordFragmentDirections private constructor() {
    private data class ActionUnboxingRecordFragmentToUnboxingRecordDetailFragment(
        val orderId: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_unboxingRecordFragment_to_unboxingRecordDetailFragment

        /**
         * The "orderId" key matches the one UnboxingRecordDetailFragmentArgs.fromBundle requires,
         * so the detail screen can read the argument.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                return result
            }
    }

    companion object {
        fun actionToDetailFragment(orderId: String): NavDirections =
            ActionUnboxingRecordFragmentToUnboxingRecordDetailFragment(orderId)
    }
}
