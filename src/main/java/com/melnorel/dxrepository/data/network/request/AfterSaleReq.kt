/*
 * A paged query filtered by status, which defaults to 0; the paging fields come from PageReq.
 */
package com.melnorel.dxrepository.data.network.request

data class AfterSaleReq(
    var status: Int = 0,
) : PageReq()
