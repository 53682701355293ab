package com.melnorel.dxrepository.data.network.request

/** Login by SMS code. */
data class LoginReq(
    var phone: String? = null,
    var code: String? = null,
)
