/*
 * At the order level, prices stay strings, while each Product carries a Float price under its
 * plain field names. The four positional getters expose fixed slots of products.
 */
package com.melnorel.dxrepository.data.model

/** The preview of a swap: the user's products for swapProduct, plus diffPrice to pay. */
data class SwapOrder(
    val addressId: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val address: String? = null,
    val totalPrice: String? = null,
    val swapPrice: String? = null,
    val diffPrice: String? = null,
    val orderPrice: String? = null,
    val shipQuantity: Int = 0,
    val products: List<Product>? = null,
    val swapProduct: Product? = null,
) {
    /**
     * Recomputed on each read. getOrNull returns null past the end or on a null list, so one
     * product leaves product2 to product4 null, and a fifth product is reachable only through
     * products.
     */
    val product1 get() = products?.getOrNull(0)
    val product2 get() = products?.getOrNull(1)
    val product3 get() = products?.getOrNull(2)
    val product4 get() = products?.getOrNull(3)

    data class Product(
        val sku: String? = null,
        val name: String? = null,
        val pic: String? = null,
        val price: Float = 0f,
        val type: Int = 0,
        val normalImg: String? = null,
        val boxImg: String? = null,
        val publicContent: String? = null,
        val hasRead: Boolean = false,
        val totalSwapCount: Int = 0,
        val dboxCategory: String? = null,
    )
}
