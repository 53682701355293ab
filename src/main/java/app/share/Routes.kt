/*
 * Builds navigation actions for the app's screens by delegating every call to GlobalRoutes. Each
 * function in the companion object passes its arguments to the GlobalRoutes function of the same
 * name, unchanged and in the same order, and returns the NavDirections it gets back. Callers use
 * Routes, while the destinations and argument handling live in GlobalRoutes. Nothing is stored
 * between calls, and the only logic added here is the Kotlin default values that fill in omitted
 * arguments before forwarding.
 */
package app.share

import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import androidx.navigation.NavDirections
import navigation.GlobalRoutes

class Routes {
    companion object {
        fun openHome(): NavDirections {
            return GlobalRoutes.openHome()
        }

        fun openCart(): NavDirections {
            return GlobalRoutes.openCart()
        }

        /**
         * When status is omitted, -1 is forwarded; that default comes from this function.
         */
        fun openStatus(status: Int = -1): NavDirections {
            return GlobalRoutes.openStatus(status)
        }

        /**
         * All six arguments are optional; openProductList(query = "shoes", isSearch = true)
         * forwards (null, null, null, true, "shoes", null). Use named arguments, because
         * openProductDetail takes productId first while this function takes categoryId first.
         */
        fun openProductList(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections {
            return GlobalRoutes.openProductList(categoryId, subcategoryId, productId, isSearch, query, couponId)
        }

        fun openProductDetail(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections {
            return GlobalRoutes.openProductDetail(productId, categoryId, subcategoryId, isSearch, query, couponId)
        }

        fun openMultiPack(orderId: String? = null, isMultiPack: Boolean = false): NavDirections {
            return GlobalRoutes.openMultiPack(orderId, isMultiPack)
        }

        fun openBoxTheme(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null
        ): NavDirections {
            return GlobalRoutes.openBoxTheme(boxId, themeId, type, isSearch, couponId)
        }

        /**
         * orderInfoReq is non-null and has no default, so an OrderReq must be built before this
         * route can be created.
         */
        fun openOrderInfo(orderInfoReq: OrderReq): NavDirections {
            return GlobalRoutes.openOrderInfo(orderInfoReq)
        }

        /**
         * openOrderDetail and openOrderStatus share the same signature and defaults but forward to
         * different GlobalRoutes functions.
         */
        fun openOrderDetail(orderStatus: Int = -1, detailId: String? = null): NavDirections {
            return GlobalRoutes.openOrderDetail(orderStatus, detailId)
        }

        fun openOrderStatus(orderStatus: Int = -1, detailId: String? = null): NavDirections {
            return GlobalRoutes.openOrderStatus(orderStatus, detailId)
        }

        fun openOrderTracking(orderId: String? = null): NavDirections {
            return GlobalRoutes.openOrderTracking(orderId)
        }

        fun openOrderReview(orderId: String? = null): NavDirections {
            return GlobalRoutes.openOrderReview(orderId)
        }

        fun openNotifications(): NavDirections {
            return GlobalRoutes.openNotifications()
        }

        fun openRewards(): NavDirections {
            return GlobalRoutes.openRewards()
        }

        /**
         * Here type defaults to 1 and isV2 to true, so openGift("g1") forwards ("g1", false, null,
         * 1, true).
         */
        fun openGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
        ): NavDirections {
            return GlobalRoutes.openGift(giftId, toRecord, recordId, type, isV2)
        }

        fun openProfile(): NavDirections {
            return GlobalRoutes.openProfile()
        }

        /**
         * url is required and non-null while title may be null; openUrl below takes only the url.
         */
        fun openTitledUrl(title: String?, url: String): NavDirections {
            return GlobalRoutes.openTitledUrl(title, url)
        }

        fun openSupport(): NavDirections {
            return GlobalRoutes.openSupport()
        }

        fun openUrl(url: String): NavDirections {
            return GlobalRoutes.openUrl(url)
        }

        fun openSelection(selectedId: String? = null, requestKey: String? = null): NavDirections {
            return GlobalRoutes.openSelection(selectedId, requestKey)
        }

        /**
         * requestKey is mandatory here, whereas openSelection accepts a null requestKey.
         */
        fun openRequest(requestKey: String): NavDirections {
            return GlobalRoutes.openRequest(requestKey)
        }

        fun openUnboxing(isOpenBox: Boolean = false, unboxingAmount: String? = null): NavDirections {
            return GlobalRoutes.openUnboxing(isOpenBox, unboxingAmount)
        }

        fun openInventory(): NavDirections {
            return GlobalRoutes.openInventory()
        }

        fun openAddress(): NavDirections {
            return GlobalRoutes.openAddress()
        }

        fun openSettings(): NavDirections {
            return GlobalRoutes.openSettings()
        }

        fun openBreakdown(breakdownId: String? = null, toOrder: Boolean = false, orderId: String? = null): NavDirections {
            return GlobalRoutes.openBreakdown(breakdownId, toOrder, orderId)
        }

        fun openHistory(): NavDirections {
            return GlobalRoutes.openHistory()
        }

        fun openResell(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1
        ): NavDirections {
            return GlobalRoutes.openResell(resellId, toOrder, orderId, type)
        }

        fun openMyBoxes(): NavDirections {
            return GlobalRoutes.openMyBoxes()
        }

        /**
         * Routes passes the origin array reference along without copying it; with all defaults the
         * call forwards (0, false, false, null).
         */
        fun openSwap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null
        ): NavDirections {
            return GlobalRoutes.openSwap(position, toSwapList, toSwapRecord, origin)
        }
    }
}
