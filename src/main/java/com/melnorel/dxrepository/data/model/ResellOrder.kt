package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/** The preview of a fast-resell order, sent back as is to create it. */
data class ResellOrder(
    val id: String? = null,
    val productId: String? = null,
    @SerializedName("points") val amount: Float = 0f,
    val orderType: Int = 0,
    val quantity: Int = 0,
    var resellIds: List<String>? = null,
    val productList: List<ResellProduct>? = null,
    val price: String? = null,
    val totalPrice: String? = null,
    @SerializedName("boxPoints") val realAmount: Float = 0f,
    val serviceAmount: Float = 0f,
    val servicePrice: String? = null,
    val spaceName: String? = null,
) {
    /** The income quoted in points and in box points (the sheet shows them as amount and realAmount). */
    val points: Float? get() = amount
    val boxPoints: Float? get() = realAmount
    /** The quoted points again, as the submit page's binding reads them (获得积分). */
    val baseAmount: Float get() = amount
}
