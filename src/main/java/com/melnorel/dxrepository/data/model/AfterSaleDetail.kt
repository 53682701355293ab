/*
 * The full record of one after-sale request: its status, reason, description, amount and the
 * product lines involved.
 */
package com.melnorel.dxrepository.data.model

data class AfterSaleDetail(
    val id: String? = null,
    val orderId: String? = null,
    val status: Int = 0,
    val statusName: String? = null,
    val reason: String? = null,
    val description: String? = null,
    val amount: String? = null,
    val createTime: String? = null,
    val orders: List<Order>? = null,
) {
    /**
     * One product line, which AfterSale lists also use.
     */
    data class Order(
        val coverUrl: String? = null,
        val name: String? = null,
        val price: Float = 0f,
        val quantity: Int = 0,
    )
}
