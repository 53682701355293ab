/*
 * Tracking for one shipment: the address, carrier and numbers, the trace entries under info.data,
 * and the products shipped.
 */
package com.melnorel.dxrepository.data.model

data class Logistics(
    val address: String? = null,
    val company: String? = null,
    val trackingNumber: String? = null,
    val logisticsNumber: String? = null,
    val info: Info? = null,
    val products: List<Order>? = null,
) {
    /**
     * An extra level: the entries sit under info.data, so a null info or a null data means no
     * entries.
     */
    data class Info(val data: List<Data>? = null)

    /** code is the tracking state; 0 is unknown. */
    data class Data(
        val code: Int = 0,
        val content: String? = null,
        val time: String? = null,
        val isDotVisible: Boolean = false,
        val isHighlight: Boolean = false,
    ) {
        /**
         * A missing code defaults to 0, so it also reads as unknown.
         */
        val isUnknownState: Boolean
            get() = code == 0
    }

    data class Order(
        val productName: String? = null,
        val productImageUrl: String? = null,
        val productPrice: String? = null,
        val spec: String? = null,
        val quantity: Int = 0,
    )
}
