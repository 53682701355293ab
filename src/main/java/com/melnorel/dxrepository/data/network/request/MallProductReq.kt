/*
 * A paged product query: type, isRecommend and isMelnoVik default to 0 or false, and the other
 * filters default to null.
 */
package com.melnorel.dxrepository.data.network.request

data class MallProductReq(
    var categoryId: String? = null,
    var type: Int = 0,
    var couponId: String? = null,
    var sortType: Int? = null,
    var keyword: String? = null,
    var isRecommend: Boolean = false,
    var isMelnoVik: Boolean = false,
) : PageReq()
