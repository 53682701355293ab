/*
 * A paged order query; the status and type filters are strings rather than numbers and may stay
 * null.
 */
package com.melnorel.dxrepository.data.network.request

data class UserOrderReq(
    var status: String? = null,
    var orderType: String? = null,
    var orderStatus: String? = null,
    var orderId: String? = null,
    var detailId: String? = null,
) : PageReq()
