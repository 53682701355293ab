package com.melnorel.dxrepository.data.model

/** The preview of a box purchase: price and how much points or box points may pay of it. */
data class UnboxingOrder(
    val orderNo: String? = null,
    val amount: Float = 0f,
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
) {
    /** The amount to pay, as the pay sheet reads it. */
    val price: String?
        get() = payAmount
    val points: Float
        get() = usedPoints.toFloat()
    val amountText: String
        get() = amount.toString()
    val pointsText: String
        get() = points.toString()
}
