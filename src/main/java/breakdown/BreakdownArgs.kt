package breakdown

import android.os.Bundle
import androidx.navigation.NavArgs

/** The breakdown graph's arguments as the list reads them: toOrder, breakdownId, orderId. */
data class BreakdownListFragmentArgs(val isDrawOut: Boolean = false, val detailId: String? = null, val drawOutRecord: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            BreakdownListFragmentArgs(bundle.getBoolean("toOrder"), bundle.getString("breakdownId"), bundle.getString("orderId"))
    }
}

/** The confirm page's product or order id; none: the list's selection. */
data class BreakdownFragmentArgs(val orderId: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = BreakdownFragmentArgs(bundle.getString("orderId"))
    }
}
