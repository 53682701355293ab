package com.melnorel.dxrepository.data.network.request

/** Ads of one position (groupId), for example "home". */
data class AdReq(
    var groupId: String? = null,
) : PageReq() {
    fun setLimit(limit: Int) {
        pageSize = limit
    }
}
