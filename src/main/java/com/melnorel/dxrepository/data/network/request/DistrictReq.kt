/*
 * Paged district query, optionally filtered by level type and parent code.
 */
package com.melnorel.dxrepository.data.network.request

data class DistrictReq(
    var levelType:String?=null,
    var parentCode:String?=null,
): PageReq()
