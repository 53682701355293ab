package com.melnorel.dxrepository.data.model

/**
 * An advertisement; type picks what a click opens (see AppNavigator.handleAdClick), jump holds the
 * target read by AdJsonDeserializer.
 */
data class Ad(
    val id: String? = null,
    val name: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val groupId: String? = null,
    val type: Int = 0,
    val sort: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val jump: Jump? = null,
) {
    /** value is the category title for type 1 and the price section for type 3. */
    data class Jump(
        val boxId: String? = null,
        val category: Category? = null,
        val shopId: String? = null,
        val value: String? = null,
        val gameClass: GameClass? = null,
        val artClass: ArtClass? = null,
        val articleId: Int = 0,
        val url: String? = null,
        val externalUrl: String? = null,
    ) {
        data class GameClass(val id: String? = null, val name: String? = null)

        data class ArtClass(val id: String? = null, val name: String? = null)
    }
}
