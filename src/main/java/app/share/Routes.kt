package app.share

import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import d3.i0_2
import navigation.GlobalRoutes

/**
 * Every function forwards its arguments unchanged to GlobalRoutes, so the defaults declared here
 * are the ones callers actually get.
 */
class Routes {
    companion object {
        fun openHome(): i0_2 {
            return GlobalRoutes.openHome()
        }

        fun openCart(): i0_2 {
            return GlobalRoutes.openCart()
        }

        /**
         * A status of -1 is passed through when the caller gives none.
         */
        fun openStatus(status: Int = -1): i0_2 {
            return GlobalRoutes.openStatus(status)
        }

        /**
         * The argument order differs from openProductDetail, which takes productId first, so
         * positional callers must follow each signature.
         */
        fun openProductList(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): i0_2 {
            return GlobalRoutes.openProductList(categoryId, subcategoryId, productId, isSearch, query, couponId)
        }

        /**
         * productId leads here, unlike openProductList, and every id may be null and is forwarded
         * as is.
         */
        fun openProductDetail(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): i0_2 {
            return GlobalRoutes.openProductDetail(productId, categoryId, subcategoryId, isSearch, query, couponId)
        }

        fun openMultiPack(orderId: String? = null, isMultiPack: Boolean = false): i0_2 {
            return GlobalRoutes.openMultiPack(orderId, isMultiPack)
        }

        fun openBoxTheme(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null
        ): i0_2 {
            return GlobalRoutes.openBoxTheme(boxId, themeId, type, isSearch, couponId)
        }

        /**
         * There is no default here, so an OrderReq must be supplied on every call.
         */
        fun openOrderInfo(orderInfoReq: OrderReq): i0_2 {
            return GlobalRoutes.openOrderInfo(orderInfoReq)
        }

        fun openOrderDetail(orderStatus: Int = -1, detailId: String? = null): i0_2 {
            return GlobalRoutes.openOrderDetail(orderStatus, detailId)
        }

        fun openOrderStatus(orderStatus: Int = -1, detailId: String? = null): i0_2 {
            return GlobalRoutes.openOrderStatus(orderStatus, detailId)
        }

        fun openOrderTracking(orderId: String? = null): i0_2 {
            return GlobalRoutes.openOrderTracking(orderId)
        }

        fun openOrderReview(orderId: String? = null): i0_2 {
            return GlobalRoutes.openOrderReview(orderId)
        }

        fun openNotifications(): i0_2 {
            return GlobalRoutes.openNotifications()
        }

        fun openRewards(): i0_2 {
            return GlobalRoutes.openRewards()
        }

        /**
         * A type of 1 and isV2 of true apply whenever a caller omits them.
         */
        fun openGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
        ): i0_2 {
            return GlobalRoutes.openGift(giftId, toRecord, recordId, type, isV2)
        }

        fun openProfile(): i0_2 {
            return GlobalRoutes.openProfile()
        }

        /**
         * Only the title may be null, and url is always required.
         */
        fun openTitledUrl(title: String?, url: String): i0_2 {
            return GlobalRoutes.openTitledUrl(title, url)
        }

        fun openSupport(): i0_2 {
            return GlobalRoutes.openSupport()
        }

        fun openUrl(url: String): i0_2 {
            return GlobalRoutes.openUrl(url)
        }

        fun openSelection(selectedId: String? = null, requestKey: String? = null): i0_2 {
            return GlobalRoutes.openSelection(selectedId, requestKey)
        }

        /**
         * Unlike in openSelection, the request key is mandatory here.
         */
        fun openRequest(requestKey: String): i0_2 {
            return GlobalRoutes.openRequest(requestKey)
        }

        fun openUnboxing(isOpenBox: Boolean = false, unboxingAmount: String? = null): i0_2 {
            return GlobalRoutes.openUnboxing(isOpenBox, unboxingAmount)
        }

        fun openInventory(): i0_2 {
            return GlobalRoutes.openInventory()
        }

        fun openAddress(): i0_2 {
            return GlobalRoutes.openAddress()
        }

        fun openSettings(): i0_2 {
            return GlobalRoutes.openSettings()
        }

        fun openBreakdown(breakdownId: String? = null, toOrder: Boolean = false, orderId: String? = null): i0_2 {
            return GlobalRoutes.openBreakdown(breakdownId, toOrder, orderId)
        }

        fun openHistory(): i0_2 {
            return GlobalRoutes.openHistory()
        }

        /**
         * type defaults to 1 here, while openBoxTheme defaults its type to 0.
         */
        fun openResell(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1
        ): i0_2 {
            return GlobalRoutes.openResell(resellId, toOrder, orderId, type)
        }

        fun openMyBoxes(): i0_2 {
            return GlobalRoutes.openMyBoxes()
        }

        /**
         * origin may be null, position defaults to 0, and both list flags default to false.
         */
        fun openSwap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null
        ): i0_2 {
            return GlobalRoutes.openSwap(position, toSwapList, toSwapRecord, origin)
        }
    }
}
