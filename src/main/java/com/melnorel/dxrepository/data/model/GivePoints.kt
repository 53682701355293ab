/*
 * Gson model telling whether points were received, which user ids sent them, and the total points.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class GivePoints(
    @SerializedName("hasReceiveIntegral")
    val hasGivePoints: Boolean = false,
    val sendUserId: List<String>? = null,
    @SerializedName("totalIntegral")
    val totalPoints: Double = 0.0
)
