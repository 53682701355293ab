/*
 * Holds the address chosen for the shipment, the price breakdown as strings and the product lines,
 * each of which reports whether it has a spec.
 */
package com.melnorel.dxrepository.data.model

/** The preview of shipping products out of the warehouse. */
data class ReceiveProductOrder(
    val orderNumber: String? = null,
    val addressId: String? = null,
    val consignee: String? = null,
    val mobile: String? = null,
    val phone: String? = null,
    val detailAddress: String? = null,
    val label: String? = null,
    val price: String? = null,
    val amount: String? = null,
    val discount: String? = null,
    val totalPrice: String? = null,
    val orders: List<Order>? = null,
) {
    data class Order(
        val name: String? = null,
        val image: String? = null,
        val spec: String? = null,
        val price: String? = null,
        val payAmount: String? = null,
        val returnPoints: String? = null,
        val quantity: Int = 0,
    ) {
        /**
         * Null and empty both count, so a line with spec "" is treated as having none.
         */
        val isNoSpec: Boolean
            get() = spec.isNullOrEmpty()
    }
}
