/*
 * Turns the jump-less ad into an Ad: the jump is either passed in ready-made or assembled from its
 * parts.
 */
package com.melnorel.dxrepository.data.network.response

import com.google.gson.annotations.SerializedName
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category

/**
 * An Ad as sent, its jump target left as the raw JSON text of "jumpObj" for AdJsonDeserializer.
 */
data class AdWithoutJumpObj(
    val id: String? = null,
    val name: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val groupId: String? = null,
    val type: Int = 0,
    val sort: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    @SerializedName("jumpObj") val rawJson: String = "{}",
) {
    /**
     * Copies the fields by position into Ad's constructor; a null jump gives an Ad without a jump
     * target.
     */
    fun toAd(jump: Ad.Jump? = null) = Ad(id, name, title, imageUrl, groupId, type, sort, startTime, endTime, jump)

    /**
     * Wraps the parts in an Ad.Jump and hands them to the other toAd, so the result always has a
     * non-null jump.
     */
    fun toAd(
        luckyBagId: String?, category: Category?, shopId: String?, value: String?,
        gameClass: Ad.Jump.GameClass?, artClass: Ad.Jump.ArtClass?, articleId: Int,
        articleUrl: String?, externalUrl: String?,
    ) = toAd(Ad.Jump(luckyBagId, category, shopId, value, gameClass, artClass, articleId, articleUrl, externalUrl))
}
