/*
 * A theme entry with recommended and special flags.
 */
package com.melnorel.dxrepository.data.model

data class Theme(
    val id: String? = null,
    val name: String? = null,
    val isRecommend: Boolean = false,
    val isSpecial: Boolean = false,
)
