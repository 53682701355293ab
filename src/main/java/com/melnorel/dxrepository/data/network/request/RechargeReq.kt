/*
 * The amount, kept as a string rather than a number.
 */
package com.melnorel.dxrepository.data.network.request

data class RechargeReq(
    var amount: String? = null,
)
