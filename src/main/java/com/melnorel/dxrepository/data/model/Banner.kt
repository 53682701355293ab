/*
 * Holds one banner's image URL, which stays null when no value is given.
 */
package com.melnorel.dxrepository.data.model

data class Banner(
    val imageUrl: String? = null,
)
