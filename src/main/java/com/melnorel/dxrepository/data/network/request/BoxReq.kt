/*
 * A paged box search; every filter is nullable and stays null when it is not set.
 */
package com.melnorel.dxrepository.data.network.request

data class BoxReq(
    var boxId: String? = null,
    var categoryId: String? = null,
    var keyword: String? = null,
    var sortType: Int? = null,
    var couponId: String? = null,
) : PageReq()
