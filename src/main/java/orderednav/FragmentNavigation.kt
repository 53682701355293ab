package orderednav

import androidx.navigation.NavDirections
import app.navigation4.NavGraphDirections

/** The gift success page's way on: its check order opens the sent gift's record (type 1, sent) through the gift graph. */
object FragmentNavigation {
    fun toOrderDetail(type: Int, orderId: String?): NavDirections =
        NavGraphDirections.toGiftNavigation(toRecord = true, recordId = orderId, type = type)
}
