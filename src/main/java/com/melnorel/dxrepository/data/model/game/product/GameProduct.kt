/*
 * A product list entry whose price is held as a nullable string.
 */
package com.melnorel.dxrepository.data.model.game.product

data class GameProduct(
    val id: String? = null,
    val title: String? = null,
    val image: String? = null,
    val price: String? = null,
)
