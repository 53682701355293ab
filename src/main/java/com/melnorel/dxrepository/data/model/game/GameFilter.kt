/*
 * A filter node whose options are further GameFilters, so filters form a tree; a null options list
 * ends a branch.
 */
package com.melnorel.dxrepository.data.model.game

data class GameFilter(
    val id: String? = null,
    val name: String? = null,
    val options: List<GameFilter>? = null,
)
