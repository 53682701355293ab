package com.melnorel.dxrepository.data.network.request

/** A viewing record for the user's interest tags; stayLength is in ms. */
data class TagReq(
    var type: Int = 0,
    var targetId: String? = null,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var stayLength: Long = 0,
) {
    fun updateStayLength() {
        stayLength = endTime - startTime
    }
}
