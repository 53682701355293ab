/*
 * A balance, a minimum amount and an account; the numbers default to 0f and the account to null.
 */
package com.melnorel.dxrepository.data.model

data class WithdrawBalance(
    val balance: Float = 0f,
    val minAmount: Float = 0f,
    val account: String? = null,
)
