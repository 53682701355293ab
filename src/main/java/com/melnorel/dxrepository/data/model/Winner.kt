/*
 * Every field defaults to null, so the no-argument constructor leaves all of them null.
 */
package com.melnorel.dxrepository.data.model

data class Winner(
    val name: String? = null,
    val avatar: String? = null,
    val title: String? = null,
    val time: String? = null,
    val duration: String? = null,
)
