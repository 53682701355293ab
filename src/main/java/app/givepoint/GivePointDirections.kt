/*
 * Collects navigation shortcuts in a companion object, so callers need no instance. Each one
 * passes its arguments, in order, to a single NavGraphDirections factory and returns that call's
 * result. The defaults declared here (null, false, -1, 0, 1, true) are what every caller that
 * omits an argument gets. Changing one therefore changes all those call sites. A function's name
 * often differs from the action it calls, so the forwarded factory, not the name, shows where
 * navigation goes.
 */
package app.givepoint

import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import app.navigation4.NavGraphDirections

class GivePointDirections {
    companion object {
        /**
         * The six values are passed positionally in this order, so reordering the parameters here
         * or in toMallNavigation would silently swap same-typed strings.
         */
        fun navigateToProductList(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null,
        ) = NavGraphDirections.toMallNavigation(categoryId, subcategoryId,
            productId, isSearch, query, couponId)

        /**
         * orderStatus defaults to -1 and detailId to null, and both go to the order navigation
         * action.
         */
        fun navigateToOrderDetail(orderStatus: Int = -1, detailId: String? = null) =
            NavGraphDirections.toOrderNavigation(orderStatus, detailId)

        fun navigateToOrderInfo(orderInfoReq: OrderReq) =
            NavGraphDirections.toPaymentNavigation(orderInfoReq)

        fun navigateToUnboxing(isOpenBox: Boolean = false, unboxingAmount: String? = null) =
            NavGraphDirections.toRechargeNavigation(isOpenBox, unboxingAmount)

        /**
         * Forwards to the setting navigation action with no arguments.
         */
        fun navigateToHistory() = NavGraphDirections.toSettingNavigation()

        fun navigateToRules() = NavGraphDirections.toSpecification()

        fun navigateToGuide() = NavGraphDirections.toSubmitBoxOrder()

        /**
         * position defaults to 0, and the origin array is handed to toSwapNavigation as received,
         * null unless given.
         */
        fun navigateToSwap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null,
        ) = NavGraphDirections.toSwapNavigation(position, toSwapList, toSwapRecord, origin)

        fun navigateToOrderList(orderId: String? = null) = NavGraphDirections.toSwapOrderNavigation(orderId)

        /**
         * Calls the unboxing-record navigation action with the given orderId.
         */
        fun navigateToOrderTracking(orderId: String? = null) =
            NavGraphDirections.toUnboxingRecordNavigation(orderId)

        fun navigateToWebPage(title: String?, url: String) =
            NavGraphDirections.toWebFragment(title, url)

        fun navigateToSupport() = NavGraphDirections.toWelfareFragment()

        fun navigateToMain() = NavGraphDirections.toBoxShareFragment()

        fun navigateToBreakdown(
            breakdownId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
        ) = NavGraphDirections.toBreakdownNavigation(breakdownId, toOrder, orderId)

        fun navigateToUrl(url: String) = NavGraphDirections.toOpenBoxWebFragment(url)

        /**
         * Takes the same six values as navigateToProductList, but productId comes first here to
         * match toMelnoVikNavigation's positional order.
         */
        fun navigateToProductDetail(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null,
        ) = NavGraphDirections.toMelnoVikNavigation(productId, categoryId,
            subcategoryId, isSearch, query, couponId)

        /**
         * Uses the same defaults as navigateToOrderDetail (-1, null), but calls the points-order
         * navigation action.
         */
        fun navigateToResell(orderStatus: Int = -1, detailId: String? = null) =
            NavGraphDirections.toPointsOrderNavigation(orderStatus, detailId)

        fun navigateToSelection(selectedId: String? = null, requestKey: String? = null) =
            NavGraphDirections.toAddressNavigation(selectedId, requestKey)

        fun navigateToWallet() = NavGraphDirections.toAfterSale()

        fun navigateToCoupons() = NavGraphDirections.toBalanceFragment()

        /**
         * type defaults to 0 here, while navigateToRecord and navigateToGift default their type to
         * 1.
         */
        fun navigateToBoxDetail(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null,
        ) = NavGraphDirections.toBoxNavigation(boxId, themeId,
            type, isSearch, couponId)

        fun navigateToCart() = NavGraphDirections.toBoxPointsFragment()

        fun navigateToAddress() = NavGraphDirections.toBoxSearchFragment()

        fun navigateToProfile() = NavGraphDirections.toCouponFragment()

        fun navigateToRecord(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1,
        ) = NavGraphDirections.toDraroRiaNavigation(resellId, toOrder, orderId, type)

        fun navigateToRequest(requestKey: String) = NavGraphDirections.toPictureDialog(requestKey)

        /**
         * isV2 stays true unless the caller passes false.
         */
        fun navigateToGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true,
        ) = NavGraphDirections.toGiftNavigation(giftId, toRecord, recordId,
            type, isV2)

        /**
         * The -1 default matches GivePointRecordFragmentArgs' own status default, so omitting
         * status here or in the arguments gives the same value.
         */
        fun navigateToStatus(status: Int = -1) = NavGraphDirections.toGivePointRecord(status)

        fun navigateToNotifications() = NavGraphDirections.toLoginNavigation()

        /**
         * Both values go to the logistic navigation action, and isMultiPack is false unless set.
         */
        fun navigateToMultiPack(orderId: String? = null, isMultiPack: Boolean = false) =
                NavGraphDirections.toLogisticNavigation(orderId, isMultiPack)
    }
}
