package com.melnorel.dxrepository.data.model

/** A product placed for fast resell. */
data class DraroRiaProduct(
    val id: String? = null,
    val productId: String? = null,
    val name: String? = null,
    val image: String? = null,
    val spec: String? = null,
    val price: Float = 0f,
    val amount: Float = 0f,
    val payAmount: Float = 0f,
    val quantity: Int = 0,
    val count: Int = 0,
    val specShow: String? = null,
    val points: Float = 0f,
    val boxPoints: Float = 0f,
    val breakdownPoints: Float = 0f,
    val resellIncome: Float = 0f,
    val pointsText: String? = null,
)
