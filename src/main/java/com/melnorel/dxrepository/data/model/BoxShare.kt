/*
 * The share content for a box: copy text, share image, background and description.
 */
package com.melnorel.dxrepository.data.model

data class BoxShare(
    val copyText: String? = null,
    val shareImgUrl: String? = null,
    val bgUrl: String? = null,
    val shareDesc: String? = null,
)
