/*
 * Navigation arguments of the breakdown order detail screen; fromBundle throws
 * IllegalArgumentException when orderId is absent.
 */
package app.order

import android.os.Bundle
import androidx.navigation.NavArgs

data class BreakdownOrderDetailFragmentArgs(val orderId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = BreakdownOrderDetailFragmentArgs(requireNotNull(bundle.getString("orderId")) { "Required argument \"orderId\" is missing" })
    }
}
