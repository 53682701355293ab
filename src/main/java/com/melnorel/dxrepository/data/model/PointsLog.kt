/*
 * A points history: a total as text and its list of titled, timed entries.
 */
package com.melnorel.dxrepository.data.model

data class PointsLog(
    val total: String? = null,
    val list: List<Item>? = null,
) {
    data class Item(
        val title: String? = null,
        val amount: String? = null,
        val time: String? = null,
    )
}
