/*
 * Carries only the orderId that this request concerns.
 */
package com.melnorel.dxrepository.data.network.request

data class ReceiptReq(
    var orderId: String? = null,
)
