/*
 * Paged product query whose type is serialized as incomeType and defaults to TYPE_POINTS.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class DraroRiaProductReq(
    @SerializedName("incomeType")
    var type: Int  = TYPE_POINTS
) : PageReq() {
    companion object{
        const val TYPE_POINTS=1
        const val TYPE_BOX_POINTS=2
    }
}
