/*
 * A game's id, name and icon, each a nullable string defaulting to null.
 */
package com.melnorel.dxrepository.data.model.game

data class Game(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
)
