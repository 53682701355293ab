package com.melnorel.dxrepository.data.network.request

/**
 * Paging fields of every list request; pages count from 1.
 */
open class PageReq(
    var page: Int = 1,
    var pageSize: Int = 20,
) {
    fun nextPage() {
        page++
    }

    fun resetPage() {
        page = 1
    }
}
