package app.balance.withdraw

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.GlobalDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.landalin.box.R

/**
 * Directions for the withdraw screens. The two local actions carry a withdrawal id, and every
 * other entry forwards unchanged to GlobalDirections.
 */
class WithdrawDirections {

    /**
     * Data class, so two directions with the same id compare equal.
     */
    data class ActionToWithdrawScheduleFragment(val id: String) :
        NavDirections {

        override val actionId = R.id.action_to_withdrawScheduleFragment
        /**
         * Builds a fresh Bundle on every read. The "id" key must match the argument name the
         * schedule destination reads.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("id", this.id)
                return bundle
            }
    }

    /**
     * Same "id" argument, but bound to the action declared from the record fragment. navigate()
     * throws if that action is not reachable from the current destination.
     */
    data class ActionWithdrawRecordFragmentToWithdrawScheduleFragment(val id: String) :
        NavDirections {

        override val actionId = R.id.action_withdrawRecordFragment_to_withdrawScheduleFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("id", this.id)
                return bundle
            }
    }

    companion object {
        /**
         * Use outside the record list. Row clicks in BalanceLogFragment use
         * toWithdrawScheduleFromRecord instead.
         */
        fun toWithdrawSchedule(id: String): NavDirections =
            ActionToWithdrawScheduleFragment(id)

        fun toWithdrawScheduleFromRecord(id: String): NavDirections =
            ActionWithdrawRecordFragmentToWithdrawScheduleFragment(id)

        // Global actions, forwarded to the shared navigation graph
        fun toHome(): NavDirections = GlobalDirections.toHome()

        /**
         * Defaults are declared again here, not inherited, so callers that omit arguments get
         * these values, whatever GlobalDirections declares.
         */
        fun toBreakdown(
            breakdownId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null
        ): NavDirections = GlobalDirections.toBreakdown(breakdownId, toOrder, orderId)

        fun toBrowser(url: String): NavDirections = GlobalDirections.toBrowser(url)

        fun toProductDetail(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections = GlobalDirections.toProductDetail(
            productId, categoryId, subcategoryId, isSearch, query, couponId
        )

        /**
         * orderStatus defaults to -1 and is passed through as given.
         */
        fun toOrderTabs(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            GlobalDirections.toOrderTabs(orderStatus, detailId)

        fun toSelection(selectedId: String? = null, requestKey: String? = null): NavDirections =
            GlobalDirections.toSelection(selectedId, requestKey)

        fun toLogin(): NavDirections = GlobalDirections.toLogin()

        fun toMine(): NavDirections = GlobalDirections.toMine()

        fun toBoxDetail(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null
        ): NavDirections = GlobalDirections.toBoxDetail(boxId, themeId, type, isSearch, couponId)

        fun toCoupons(): NavDirections = GlobalDirections.toCoupons()

        fun toAddresses(): NavDirections = GlobalDirections.toAddresses()

        fun toSettings(): NavDirections = GlobalDirections.toSettings()

        fun toResell(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1
        ): NavDirections = GlobalDirections.toResell(resellId, toOrder, orderId, type)

        fun toPickerForResult(requestKey: String): NavDirections =
            GlobalDirections.toPickerForResult(requestKey)

        fun toGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
        ): NavDirections = GlobalDirections.toGift(giftId, toRecord, recordId, type, isV2)

        fun toRecordList(status: Int = -1): NavDirections = GlobalDirections.toRecordList(status)

        fun toMessages(): NavDirections = GlobalDirections.toMessages()

        fun toOrderPacking(orderId: String?, isMultiPack: Boolean = false): NavDirections =
            GlobalDirections.toOrderPacking(orderId, isMultiPack)

        fun toCategoryProducts(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections = GlobalDirections.toCategoryProducts(
            categoryId, subcategoryId, productId, isSearch, query, couponId
        )

        fun toOrderList(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            GlobalDirections.toOrderList(orderStatus, detailId)

        fun toOrderConfirm(orderInfoReq: OrderReq): NavDirections =
            GlobalDirections.toOrderConfirm(orderInfoReq)

        fun toUnboxing(isOpenBox: Boolean = false, unboxingAmount: String? = null): NavDirections =
            GlobalDirections.toUnboxing(isOpenBox, unboxingAmount)

        fun toRecharge(): NavDirections = GlobalDirections.toRecharge()

        fun toWallet(): NavDirections = GlobalDirections.toWallet()

        fun toCustomerService(): NavDirections = GlobalDirections.toCustomerService()

        /**
         * A null origin is forwarded as is.
         */
        fun toSwap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null
        ): NavDirections = GlobalDirections.toSwap(position, toSwapList, toSwapRecord, origin)

        fun toOrderDetail(orderId: String? = null): NavDirections =
            GlobalDirections.toOrderDetail(orderId)

        fun toOrderLogistics(orderId: String? = null): NavDirections =
            GlobalDirections.toOrderLogistics(orderId)

        fun toWebPage(title: String?, url: String): NavDirections =
            GlobalDirections.toWebPage(title, url)

        fun toBalance(): NavDirections = GlobalDirections.toBalance()
    }
}
