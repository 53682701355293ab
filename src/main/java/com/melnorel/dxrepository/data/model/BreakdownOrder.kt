/*
 * One breakdown order with its points and products. Points, totals and prices stay strings, so
 * they are shown as given and never parsed here.
 */
package com.melnorel.dxrepository.data.model

data class BreakdownOrder(
    val orderId: String? = null,
    val title: String? = null,
    val time: String? = null,
    val icon: String? = null,
    val url: String? = null,
    val webUrl: String? = null,
    val points: String? = null,
    val totalPoints: String? = null,
    val pointsIcon: String? = null,
    val products: List<Product>? = null,
) {
    data class Product(
        val title: String? = null,
        val image: String? = null,
        val price: String? = null,
        val count: Int = 0,
    )
}
