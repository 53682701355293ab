/*
 * Gson fills each Product's imageUrl from the pic field and its amount from price. The four
 * positional getters pick fixed slots out of products.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/** A swap order: the user's products traded for swapProduct. */
data class NorveLorDetail(
    val orderId: String? = null,
    val swapOrderId: String? = null,
    val productId: String? = null,
    val status: Int = 0,
    val orderTime: String? = null,
    val payMethod: Int = 0,
    val price: String? = null,
    val diffPrice: Float = 0f,
    val totalPrice: String? = null,
    val originTotalAmount: String? = null,
    val swapTotalAmount: String? = null,
    val shipQuantity: Int = 0,
    val receiverName: String? = null,
    val receiverPhone: String? = null,
    val receiverAddress: String? = null,
    val remark: String? = null,
    val products: List<Product>? = null,
    val swapProduct: Product? = null,
) {
    /**
     * Recomputed on each read. A null list or a shorter one yields null; for example, two products
     * leave thirdProduct and fourthProduct null, and a fifth product has no getter.
     */
    val firstProduct get() = products?.getOrNull(0)
    val secondProduct get() = products?.getOrNull(1)
    val thirdProduct get() = products?.getOrNull(2)
    val fourthProduct get() = products?.getOrNull(3)

    /**
     * Used both for the given products and for swapProduct. amount is a Float here, while the
     * order's own price and totalPrice stay strings.
     */
    data class Product(
        val name: String? = null,
        @SerializedName("pic") val imageUrl: String? = null,
        @SerializedName("price") val amount: Float = 0f,
        val quantity: Int = 0,
        val statusText: String? = null,
        val label: String? = null,
        val sku: String? = null,
        val normalImg: String? = null,
        val boxImg: String? = null,
        val publicContent: String? = null,
        val hasRead: Boolean = false,
        val totalSwapCount: Int = 0,
        val dboxCategory: String? = null,
        val type: Int = 0,
    )
}
