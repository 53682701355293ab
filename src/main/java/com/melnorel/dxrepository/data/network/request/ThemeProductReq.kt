/*
 * Paged products of one themeId.
 */
package com.melnorel.dxrepository.data.network.request

data class ThemeProductReq(
    var themeId: String? = null,
) : PageReq()
