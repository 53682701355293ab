package com.melnorel.dxrepository.data.model

/** orderInfo is the order string handed to the Alipay SDK when needPay is true. */
data class PayOrder(
    val orderId: String? = null,
    val payId: String? = null,
    val orderInfo: String? = null,
    val payInfo: String? = null,
    val needPay: Boolean = false,
    val needAliPay: Boolean = false,
    val orderNo: String? = null,
)
