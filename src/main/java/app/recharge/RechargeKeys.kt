/*
 * Shared string constants naming a recharge request and its order id.
 */
package app.recharge

object RechargeKeys {
    const val requestKey = "com.melnorel.dxcommon.recharge.RechargeKey_request_key"
    const val orderIdKey = "com.melnorel.dxcommon.recharge.RechargeKey_order_id_key"
}
