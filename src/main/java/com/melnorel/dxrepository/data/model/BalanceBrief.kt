/*
 * A summary of an account's balance with its consumed and grand totals.
 */
package com.melnorel.dxrepository.data.model

data class BalanceBrief(
    val accountId: String? = null,
    val balance: Float = 0f,
    val consumedTotal: String? = null,
    val grandTotal: String? = null,
)
