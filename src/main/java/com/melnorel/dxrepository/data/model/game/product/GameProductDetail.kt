/*
 * A product's detail; its images list may be null as well as empty, and every field defaults to
 * null.
 */
package com.melnorel.dxrepository.data.model.game.product

data class GameProductDetail(
    val id: String? = null,
    val title: String? = null,
    val images: List<String>? = null,
    val price: String? = null,
    val description: String? = null,
)
