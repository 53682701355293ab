package com.melnorel.dxrepository.data.model

/** level 2 is a sub-category of parentId. */
data class Category(
    val id: String? = null,
    var name: String? = null,
    val parentId: String? = null,
    val level: Int = 0,
    val type: Int = 0,
    var image: String? = null,
    val icon: String? = null,
    val isRecommend: Boolean = false,
)
