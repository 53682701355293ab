/*
 * Carries a single code string.
 */
package com.melnorel.dxrepository.data.network.request

data class WxLoginReq(
    var code: String? = null,
)
