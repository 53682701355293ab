package com.melnorel.dxrepository.data.network.request

/** Picks the spec (sku) of a warehouse product. */
data class SaveSpecReq(
    var productId: String? = null,
    var specId: String? = null,
    var skuId: String? = null,
)
