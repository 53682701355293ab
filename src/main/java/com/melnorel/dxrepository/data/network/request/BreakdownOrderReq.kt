package com.melnorel.dxrepository.data.network.request

/** The warehouse products to break down into points. */
data class BreakdownOrderReq(
    var ids: List<String?>? = null,
)
