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
    // the rule dialog's rates: service fee, points and box-points exchange
    val sizeFilter: String? = null,
    val keyword: String? = null,
    val sortOrder: String? = null,
    // the resell rows' amounts: box points and points paid (first, third), box-points and points income (second, fourth)
    val firstAmount: Float = 0f,
    val secondAmount: Float = 0f,
    val thirdAmount: Float = 0f,
    val fourthAmount: Float = 0f,
) {
    var isSelected: Boolean = false
}
