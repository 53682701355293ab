/*
 * Directions out of the user's box page, built as BreakdownDirection from a destination id; the
 * receive page also gets the request under "req".
 */
package userbox

import androidx.navigation.NavDirections
import breakdown.BreakdownDirection
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq

object UserBoxFragmentDirections {
    fun toReceiveProducts(req: ReceiveProductReq): NavDirections = BreakdownDirection(R.id.userReceiveProductFragment, "req" to req)
    fun toSwapDialog(): NavDirections = BreakdownDirection(R.id.swapListFragment)
}
