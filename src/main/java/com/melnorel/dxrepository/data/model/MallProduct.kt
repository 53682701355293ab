/*
 * Gson fills amount from the linePrice field. The boolean getters derive whether each price is
 * present from the two price fields.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/** A mall product in a list; pointsPrice > 0 means it can be bought with points. */
data class MallProduct(
    val id: String = "",
    val productId: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val mainIcon: String? = null,
    val price: Float = 0f,
    val pointsPrice: Float = 0f,
    @SerializedName("linePrice") val amount: String? = null,
    val salesQuantity: Int = 0,
    val exchangeQuantity: Int = 0,
    val statusText: String? = null,
) {
    val hasPrice: Boolean
        get() = price > 0

    val hasPointsPrice: Boolean
        get() = pointsPrice > 0

    /**
     * pointPrice, isPointsPriced and isBoxPriced only repeat pointsPrice, hasPointsPrice and
     * hasPrice under other names.
     */
    val pointPrice: Float
        get() = pointsPrice

    val isPointsPriced: Boolean
        get() = hasPointsPrice

    val isBoxPriced: Boolean
        get() = hasPrice
}
