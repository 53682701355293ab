/*
 * The SKU ids of one productId; the list may contain null entries.
 */
package com.melnorel.dxrepository.data.network.request

data class SwapSkuReq(
    var productId: String? = null,
    var skuIds: List<String?>? = null,
)
