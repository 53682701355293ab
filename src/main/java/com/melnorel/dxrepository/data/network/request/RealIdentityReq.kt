/*
 * A name, an ID number and the URLs of both card sides, all nullable strings.
 */
package com.melnorel.dxrepository.data.network.request

data class RealIdentityReq(
    var name: String? = null,
    var idCard: String? = null,
    var idCardUrl: String? = null,
    var idCardOppositeUrl: String? = null,
)
