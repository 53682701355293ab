/*
 * One after-sale request in a list; its products reuse the AfterSaleDetail.Order rows.
 */
package com.melnorel.dxrepository.data.model

data class AfterSale(
    val id: String? = null,
    val orderId: String? = null,
    val status: Int = 0,
    val statusName: String? = null,
    val createTime: String? = null,
    val amount: String? = null,
    val productList: List<AfterSaleDetail.Order>? = null,
)
