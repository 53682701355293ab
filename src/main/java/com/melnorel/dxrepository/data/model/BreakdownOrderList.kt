/*
 * A titled page of breakdown orders with a points figure and its icon.
 */
package com.melnorel.dxrepository.data.model

data class BreakdownOrderList(
    val title: String? = null,
    val points: String? = null,
    val pointsIcon: String? = null,
    val list: List<BreakdownOrder>? = null,
)
