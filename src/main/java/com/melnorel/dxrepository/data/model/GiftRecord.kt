/*
 * Describes one gift-sending record with its sender, recipient, note, totals, status string and
 * list of GiftProduct items, read from JSON via Gson. The size flags guard the accessor methods,
 * which read the first to fourth product and return null instead of throwing when the list is null
 * or too short.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class GiftRecord(
    val id: String? = null,
    val orderMainId: String? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val toUserId: String? = null,
    val fromUserId: String? = null,
    val toUserMobile: String? = null,
    @SerializedName("sendNote") val remark: String? = null,
    @SerializedName("sendItemTotal") val giftsCount: Int = 0,
    val allPrice: Double = 0.0,
    val status: String? = null,
    @SerializedName("orderSendItemVOList") val productList: List<GiftProduct>? = null
) {

    val hasProducts: Boolean
        get() = !productList.isNullOrEmpty()

    val hasAtLeastTwoProducts: Boolean
        get() = productList?.size ?: 0 >= 2

    val hasAtLeastThreeProducts: Boolean
        get() = productList?.size ?: 0 >= 3

    val hasAtLeastFourProducts: Boolean
        get() = productList?.size ?: 0 >= 4

    fun firstProductPrice(): String? {
        // price is a non-null Double, so a first item priced 12.5 yields "12.5", with no fixed
        // number of decimals.
        return if (hasProducts) productList?.get(0)?.price?.toString() else null
    }

    fun firstProductTitle(): String? {
        return if (hasProducts) productList?.get(0)?.title else null
    }

    fun firstProduct(): GiftProduct? {
        return if (hasProducts) productList?.get(0) else null
    }

    fun firstProductPicture(): String? {
        return if (hasProducts) productList?.get(0)?.picture else null
    }

    fun secondProductPicture(): String? {
        return if (hasAtLeastTwoProducts) productList?.get(1)?.picture else null
    }

    fun thirdProductPicture(): String? {
        return if (hasAtLeastThreeProducts) productList?.get(2)?.picture else null
    }

    fun fourthProductPicture(): String? {
        return if (hasAtLeastFourProducts) productList?.get(3)?.picture else null
    }

    companion object {
        const val STATUS_GIFTED = "0"
        const val STATUS_RECEIVED = "1"
    }
}
