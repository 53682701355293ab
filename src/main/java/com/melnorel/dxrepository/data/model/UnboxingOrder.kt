package com.melnorel.dxrepository.data.model

/** The preview of a box purchase: price and how much points or box points may pay of it. */
data class UnboxingOrder(
    val payAmount: String? = null,
    val pointsRate: Double = 0.0,
    val boxPointsRate: Double = 0.0,
    val maxPoints: Double = 0.0,
    val maxBoxPoints: Double = 0.0,
    val suggestedPoints: Double = 0.0,
    val suggestedBoxPoints: Double = 0.0,
    val isPointsEnabled: Boolean = false,
    val isBoxPointsEnabled: Boolean = false,
    var usedPoints: Double = 0.0,
    var usedBoxPoints: Double = 0.0,
    val pointsDeduction: String? = null,
    val boxPointsDeduction: String? = null,
    val maxPointsDeduction: String? = null,
    val maxBoxPointsDeduction: String? = null,
) {
    /** The amount to pay, as the pay sheet reads it. */
    val price: String?
        get() = payAmount
    /** The amount to pay, as the submit button (SubmitOrderBinding) reads it. */
    val orderNo: String?
        get() = payAmount
    // SubmitOrderBinding shows these beside its labels: box points (most, used), then points (most, used)
    val amountText: String?
        get() = maxBoxPointsDeduction
    val points: Float
        get() = boxPointsDeduction?.toFloat() ?: 0f
    val pointsText: String?
        get() = maxPointsDeduction
    val amount: Float
        get() = pointsDeduction?.toFloat() ?: 0f
}
