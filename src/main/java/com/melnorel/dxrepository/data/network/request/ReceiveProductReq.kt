/*
 * Serializable together with its nested Product, so the whole request can be put into a Bundle.
 */
package com.melnorel.dxrepository.data.network.request

import java.io.Serializable

/** Ship warehouse products to addressId. */
data class ReceiveProductReq(
    var products: List<Product>? = null,
    var addressId: String? = null,
) : Serializable {
    /**
     * One product line; quantity defaults to 1.
     */
    data class Product(
        var productId: String? = null,
        var quantity: Int = 1,
    ) : Serializable
}
