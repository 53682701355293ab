/*
 * Routes the success screen to an order's detail, by order id.
 */
package app.breakdown

import breakdown.BreakdownOrderDirections

object BreakdownSuccessFragmentDirections {
    fun toBreakdownOrder(orderId: String) = BreakdownOrderDirections.toOrderDetail(orderId)
}
