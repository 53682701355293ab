/*
 * A box order: count defaults to 1, the points fields are Doubles and amount is kept as a string.
 */
package com.melnorel.dxrepository.data.network.request

data class BoxOrderReq(
    var boxId: String? = null,
    var count: Int = 1,
    var couponIds: List<String>? = null,
    var payType: Int = 0,
    var points: Double = 0.0,
    var boxPoints: Double = 0.0,
    var amount: String? = null,
    var continuityIsRepeat: String? = null,
    var applyCoupon: Int = 0,
)
