package app.givepoint

import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import nav.NavGraphDirections

/**
 * Every function forwards its arguments by position. If a NavGraphDirections signature is
 * reordered, same-typed values would silently swap here.
 */
class GivePointDirections {
    companion object {
        /**
         * This takes categoryId first, while navigateToProductDetail takes productId first. Check
         * the order at each call site.
         */
        fun navigateToProductList(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null,
        ) = NavGraphDirections.navigateToProductList(categoryId, subcategoryId,
            productId, isSearch, query, couponId)

        fun navigateToOrderDetail(orderStatus: Int = -1, detailId: String? = null) =
            NavGraphDirections.navigateToOrderDetail(orderStatus, detailId)

        fun navigateToOrderInfo(orderInfoReq: OrderReq) =
            NavGraphDirections.navigateToOrderInfo(orderInfoReq)

        fun navigateToUnboxing(isOpenBox: Boolean = false, unboxingAmount: String? = null) =
            NavGraphDirections.navigateToUnboxing(isOpenBox, unboxingAmount)

        fun navigateToHistory() = NavGraphDirections.navigateToHistory()

        fun navigateToRules() = NavGraphDirections.navigateToRules()

        fun navigateToGuide() = NavGraphDirections.navigateToGuide()

        /**
         * position defaults to the first index, and origin stays null unless a caller supplies
         * swap origins.
         */
        fun navigateToSwap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null,
        ) = NavGraphDirections.navigateToSwap(position, toSwapList, toSwapRecord, origin)

        fun navigateToOrderList(orderId: String? = null) = NavGraphDirections.navigateToOrderList(orderId)

        fun navigateToOrderTracking(orderId: String? = null) =
            NavGraphDirections.navigateToOrderTracking(orderId)

        /**
         * title may be null but has no default, so callers must pass it explicitly. url is always
         * required.
         */
        fun navigateToWebPage(title: String?, url: String) =
            NavGraphDirections.navigateToWebPage(title, url)

        fun navigateToSupport() = NavGraphDirections.navigateToSupport()

        fun navigateToMain() = NavGraphDirections.navigateToMain()

        fun navigateToBreakdown(
            breakdownId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
        ) = NavGraphDirections.navigateToBreakdown(breakdownId, toOrder, orderId)

        fun navigateToUrl(url: String) = NavGraphDirections.navigateToUrl(url)

        fun navigateToProductDetail(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null,
        ) = NavGraphDirections.navigateToProductDetail(productId, categoryId,
            subcategoryId, isSearch, query, couponId)

        fun navigateToResell(orderStatus: Int = -1, detailId: String? = null) =
            NavGraphDirections.navigateToResell(orderStatus, detailId)

        fun navigateToSelection(selectedId: String? = null, requestKey: String? = null) =
            NavGraphDirections.navigateToSelection(selectedId, requestKey)

        fun navigateToWallet() = NavGraphDirections.navigateToWallet()

        fun navigateToCoupons() = NavGraphDirections.navigateToCoupons()

        /**
         * type defaults to 0 here. navigateToRecord and navigateToGift default it to 1, and the
         * order and status routes use -1.
         */
        fun navigateToBoxDetail(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null,
        ) = NavGraphDirections.navigateToBoxDetail(boxId, themeId,
            type, isSearch, couponId)

        fun navigateToCart() = NavGraphDirections.navigateToCart()

        fun navigateToAddress() = NavGraphDirections.navigateToAddress()

        fun navigateToProfile() = NavGraphDirections.navigateToProfile()

        fun navigateToRecord(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1,
        ) = NavGraphDirections.navigateToRecord(resellId, toOrder, orderId, type)

        /**
         * requestKey is required here but optional in navigateToSelection.
         */
        fun navigateToRequest(requestKey: String) = NavGraphDirections.navigateToRequest(requestKey)

        fun navigateToGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true,
        ) = NavGraphDirections.navigateToGift(giftId, toRecord, recordId,
            type, isV2)

        fun navigateToStatus(status: Int = -1) = NavGraphDirections.navigateToStatus(status)

        fun navigateToNotifications() = NavGraphDirections.navigateToNotifications()

        fun navigateToMultiPack(orderId: String? = null, isMultiPack: Boolean = false) =
                NavGraphDirections.navigateToMultiPack(orderId, isMultiPack)
    }
}
