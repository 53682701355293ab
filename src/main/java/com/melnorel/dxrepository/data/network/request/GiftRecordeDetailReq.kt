/*
 * Detail query for one gift record keyed as sendRecordId, reusing GiftRecordReq's sendType
 * constants.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class GiftRecordeDetailReq(
    @SerializedName("sendRecordId")
    val recordId: String? = null,
    @SerializedName("sendType")
    val type: Int = GiftRecordReq.TYPE_GIFTED,
)
