/*
 * A mobile, a password and a code, each defaulting to null.
 */
package com.melnorel.dxrepository.data.network.request

data class RegisterReq(
    var mobile: String? = null,
    var password: String? = null,
    var code: String? = null,
)
