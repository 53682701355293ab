package app.balance.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.landalin.box.R

/**
 * Every entry passes its arguments, in the same order, to app.navigation4.MainNavDirections,
 * except toBalanceWithdrawRecord, which uses the local action below.
 */
class BalanceNavDirections{
        companion object {

            fun toBalanceLog(): NavDirections = app.navigation4.MainNavDirections.toBalanceLog()

            fun toHelp(): NavDirections = app.navigation4.MainNavDirections.toHelp()

            fun toProductDetail(
                productId: String? = null,
                categoryId: String? = null,
                subcategoryId: String? = null,
                isSearch: Boolean = false,
                query: String? = null,
                couponId: String? = null
            ): NavDirections = app.navigation4.MainNavDirections.toProductDetail(productId, categoryId, subcategoryId, isSearch, query, couponId)

            fun toUnboxingResult(isOpenBox: Boolean = false, unboxingAmount: String? = null): NavDirections =
                app.navigation4.MainNavDirections.toUnboxingResult(isOpenBox, unboxingAmount)

            fun toWithdraw(): NavDirections = app.navigation4.MainNavDirections.toWithdraw()

            fun toWebPage(title: String?, url: String): NavDirections = app.navigation4.MainNavDirections.toWebPage(title, url)

            fun toOrderCheckout(orderId: String? = null): NavDirections = app.navigation4.MainNavDirections.toOrderCheckout(orderId)

            fun toStatusList(status: Int = -1): NavDirections = app.navigation4.MainNavDirections.toStatusList(status)

            fun toOrderDetail(orderId: String?, isMultiPack: Boolean = false): NavDirections =
                app.navigation4.MainNavDirections.toOrderDetail(orderId, isMultiPack)

            fun toGiftRecord(giftId: String? = null, toRecord: Boolean = false, recordId: String? = null, type: Int = 1, isV2: Boolean = true): NavDirections =
                app.navigation4.MainNavDirections.toGiftRecord(giftId, toRecord, recordId, type, isV2)

            fun toOrderCheckoutResult(orderId: String? = null): NavDirections = app.navigation4.MainNavDirections.toOrderCheckoutResult(orderId)

            fun toSettings(): NavDirections = app.navigation4.MainNavDirections.toSettings()

            fun toBoxList(boxId: String? = null, themeId: String? = null, type: Int = 0, isSearch: Boolean = false, couponId: String? = null): NavDirections =
                app.navigation4.MainNavDirections.toBoxList(boxId, themeId, type, isSearch, couponId)

            fun toSwapDetail(position: Int = 0, toSwapList: Boolean = false, toSwapRecord: Boolean = false, origin: Array<SwapReq.Origin>? = null): NavDirections =
                app.navigation4.MainNavDirections.toSwapDetail(position, toSwapList, toSwapRecord, origin)

            fun toRequestResult(requestKey: String): NavDirections = app.navigation4.MainNavDirections.toRequestResult(requestKey)

            fun toMyBoxes(): NavDirections = app.navigation4.MainNavDirections.toMyBoxes()

            fun toOrderRecord(orderStatus: Int = -1, detailId: String? = null): NavDirections = app.navigation4.MainNavDirections.toOrderRecord(orderStatus, detailId)

            fun toCoupon(): NavDirections = app.navigation4.MainNavDirections.toCoupon()

            fun toMyRecords(): NavDirections = app.navigation4.MainNavDirections.toMyRecords()

            fun toSwapHome(): NavDirections = app.navigation4.MainNavDirections.toSwapHome()

            fun toBreakdownOrder(breakdownId: String? = null, toOrder: Boolean = false, orderId: String? = null): NavDirections =
                app.navigation4.MainNavDirections.toBreakdownOrder(breakdownId, toOrder, orderId)

            fun toResellOrder(resellId: String? = null, toOrder: Boolean = false, orderId: String? = null, type: Int = 1): NavDirections =
                app.navigation4.MainNavDirections.toResellOrder(resellId, toOrder, orderId, type)

            fun toWebUrl(url: String): NavDirections = app.navigation4.MainNavDirections.toWebUrl(url)

            fun toBalanceHome(): NavDirections = app.navigation4.MainNavDirections.toBalanceHome()

            fun toRecharge(): NavDirections = app.navigation4.MainNavDirections.toRecharge()

            fun toOrderInfo(orderInfoReq: OrderReq): NavDirections =
                app.navigation4.MainNavDirections.toOrderInfo(orderInfoReq)

            fun toProductList(categoryId: String? = null, subcategoryId: String? = null, productId: String? = null, isSearch: Boolean = false, query: String? = null, couponId: String? = null): NavDirections =
                app.navigation4.MainNavDirections.toProductList(categoryId, subcategoryId, productId, isSearch, query, couponId)

            fun toSelectionResult(selectedId: String? = null, requestKey: String? = null): NavDirections = app.navigation4.MainNavDirections.toSelectionResult(selectedId, requestKey)

            /**
             * This uses an action id rather than a global route, so NavController can only resolve
             * it from a destination that declares that action; from anywhere else navigate throws
             * IllegalArgumentException.
             */
            fun toBalanceWithdrawRecord(status: Int = -1,detailId: String? = null): NavDirections = ActionBalanceFragmentToWithdrawRecordFragment(status, detailId)

            fun toAccount(): NavDirections = app.navigation4.MainNavDirections.toAccount()

            fun toOrderList(orderStatus: Int = -1, detailId: String? = null): NavDirections = app.navigation4.MainNavDirections.toOrderList(orderStatus, detailId)

        }

    /**
     * Being a data class, two instances with the same status and detailId compare equal.
     */
    data class ActionBalanceFragmentToWithdrawRecordFragment(
        val status: Int = -1,
        val detailId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_balanceFragment_to_withdrawRecordFragment
        /**
         * A new Bundle is built on each read, so changing one returned bundle leaves later reads
         * unaffected.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The keys "status" and "detailId" must match the argument names declared on the
                // target destination, or the values arrive under keys it never reads. A null
                // detailId is still stored under its key.
                result.putInt("status", this.status)
                result.putString("detailId", this.detailId)
                return result
            }
    }
}
