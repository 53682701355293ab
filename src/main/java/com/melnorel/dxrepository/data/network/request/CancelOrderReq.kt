/*
 * Carries only the orderId of the order to cancel.
 */
package com.melnorel.dxrepository.data.network.request

data class CancelOrderReq(
    var orderId: String? = null,
)
