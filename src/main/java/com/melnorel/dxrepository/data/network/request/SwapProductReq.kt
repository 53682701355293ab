/*
 * A paged product search with an id list, a keyword and a sort type, all nullable.
 */
package com.melnorel.dxrepository.data.network.request

data class SwapProductReq(
    var categoryId: String? = null,
    var products: List<String?>? = null,
    var keyword: String? = null,
    var sortType: Int? = null,
) : PageReq()
