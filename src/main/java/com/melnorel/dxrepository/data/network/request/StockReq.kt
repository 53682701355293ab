package com.melnorel.dxrepository.data.network.request

/** Looks up the SKU of productId that has the chosen spec values. */
data class StockReq(
    var productId: String? = null,
    var specs: List<Spec>? = null,
    var ids: MutableList<String>? = null,
) {
    data class Spec(var attributeId: Int = 0, var valueId: Int = 0)
}
