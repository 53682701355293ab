/*
 * Holds one gift item as parsed by Gson, mapping JSON keys such as img, skuCnt and the integral
 * and jindou discount fields onto shorter property names. Numbers default to zero and text to null
 * when a key is absent.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class GiftProduct(
    val id: String? = null,
    val productId: String? = null,
    val title: String? = null,
    @SerializedName("img") val picture: String? = null,
    val price: Double = 0.0,
    @SerializedName("paymentAmount") val payAmount: Double = 0.0,
    @SerializedName("skuCnt") val quantity: Int = 0,

    @SerializedName("integeralDiscount") val points: Float = 0f,
    @SerializedName("integralImg") val pointsIcon: String? = null,
    @SerializedName("integralName") val pointsName: String? = null,

    @SerializedName("jindouDiscount") val boxPoints: Float = 0f,
    @SerializedName("jindouImg") val boxPointsIcon: String? = null,
    @SerializedName("jindouName") val boxPointsName: String? = null,

    @SerializedName("sendRecordId") val recordId: String? = null
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy all
     * ignore it, and a copied product starts unselected.
     */
    var isSelected: Boolean = false
}
