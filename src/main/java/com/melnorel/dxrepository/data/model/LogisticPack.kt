package com.melnorel.dxrepository.data.model

/** One parcel of an order shipped in several packs. */
data class LogisticPack(
    val orderId: String? = null,
    val trackingNumber: String? = null,
    val company: String? = null,
)
