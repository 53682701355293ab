package com.melnorel.dxrepository.data.model

/** forceUpdate 1 means the update is forced. */
data class AppVersion(
    val versionCode: Int = 0,
    val versionName: String? = null,
    val content: String? = null,
    val downloadUrl: String? = null,
    val forceUpdate: Int = 0,
)
