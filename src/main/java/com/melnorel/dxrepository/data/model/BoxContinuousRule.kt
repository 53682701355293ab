package com.melnorel.dxrepository.data.model

/** Buying times boxes at once saves discountAmount. */
data class BoxContinuousRule(
    val id: String? = null,
    val name: String? = null,
    val times: Long = 0,
    val discountAmount: Float = 0f,
    val level: Int = 0,
) {
    var isSelected: Boolean = false
}
