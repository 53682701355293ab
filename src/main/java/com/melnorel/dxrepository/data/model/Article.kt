/*
 * An article entry with its title, image and url.
 */
package com.melnorel.dxrepository.data.model

data class Article(
    val id: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val url: String? = null,
)
