/*
 * One key-value pair of a dictionary lookup; both parts are optional.
 */
package com.melnorel.dxrepository.data.model

data class DictData(
    val key: String? = null,
    val value: String? = null,
)
