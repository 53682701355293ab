/*
 * The login result: a token and a mobile, the same pair that Account keeps.
 */
package com.melnorel.dxrepository.data.model

data class LoginInfo(
    val token: String? = null,
    val mobile: String? = null,
)
