/*
 * One entry of the balance history: the amount, the resulting balance and the status, plus
 * optional withdrawal, transfer and giveaway fields and a detailList of sub-entries.
 */
package com.melnorel.dxrepository.data.model

/** channel "0" is WeChat. */
data class BalanceLog(
    val id: String? = null,
    val userId: String? = null,
    val type: Int = 0,
    val title: String? = null,
    val amount: Float = 0f,
    val balance: Float = 0f,
    val status: String? = null,
    val statusText: String? = null,
    val time: String? = null,
    val expiredTime: String? = null,
    val remark: String? = null,
    val description: String? = null,
    val channel: String? = null,
    val account: String? = null,
    val accountName: String? = null,
    val assetDesc: String? = null,
    val orderNo: String? = null,
    val withdrawId: String? = null,
    val targetUserId: String? = null,
    val phoneNum: String? = null,
    val giveawayNo: String? = null,
    val giveawayTime: String? = null,
    val detailList: List<BWithdrawal>? = null,
) {
    /**
     * Float.toString gives Kotlin's plain form, so 5f reads "5.0", and very large values switch to
     * exponent form, e.g. "1.0E7".
     */
    val amountText: String
        get() = amount.toString()

    /**
     * One line of detailList; success is nullable, so an absent value stays null rather than
     * false.
     */
    data class BWithdrawal(
        val success: Boolean? = null,
        val amount: String? = null,
        val name: String? = null,
        val time: String? = null,
        val typeName: String? = null,
        val remark: String? = null,
    )
}
