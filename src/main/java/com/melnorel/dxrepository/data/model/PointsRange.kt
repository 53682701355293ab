/*
 * A labelled points range with min and max bounds, both 0 when absent.
 */
package com.melnorel.dxrepository.data.model

data class PointsRange(
    val id: String? = null,
    val label: String? = null,
    val min: Float = 0f,
    val max: Float = 0f,
)
