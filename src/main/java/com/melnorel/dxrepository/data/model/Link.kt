package com.melnorel.dxrepository.data.model

/** A configured link, for example the customer-service centre. */
data class Link(
    val name: String? = null,
    val title: String? = null,
    val url: String? = null,
    val content: String? = null,
    val image: String? = null,
)
