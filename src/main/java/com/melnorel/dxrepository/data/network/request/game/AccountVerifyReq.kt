/*
 * Checks an account against one gameId.
 */
package com.melnorel.dxrepository.data.network.request.game

data class AccountVerifyReq(
    var gameId: String? = null,
    var account: String? = null,
)
