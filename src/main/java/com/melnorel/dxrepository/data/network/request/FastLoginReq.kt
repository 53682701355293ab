/*
 * Request body carrying one nullable token string.
 */
package com.melnorel.dxrepository.data.network.request

data class FastLoginReq(
    var token:String?=null,
)
