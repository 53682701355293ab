/*
 * Paged records narrowed to one orderId.
 */
package com.melnorel.dxrepository.data.network.request

data class UnboxingRecordReq(
    var orderId: String? = null,
) : PageReq()
