package com.melnorel.dxrepository.data.network.request

/** Coupons usable for an order: type 1 box; ids are the target products or boxes. */
data class CouponReq(
    var status: Int = 0,
    var type: Int = 0,
    var ids: List<String>? = null,
    var quantity: Int = 1,
    var amount: String? = null,
) : PageReq()
