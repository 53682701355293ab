package app.navigation2

import androidx.navigation.NavDirections
import app.navigation4.NavActions
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

/**
 * Every method forwards its arguments unchanged and in the same order to NavActions. The methods
 * only add default values.
 */
class AppRouter {

    companion object {

        fun openHome() = NavActions.openHome()

        fun openHelp() = NavActions.openHelp()

        /**
         * openProduct takes productId first, while this method takes categoryId first. Call both
         * with named arguments so the ids are not swapped.
         */
        fun openProductList(categoryId: String? = null,
                            subcategoryId: String? = null,
                            productId: String? = null,
                            isSearch: Boolean = false,
                            query: String? = null,
                            couponId: String? = null) =
            NavActions.openProductList(categoryId, subcategoryId, productId, isSearch, query, couponId)

        /**
         * orderStatus defaults to -1 when the caller gives none, the same as in openOrderList.
         */
        fun openOrderDetail(orderStatus: Int = -1, detailId: String? = null,) =
            NavActions.openOrderDetail(orderStatus, detailId)

        fun openOrderInfo(orderInfoReq: OrderReq) = NavActions.openOrderInfo(orderInfoReq)

        fun openUnboxing(isOpenBox: Boolean = false,
                         unboxingAmount: String? = null,) =
            NavActions.openUnboxing(isOpenBox, unboxingAmount)

        fun openMyBoxes() = NavActions.openMyBoxes()

        fun openMyOrders() = NavActions.openMyOrders()

        fun openMyPrizes() = NavActions.openMyPrizes()

        /**
         * With no arguments this passes position 0, both flags false and a null origin.
         */
        fun openSwapList(position: Int = 0,
                         toSwapList: Boolean = false,
                         toSwapRecord: Boolean = false,
                         origin: Array<SwapReq.Origin>? = null,) =
            NavActions.openSwapList(position, toSwapList, toSwapRecord, origin)

        fun openOrderStatus(orderId: String? = null) = NavActions.openOrderStatus(orderId)

        fun openOrderTrack(orderId: String? = null) = NavActions.openOrderTrack(orderId)

        fun openWeb(title: String?, url: String) = NavActions.openWeb(title, url)

        fun openBreakdown(breakdownId: String? = null,
                          toOrder: Boolean = false,
                          orderId: String? = null) =
            NavActions.openBreakdown(breakdownId, toOrder, orderId)

        fun openUrl(url: String) = NavActions.openUrl(url)

        fun openProduct(productId: String? = null,
                        categoryId: String? = null,
                        subcategoryId: String? = null,
                        isSearch: Boolean = false,
                        query: String? = null,
                        couponId: String? = null) =
            NavActions.openProduct(productId, categoryId, subcategoryId, isSearch, query, couponId)

        fun openOrderList(orderStatus: Int = -1, detailId: String? = null) =
            NavActions.openOrderList(orderStatus, detailId)

        fun openAddressPicker(selectedId: String? = null, requestKey: String? = null) =
            NavActions.openAddressPicker(selectedId, requestKey)

        fun openWallet() = NavActions.openWallet()
        fun openBalance() = NavActions.openBalance()

        /**
         * type defaults to 0 here, but to 1 in openResell and openGift.
         */
        fun openBox(boxId: String? = null,
                    themeId: String? = null,
                    type: Int = 0,
                    isSearch: Boolean = false,
                    couponId: String? = null) =
            NavActions.openBox(boxId, themeId, type, isSearch, couponId)

        fun openCoupons() = NavActions.openCoupons()

        fun openPoints() = NavActions.openPoints()

        fun openRecords() = NavActions.openRecords()

        fun openResell(resellId: String? = null,
                       toOrder: Boolean = false,
                       orderId: String? = null,
                       type: Int = 1) =
            NavActions.openResell(resellId, toOrder, orderId, type)

        fun openSelectPage(requestKey: String) = NavActions.openSelectPage(requestKey)

        /**
         * isV2 defaults to true, so callers must pass false explicitly for the other variant.
         */
        fun openGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
        ) = NavActions.openGift(giftId, toRecord, recordId, type, isV2)

        /**
         * Declares the NavDirections return type explicitly, unlike the other methods, which infer
         * theirs.
         */
        fun openStatusPage(status: Int = -1): NavDirections { return NavActions.openStatusPage(status) }

        fun openInvite() = NavActions.openInvite()

        fun openOrderPackage(orderId: String?, isMultiPack: Boolean = false) =
            NavActions.openOrderPackage(orderId, isMultiPack)
    }
}
