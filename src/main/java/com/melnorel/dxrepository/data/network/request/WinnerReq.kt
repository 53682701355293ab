/*
 * A paged query for one boxId.
 */
package com.melnorel.dxrepository.data.network.request

data class WinnerReq(
    var boxId: String? = null,
) : PageReq()
