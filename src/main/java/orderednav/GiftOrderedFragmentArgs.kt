package orderednav

import android.os.Bundle
import androidx.navigation.NavArgs

/** The gift success page's argument (graph giftOrderedFragment: orderId, nullable). */
data class GiftOrderedFragmentArgs(val orderId: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = GiftOrderedFragmentArgs(bundle.getString("orderId"))
    }
}
