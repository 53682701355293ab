package com.melnorel.dxrepository.data.network.request

import java.io.Serializable

/** An order being confirmed; passed between screens as a nav argument. */
data class OrderReq(
    var skuId: String? = null,
    var productId: String? = null,
    var quantity: Long = 1,
    var orderType: Int = 0,
    var addressId: String? = null,
    var couponIds: List<String>? = null,
    var payMethod: Int = 0,
    var payAmount: Double = 0.0,
    var discountAmount: Double = 0.0,
    var pointsDeduct: Double = 0.0,
    var boxPointsDeduct: Double = 0.0,
    var remark: String? = null,
    var price: String? = null,
    var couponCount: Int = 0,
    var coupons: List<com.melnorel.dxrepository.data.model.Coupon>? = null,
    var userId: String? = null,
    var userName: String? = null,
    var mobile: String? = null,
    var address: String? = null,
    var detailAddress: String? = null,
    var limitQuantity: Long = 0,
    var channel: Int = 0,
    var pointsAmount: Double = 0.0,
    var couponId: String? = null,
    var totalPrice: Double = 0.0,
) : Serializable
