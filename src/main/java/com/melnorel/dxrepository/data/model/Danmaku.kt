package com.melnorel.dxrepository.data.model

/** One unboxing message; id is sent back as openTime to page on. */
data class Danmaku(
    val id: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val productName: String? = null,
    val content: String? = null,
)
