/*
 * Builds the navigation action from the gift record list to its detail screen: toGiftRecordDetail
 * wraps the three values in a NavDirections whose action id is the list-to-detail action.
 */
package gift

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class GiftRecordFragmentDirections private constructor() {
    private data class ActionGiftRecordFragmentToGiftRecordDetail(
        val orderId: String,
        val type: Int = 1,
        val isV2: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_giftRecordFragment_to_giftRecordDetail

        /**
         * Uses the same keys that GiftRecordDetailFragmentArgs.fromBundle reads, so the detail
         * screen can rebuild its arguments from this bundle.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putString("orderId", this.orderId)
                result.putBoolean("isV2", this.isV2)
                return result
            }
    }

    companion object {
        fun toGiftRecordDetail(
            orderId: String,
            type: Int = 1,
            isV2: Boolean = true
        ): NavDirections = ActionGiftRecordFragmentToGiftRecordDetail(orderId, type, isV2)
    }
}
