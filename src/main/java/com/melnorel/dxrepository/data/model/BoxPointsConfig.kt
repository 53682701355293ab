/*
 * A server setting carrying the minimum points value, kept as a string.
 */
package com.melnorel.dxrepository.data.model

data class BoxPointsConfig(
    val minimumPoint: String? = null,
)
