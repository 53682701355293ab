/*
 * Builds NavDirections for the breakdown graph. BreakdownDirection pairs a destination id with a
 * Bundle made from its arguments. The objects below choose the destination and argument keys for
 * each move from the list and the orders pages, and for the web page.
 */
package breakdown

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.navigation4.NavGraphDirections
import com.melnorel.dxcommon.R

/** A destination of the breakdown graph with its arguments. */
class BreakdownDirection(private val id: Int, vararg args: Pair<String, Any?>) : NavDirections {
    /**
     * The Bundle is built once, when the direction is created, so getArguments returns the same
     * instance on every call.
     */
    private val bundle = bundleOf(*args)
    override fun getActionId() = id
    override fun getArguments() = bundle
}

object BreakdownListFragmentDirections {
    fun toResult(): NavDirections = BreakdownDirection(R.id.breakdownFragment)
    /**
     * This is the same destination as toResult, but with "orderId" set; a null orderId still puts
     * the key, with a null value.
     */
    fun toDetail(orderId: String?): NavDirections = BreakdownDirection(R.id.breakdownFragment, "orderId" to orderId)
    fun toServiceHelp(): NavDirections = BreakdownDirection(R.id.breakdownOrderFragment)
    /**
     * This delegates to the order directions, so a draw-out record opens the order detail
     * destination with the same "orderId" key.
     */
    fun toDrawOutRecord(orderId: String): NavDirections = BreakdownOrderDirections.toOrderDetail(orderId)
}

object BreakdownOrderDirections {
    fun toOrderDetail(orderId: String): NavDirections = BreakdownDirection(R.id.breakdownOrderDetailFragment, "orderId" to orderId)
}

object BreakdownNavigation {
    fun toWeb(url: String): NavDirections = NavGraphDirections.toWebFragment(null, url)
}
