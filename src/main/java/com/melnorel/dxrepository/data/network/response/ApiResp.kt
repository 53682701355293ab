package com.melnorel.dxrepository.data.network.response

/**
 * Envelope of every API answer: code "200" is success; msg carries the server's message.
 */
open class ApiResp<out T>(
    var code: String? = null,
    var msg: String? = null,
    var timestamp: Long? = null,
) {
    var data: @UnsafeVariance T? = null

    /** Copies the status of [other] into a response of another type, without its data. */
    constructor(other: ApiResp<*>) : this(other.code, other.msg, other.timestamp)

    val isSuccess: Boolean
        get() = code == SUCCESS

    /** True when there is no data: null, an empty list or an empty page. */
    val isEmpty: Boolean
        get() = when (val d = data) {
            null -> true
            is Collection<*> -> d.isEmpty()
            is ApiPageResp.Page<*> -> d.list.isNullOrEmpty()
            else -> false
        }

    val showEmptyOnSuccess: Boolean
        get() = isEmpty

    companion object {
        const val SUCCESS = "200"
    }
}
