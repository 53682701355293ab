/*
 * Paged user coupons of one status, which defaults to 0.
 */
package com.melnorel.dxrepository.data.network.request

data class UserCouponReq(
    var status: Int = 0,
) : PageReq()
