/*
 * Offers a fixed set of factory functions, each returning a NavDirections from NavGraphDirections
 * with its parameters passed through unchanged and in the same order. Callers therefore get
 * defaults for optional arguments without touching the graph class. Each function's destination is
 * set by the NavGraphDirections call in its body, not by its own name; actionHome, for example,
 * returns toSettingNavigation.
 */
package app.coupon

import androidx.navigation.NavDirections
import app.navigation4.NavGraphDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

/**
 * Holds no state; every member sits in the companion object, so calls read as
 * CouponDirections.actionCart().
 */
class CouponDirections {

    // Every action delegates to the shared app-wide directions
    companion object {

        /**
         * Every argument is optional, so an empty call opens the mall navigation with isSearch
         * false and no category, product, query or coupon.
         */
        fun actionCategory(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections =
            NavGraphDirections.toMallNavigation(categoryId, subcategoryId, productId, isSearch, query, couponId)

        /**
         * orderStatus defaults to -1 and detailId to null; actionOrderDetails feeds the same pair,
         * with the same defaults, to the points order navigation.
         */
        fun actionOrders(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            NavGraphDirections.toOrderNavigation(orderStatus, detailId)

        fun actionOrderConfirm(orderInfoReq: OrderReq): NavDirections =
            NavGraphDirections.toPaymentNavigation(orderInfoReq)

        fun actionUnboxing(isOpenBox: Boolean = false, unboxingAmount: String? = null): NavDirections =
            NavGraphDirections.toRechargeNavigation(isOpenBox, unboxingAmount)

        fun actionHome(): NavDirections = NavGraphDirections.toSettingNavigation()

        fun actionLogin(): NavDirections = NavGraphDirections.toSpecification()

        fun actionMine(): NavDirections = NavGraphDirections.toSubmitBoxOrder()

        /**
         * origin is an optional array of SwapReq.Origin values, null by default, with position 0
         * and both swap flags false.
         */
        fun actionSwap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null
        ): NavDirections = NavGraphDirections.toSwapNavigation(position, toSwapList, toSwapRecord, origin)

        fun actionOrderPayment(orderId: String? = null): NavDirections =
            NavGraphDirections.toSwapOrderNavigation(orderId)

        fun actionOrderLogistics(orderId: String? = null): NavDirections =
            NavGraphDirections.toUnboxingRecordNavigation(orderId)

        /**
         * url is required here, while title may be null.
         */
        fun actionWeb(title: String?, url: String): NavDirections = NavGraphDirections.toWebFragment(title, url)

        fun actionSettings(): NavDirections = NavGraphDirections.toWelfareFragment()

        fun actionAddress(): NavDirections = NavGraphDirections.toBoxShareFragment()

        fun actionBreakdown(
            breakdownId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null
        ): NavDirections = NavGraphDirections.toBreakdownNavigation(breakdownId, toOrder, orderId)

        fun actionBrowser(url: String): NavDirections = NavGraphDirections.toOpenBoxWebFragment(url)

        /**
         * Takes the same six parameters as actionCategory but with productId first, matching the
         * parameter order of toMelnoVikNavigation.
         */
        fun actionProduct(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections =
            NavGraphDirections.toMelnoVikNavigation(productId, categoryId, subcategoryId, isSearch, query, couponId)

        fun actionOrderDetails(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            NavGraphDirections.toPointsOrderNavigation(orderStatus, detailId)

        fun actionSelect(selectedId: String? = null, requestKey: String? = null): NavDirections =
            NavGraphDirections.toAddressNavigation(selectedId, requestKey)

        fun actionWallet(): NavDirections = NavGraphDirections.toAfterSale()

        fun actionMessages(): NavDirections = NavGraphDirections.toBalanceFragment()

        /**
         * type defaults to 0 here, while actionResell and actionGift default their type to 1.
         */
        fun actionBox(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null
        ): NavDirections = NavGraphDirections.toBoxNavigation(boxId, themeId, type, isSearch, couponId)

        fun actionCoupons(): NavDirections = NavGraphDirections.toBoxPointsFragment()

        fun actionCart(): NavDirections = NavGraphDirections.toBoxSearchFragment()

        fun actionRecharge(): NavDirections = NavGraphDirections.toCouponFragment()

        fun actionResell(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1
        ): NavDirections = NavGraphDirections.toDraroRiaNavigation(resellId, toOrder, orderId, type)

        /**
         * requestKey is required here, unlike actionSelect, where it may be null.
         */
        fun actionChoose(requestKey: String): NavDirections = NavGraphDirections.toPictureDialog(requestKey)

        /**
         * isV2 is the only flag in this set that defaults to true.
         */
        fun actionGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
        ): NavDirections = NavGraphDirections.toGiftNavigation(giftId, toRecord, recordId, type, isV2)

        fun actionStatusList(status: Int = -1): NavDirections = NavGraphDirections.toGivePointRecord(status)

        fun actionService(): NavDirections = NavGraphDirections.toLoginNavigation()

        /**
         * orderId has no default and must be passed, even as null; isMultiPack defaults to false.
         */
        fun actionPack(orderId: String?, isMultiPack: Boolean = false): NavDirections =
            NavGraphDirections.toLogisticNavigation(orderId, isMultiPack)
    }
}
