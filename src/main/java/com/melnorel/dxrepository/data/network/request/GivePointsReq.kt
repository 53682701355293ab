/*
 * Points-transfer body; pointsNum serializes as integral, and both remark fields are non-null.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

data class GivePointsReq(
    @SerializedName("integral")
    var pointsNum:Double,
    var receiveMobile:String?,
    var receiveUserId:String?,
    var remark:String,
    var auditRemark:String,
)
