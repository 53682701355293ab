/*
 * Sends coins to an account; coins is a Float and type defaults to 0.
 */
package com.melnorel.dxrepository.data.network.request

data class WithdrawReq(
    var account: String? = null,
    var coins: Float = 0f,
    var type: Int = 0,
)
