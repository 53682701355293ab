package com.melnorel.dxrepository.data.model

/**
 * One SKU of a product. specKey is "skuId$code#code"; pointsPrice and boxPointsPrice bound the part
 * of the price that can be paid with points and box points (money), points is its price in points.
 */
data class ProductStock(
    val id: String? = null,
    val skuId: String? = null,
    val productId: String? = null,
    val name: String? = null,
    val image: String? = null,
    val boxImageUrl: String? = null,
    val price: String? = null,
    val originalPrice: String? = null,
    val pointsPrice: Float = 0f,
    val boxPointsPrice: Float = 0f,
    val points: String? = null,
    val specKey: String? = null,
    val specs: List<Spec>? = null,
    val stockCount: Long = 0,
    val totalQuantity: Long = 0,
    var quantity: Long = 0,
    val couponCount: Int = 0,
    val coupons: List<Coupon>? = null,
    val maxPoints: Double? = null,
    val minPoints: Double? = null,
    val maxBoxPoints: Double? = null,
    val minBoxPoints: Double? = null,
    val maxPointsAmount: Float? = null,
    val maxBoxPointsAmount: Float? = null,
    val canSwap: Boolean = false,
    val stockDetails: String? = null,
) {
    val unitPrice: Float
        get() = price?.toFloatOrNull() ?: 0f

    val isSoldOut: Boolean
        get() = stockCount <= 0

    val stockText: String
        get() = "库存${stockCount}件"

    data class Spec(val code: String? = null, val name: String? = null)
}
