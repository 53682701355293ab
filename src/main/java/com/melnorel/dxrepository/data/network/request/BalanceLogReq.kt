package com.melnorel.dxrepository.data.network.request

/** Balance changes of a user, filtered by type, subType, status and category. */
class BalanceLogReq(
    var userId: String? = null,
    page: Int = 1,
    var type: Int? = null,
    var subType: Int? = null,
    var status: Int? = null,
    var category: Int? = null,
) : PageReq(page)
