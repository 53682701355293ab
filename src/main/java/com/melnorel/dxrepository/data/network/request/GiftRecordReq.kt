/*
 * Paged gift-record query whose sendType defaults to TYPE_GIFTED rather than TYPE_RECEIVED.
 */
package com.melnorel.dxrepository.data.network.request

data class GiftRecordReq(
    val sendType: Int = TYPE_GIFTED,
) : PageReq() {
    companion object {
        const val TYPE_GIFTED = 1
        const val TYPE_RECEIVED = 2
    }
}
