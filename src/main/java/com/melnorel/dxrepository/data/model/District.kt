package com.melnorel.dxrepository.data.model

/** level 1 province, 2 city, 3 district. */
data class District(
    val id: String? = null,
    val code: String = "",
    val name: String = "",
    val level: Int = 0,
)
