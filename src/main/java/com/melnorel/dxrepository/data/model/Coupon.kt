/*
 * Holds one coupon or card parsed with Gson, where the JSON keys map to the renamed properties
 * through SerializedName. The helper methods turn the raw codes in type, category, productFlag and
 * validFlag into flags and display text for the UI.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals, hashCode and copy use only these constructor properties.
 */
data class Coupon(
    var id: String? = null,
    @SerializedName("cardName")
    var name: String? = null,
    var amount: String? = null,
    var amountValue: Float = 0f,
    @SerializedName("maxReduceCost")
    var maxDiscountAmount: Float = 0f,
    @SerializedName("cardType")
    var type: Int = 0, // 1:代金券　2：折扣券　3：预付费卡
    @SerializedName("cardTradeType")
    var category: Int = 0,
    @SerializedName("cardTradeName")
    var categoryName: String? = null,
    @SerializedName("preferentialWay")
    var requirement: String? = null,
    @SerializedName("effectTime")
    var effectiveTime: String? = null,
    @SerializedName("expireTime")
    var expirationTime: String? = null,
    @SerializedName("activityDesc")
    var activityRequirement: String? = null,
    @SerializedName("spuDesc")
    var productRequirement: String? = null,
    @SerializedName("notes")
    var remarkRequirement: String? = null,

    @SerializedName("surplus")
    var validDays: String? = null,
    @SerializedName("itemId")
    var productId: String?,
    @SerializedName("cardRangeType")
    var productFlag: Int = 0,
    @SerializedName("spuTradeType")
    val applicability: String?,
    @SerializedName("discountAmount")
    val discountAmountDesc: String?,
    @SerializedName("applicablePlatform")
    val platformApplicability: String?,
    @SerializedName("effectType")
    val validFlag: Int = 0,
    @SerializedName("defId")
    val useId: String? = null,
    val isTagShown: Boolean = false,
    @SerializedName("cardCode")
    val code: String? = null,
) {
    // Declared in the body, so toggling selection does not change equality or hashing and is not
    // carried over by copy.
    var isSelect: Boolean = false

    fun displayAmount(): String? {
        // Discount coupons show the amount string as the server sent it, while other types format
        // amountValue, so 5f is shown as "5.0".
        return if (isDiscountType()) amount else amountValue.toString()
    }

    // validFlag 0 means the coupon never expires
    fun validityText(): String {
        // The two time strings are joined directly, with no separator between them.
        return if (validFlag == 0) "永久有效" else effectiveTime + expirationTime
    }

    fun isProductFlagThree() = productFlag == 3

    /** A code the user copies shows only when the coupon has one. */
    val isCodeVisible get() = !code.isNullOrEmpty()

    /** Range type 3: for one product (itemId). */
    val isProductCoupon get() = isProductFlagThree()

    fun isCashType() = type == TYPE_CASH

    fun isDiscountType() = type == TYPE_DISCOUNT

    // Category 0, category 1 and any negative value all count as basic.
    fun isBasicCategory() = category <= 1

    fun isProductFlagTwo() = productFlag == 2

    fun isValidFlagTwo() = validFlag == 2

    companion object {
        const val TYPE_CASH = 1
        const val TYPE_DISCOUNT = 2
        const val TYPE_PREPAID = 3
    }
}
