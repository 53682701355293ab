/*
 * Carries only the orderId to pay.
 */
package com.melnorel.dxrepository.data.network.request

data class PayReq(
    var orderId: String? = null,
)
