/*
 * Builds NavDirections for the withdraw screens. Two data classes wrap a withdrawal id for the
 * schedule destination, which is reached by either of two action ids. The companion object exposes
 * factories for them, plus a set of wrappers around the shared graph's actions. Callers such as
 * the balance log list call a companion function and hand the result to the NavController.
 */
package app.balance.withdraw

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation4.NavGraphDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.landalin.box.R

/**
 * Directions for the withdraw screens. The two local actions carry a withdrawal id, and every
 * other entry forwards unchanged to NavGraphDirections.
 */
class WithdrawDirections {

    /**
     * As a data class it compares by id, and getArguments builds a fresh Bundle on each call with
     * the id stored under the key "id".
     */
    data class ActionToWithdrawScheduleFragment(val id: String) :
        NavDirections {

        override fun getActionId(): Int = R.id.action_to_withdrawScheduleFragment
        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("id", this.id)
                return bundle
            }
    }

    /**
     * Carries the same argument as ActionToWithdrawScheduleFragment but uses the action id from
     * the record screen; the balance log list navigates with this one.
     */
    data class ActionWithdrawRecordFragmentToWithdrawScheduleFragment(val id: String) :
        NavDirections {

        override fun getActionId(): Int = R.id.action_withdrawRecordFragment_to_withdrawScheduleFragment
        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("id", this.id)
                return bundle
            }
    }

    companion object {
        fun toWithdrawSchedule(id: String): NavDirections =
            ActionToWithdrawScheduleFragment(id)

        /**
         * The return type is NavDirections, so callers never depend on which of the two classes is
         * behind it.
         */
        fun toWithdrawScheduleFromRecord(id: String): NavDirections =
            ActionWithdrawRecordFragmentToWithdrawScheduleFragment(id)

        // Global actions, forwarded to the shared navigation graph
        fun toHome(): NavDirections = NavGraphDirections.toBoxShareFragment()

        /**
         * Defaults are declared again here, not inherited, so callers that omit arguments get
         * these values, whatever NavGraphDirections declares.
         */
        fun toBreakdown(
            breakdownId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null
        ): NavDirections = NavGraphDirections.toBreakdownNavigation(breakdownId, toOrder, orderId)

        /**
         * url is the only argument and has no default.
         */
        fun toBrowser(url: String): NavDirections = NavGraphDirections.toOpenBoxWebFragment(url)

        /**
         * Arguments go to the graph function by position. productId comes first here while
         * toCategoryProducts puts categoryId first, so changing either order here shifts values
         * into other arguments.
         */
        fun toProductDetail(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections = NavGraphDirections.toMelnoVikNavigation(
            productId, categoryId, subcategoryId, isSearch, query, couponId
        )

        /**
         * The default -1 is passed through unchanged; toOrderList and toRecordList use the same
         * default.
         */
        fun toOrderTabs(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            NavGraphDirections.toPointsOrderNavigation(orderStatus, detailId)

        fun toSelection(selectedId: String? = null, requestKey: String? = null): NavDirections =
            NavGraphDirections.toAddressNavigation(selectedId, requestKey)

        fun toLogin(): NavDirections = NavGraphDirections.toAfterSale()

        fun toMine(): NavDirections = NavGraphDirections.toBalanceFragment()

        fun toBoxDetail(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null
        ): NavDirections = NavGraphDirections.toBoxNavigation(boxId, themeId, type, isSearch, couponId)

        fun toCoupons(): NavDirections = NavGraphDirections.toBoxPointsFragment()

        fun toAddresses(): NavDirections = NavGraphDirections.toBoxSearchFragment()

        fun toSettings(): NavDirections = NavGraphDirections.toCouponFragment()

        /**
         * type defaults to 1 here, as in toGift, while toBoxDetail defaults its type to 0.
         */
        fun toResell(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1
        ): NavDirections = NavGraphDirections.toDraroRiaNavigation(resellId, toOrder, orderId, type)

        /**
         * requestKey is required and is forwarded as the only argument to the picture dialog
         * action.
         */
        fun toPickerForResult(requestKey: String): NavDirections =
            NavGraphDirections.toPictureDialog(requestKey)

        /**
         * isV2 defaults to true, so omitting it passes true to the graph.
         */
        fun toGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
        ): NavDirections = NavGraphDirections.toGiftNavigation(giftId, toRecord, recordId, type, isV2)

        fun toRecordList(status: Int = -1): NavDirections = NavGraphDirections.toGivePointRecord(status)

        fun toMessages(): NavDirections = NavGraphDirections.toLoginNavigation()

        /**
         * orderId has no default, so every caller must pass it, though null is allowed; only
         * isMultiPack falls back to false.
         */
        fun toOrderPacking(orderId: String?, isMultiPack: Boolean = false): NavDirections =
            NavGraphDirections.toLogisticNavigation(orderId, isMultiPack)

        fun toCategoryProducts(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections = NavGraphDirections.toMallNavigation(
            categoryId, subcategoryId, productId, isSearch, query, couponId
        )

        fun toOrderList(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            NavGraphDirections.toOrderNavigation(orderStatus, detailId)

        /**
         * The OrderReq object itself is handed to the graph action as an argument.
         */
        fun toOrderConfirm(orderInfoReq: OrderReq): NavDirections =
            NavGraphDirections.toPaymentNavigation(orderInfoReq)

        /**
         * The defaults are false and null, so a bare call forwards those values.
         */
        fun toUnboxing(isOpenBox: Boolean = false, unboxingAmount: String? = null): NavDirections =
            NavGraphDirections.toRechargeNavigation(isOpenBox, unboxingAmount)

        fun toRecharge(): NavDirections = NavGraphDirections.toSettingNavigation()

        fun toWallet(): NavDirections = NavGraphDirections.toSpecification()

        fun toCustomerService(): NavDirections = NavGraphDirections.toSubmitBoxOrder()

        /**
         * origin is an array of SwapReq.Origin passed as given, and it is null when omitted.
         */
        fun toSwap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null
        ): NavDirections = NavGraphDirections.toSwapNavigation(position, toSwapList, toSwapRecord, origin)

        fun toOrderDetail(orderId: String? = null): NavDirections =
            NavGraphDirections.toSwapOrderNavigation(orderId)

        fun toOrderLogistics(orderId: String? = null): NavDirections =
            NavGraphDirections.toUnboxingRecordNavigation(orderId)

        /**
         * Both arguments are required, but title may be null while url may not.
         */
        fun toWebPage(title: String?, url: String): NavDirections =
            NavGraphDirections.toWebFragment(title, url)

        fun toBalance(): NavDirections = NavGraphDirections.toWelfareFragment()
    }
}
