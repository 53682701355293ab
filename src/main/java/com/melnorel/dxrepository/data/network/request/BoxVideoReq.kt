/*
 * A paged query for one boxId; the paging fields come from PageReq.
 */
package com.melnorel.dxrepository.data.network.request

data class BoxVideoReq(
    var boxId: String? = null,
) : PageReq()
