package com.melnorel.dxrepository.data.network.request

/** The user's warehouse products of one type and status. */
data class UserProductReq(
    var type: Int = 0,
    var status: Int = 0,
) : PageReq()
