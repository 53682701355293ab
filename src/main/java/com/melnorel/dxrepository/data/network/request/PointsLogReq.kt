/*
 * A paged points-log query; type is optional and defaults to null.
 */
package com.melnorel.dxrepository.data.network.request

data class PointsLogReq(
    var type: Int? = null,
) : PageReq()
