/*
 * Gifts go to one user, identified by userId or by mobile, with one Gift for each productId.
 */
package com.melnorel.dxrepository.data.network.request

data class SendGiftReq(
    var gifts: List<Gift>? = null,
    var userId: String? = null,
    var mobile: String? = null,
) {
    data class Gift(var productId: String? = null)
}
