/*
 * Handles the fragment result from the recharge screen. It shows a success toast only when the
 * request key matches, the boolean payment flag is true and an order id string is present.
 */
package com.landalin.box.user.balance

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils

object RechargeResultCallback : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        if (requestKey == "com.melnorel.dxcommon.recharge.RechargeKey_request_key") {
            val payed = result.getBoolean("com.melnorel.dxcommon.recharge.RechargeKey_request_key")
            if (payed) {
                val info = result.getString("com.melnorel.dxcommon.recharge.RechargeKey_order_id_key")
                if (info != null) {
                    ToastUtils.showShort("充值成功!")
                }
            }
        }
    }
}
