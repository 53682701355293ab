/*
 * Profile changes; sex is a nullable Int, so it can be left unset.
 */
package com.melnorel.dxrepository.data.network.request

data class UserReq(
    var avatar: String? = null,
    var nickName: String? = null,
    var sex: Int? = null,
)
