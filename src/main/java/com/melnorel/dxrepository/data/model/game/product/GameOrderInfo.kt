/*
 * Order summary values, with the price and pay amount kept as strings rather than numbers.
 */
package com.melnorel.dxrepository.data.model.game.product

data class GameOrderInfo(
    val productId: String? = null,
    val title: String? = null,
    val price: String? = null,
    val payAmount: String? = null,
)
