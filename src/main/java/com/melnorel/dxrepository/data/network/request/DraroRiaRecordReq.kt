/*
 * Paged record query whose type is serialized under the JSON key consignmentType.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class DraroRiaRecordReq(
    @SerializedName("consignmentType")
    val type: Int = 0,
) : PageReq() {
    companion object {
        const val TYPE_POINTS = 1
        const val TYPE_BOX_POINTS = 2
    }
}
