/*
 * A mobile and password pair with a type that defaults to 0.
 */
package com.melnorel.dxrepository.data.network.request

data class LoginPwdReq(
    var type: Int = 0,
    var mobile: String? = null,
    var password: String? = null,
)
