/*
 * Recharge page data: the balance, preset amounts, a statement and highlight lines.
 */
package com.melnorel.dxrepository.data.model

data class RechargeInfo(
    val balance: Float = 0f,
    val amounts: List<Amount>? = null,
    val statement: String? = null,
    val highlights: List<String>? = null,
) {
    data class Amount(val amount: String = "")
}
