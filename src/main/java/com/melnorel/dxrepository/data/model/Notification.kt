/*
 * One message with a title, content, time and read flag.
 */
package com.melnorel.dxrepository.data.model

data class Notification(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val time: String? = null,
    val isRead: Boolean = false,
)
