package com.melnorel.dxrepository.data.model

/** A product of a resell order; its income is paid in money, points or box points. */
data class ResellProduct(
    val id: String? = null,
    val name: String? = null,
    val code: String? = null,
    val label: String? = null,
    val image: String? = null,
    val pointsIcon: String? = null,
    val price: Float = 0f,
    val payAmount: String? = null,
    val quantity: Int = 0,
    val fee: Float = 0f,
    val income: String? = null,
    val resellIncome: Float = 0f,
    val points: Float = 0f,
    val pointsIncome: Float = 0f,
    val boxPoints: Float = 0f,
    val boxPointsIncome: Float = 0f,
    val promoteRate: Float = 0f,
    val rechargeCost: String? = null,
) {
    var isSelected: Boolean = false
}
