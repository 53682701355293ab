/*
 * Plain order-line data whose only logic is the quantity label.
 */
package com.melnorel.dxrepository.data.model

/** A product line of an order being confirmed. */
data class Product(
    val name: String? = null,
    val image: String? = null,
    val price: String? = null,
    val spec: String? = null,
    val returnPoints: String? = null,
    val pointsPrice: String? = null,
    val pointsName: String? = null,
    val pointsIcon: String? = null,
    val badgeUrl: String? = null,
    val quantity: Int = 0,
    val stock: String? = null,
) {
    /**
     * For example, quantity 3 gives "x3", and a missing quantity shows "x0".
     */
    val quantityText: String
        get() = "x$quantity"
}
