package com.melnorel.dxrepository.data.model

/** A product won from a box; type "1" is a coupon. */
data class BoxProduct(
    val id: String? = null,
    val name: String? = null,
    val price: String? = null,
    val imageUrl: String? = null,
    val iconUrl: String? = null,
    val badgeUrl: String? = null,
    val imgMin: String? = null,
    val imgMinBg: String? = null,
    val imgMinTag: String? = null,
    val videoUrl: String? = null,
    val type: String? = null,
    val level: Int = 0,
    val isRare: Boolean = false,
)
