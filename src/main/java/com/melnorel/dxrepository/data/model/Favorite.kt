/*
 * A saved favourite pointing at one product.
 */
package com.melnorel.dxrepository.data.model

data class Favorite(
    val id: String? = null,
    val type: Int = 0,
    val product: Product? = null,
) {
    /** status 1 is on sale. */
    data class Product(
        val id: String? = null,
        val name: String? = null,
        val picture: String? = null,
        val price: String? = null,
        val status: Int = 0,
    ) {
        /**
         * The default 0 for a missing status also counts as not on sale.
         */
        fun isOnSale() = status == 1
    }
}
