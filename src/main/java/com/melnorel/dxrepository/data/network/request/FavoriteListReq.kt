/*
 * Paged favorites query; type has no default, so every caller must pass it.
 */
package com.melnorel.dxrepository.data.network.request

data class FavoriteListReq(
    val type: Int,
): PageReq(){
    companion object{
        const val TYPE_PRODUCT=1
        const val TYPE_BOX=2
        const val TYPE_GAME=3
    }
}
