/*
 * A category lookup by parent, id or level; all three may stay null.
 */
package com.melnorel.dxrepository.data.network.request

data class CategoryReq(
    var parentId: String? = null,
    var categoryId: String? = null,
    var level: Int? = null,
)
