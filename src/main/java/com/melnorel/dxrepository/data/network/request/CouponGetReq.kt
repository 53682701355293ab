/*
 * Carries only the id of the coupon.
 */
package com.melnorel.dxrepository.data.network.request

data class CouponGetReq(
    var id: String? = null,
)
