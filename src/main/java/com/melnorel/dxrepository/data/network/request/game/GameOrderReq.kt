/*
 * An order of productId for an account; quantity defaults to 1.
 */
package com.melnorel.dxrepository.data.network.request.game

data class GameOrderReq(
    var productId: String? = null,
    var account: String? = null,
    var quantity: Int = 1,
)
