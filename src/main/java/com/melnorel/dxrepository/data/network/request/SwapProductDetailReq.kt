/*
 * Details of skuId for the given originIds; the id list may hold null entries.
 */
package com.melnorel.dxrepository.data.network.request

data class SwapProductDetailReq(
    var skuId: String? = null,
    var originIds: List<String?>? = null,
)
