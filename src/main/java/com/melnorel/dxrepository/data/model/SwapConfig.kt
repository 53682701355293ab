package com.melnorel.dxrepository.data.model

/** Minimums a swap must meet. */
data class SwapConfig(
    val minQuantity: Long? = null,
    val minAmount: Float? = null,
    val minRatio: Float? = null,
    val minCount: Long? = null,
)
