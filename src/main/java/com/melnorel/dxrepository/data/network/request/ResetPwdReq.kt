/*
 * A mobile and a code, sent with the new password.
 */
package com.melnorel.dxrepository.data.network.request

data class ResetPwdReq(
    var mobile: String? = null,
    var code: String? = null,
    var password: String? = null,
)
