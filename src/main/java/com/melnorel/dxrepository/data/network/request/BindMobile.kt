/*
 * A phone number and a code; both default to null.
 */
package com.melnorel.dxrepository.data.network.request

data class BindMobile(
    var phone: String? = null,
    var code: String? = null,
)
