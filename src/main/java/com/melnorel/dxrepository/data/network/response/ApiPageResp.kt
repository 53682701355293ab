package com.melnorel.dxrepository.data.network.response

/**
 * A paged answer: data is one [Page] of T.
 */
open class ApiPageResp<out T> : ApiResp<ApiPageResp.Page<T>>() {

    data class Page<out T>(
        var list: List<@UnsafeVariance T>? = null,
        var total: Long = 0,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var pages: Int = 0,
    )
}
