package app.openbox

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the open-box result screen: the paid box order. */
data class OpenBoxFragmentArgs(val orderId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OpenBoxFragmentArgs(requireNotNull(bundle.getString("orderId")) { "orderId is missing" })
    }
}
