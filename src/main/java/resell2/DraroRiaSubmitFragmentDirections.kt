package resell2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class DraroRiaSubmitFragmentDirections private constructor() {
    /**
     * orderId is required here, while DraroRiaListFragmentArgs allows it to be null.
     */
    private data class ActionDraroRiaSubmitFragmentToResellOrderedFragment(
        val orderId: String,
        val type: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_draroRiaSubmitFragment_to_resellOrderedFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // These keys match those sent by DraroRiaListFragmentDirections for the same
                // destination.
                result.putString("orderId", this.orderId)
                result.putInt("type", this.type)
                return result
            }
    }

    companion object {
        fun toResellOrderedFragment(orderId: String, type: Int): NavDirections =
            ActionDraroRiaSubmitFragmentToResellOrderedFragment(orderId, type)
    }
}
