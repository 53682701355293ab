/*
 * Collects the app's navigation routes as static functions that each pass their arguments, in
 * declared order, straight to app.navigation4.GlobalDirections.factory and return whatever that
 * call returns. No state is kept and no call order is needed. The only logic here is the default
 * values: callers get them when they omit an argument, and the factory receives them unchanged.
 */
package app.coupon2

import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

// Thin wrappers around the global navigation directions
class NavRoutes {
    /**
     * Declared in a companion object so callers write NavRoutes.toCart() and so on without
     * creating an instance.
     */
    companion object {
        /**
         * Argument order here is category, subcategory, product. toProductDetail takes the same
         * six values but with productId first, so positional callers must not swap one call for
         * the other.
         */
        fun toProductList(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ) = app.navigation4.GlobalDirections.factory.toProductList(
            categoryId, subcategoryId, productId, isSearch, query, couponId
        )

        /**
         * With no arguments the factory receives orderStatus -1 and a null detailId; toOrderStatus
         * takes the identical pair with the same defaults.
         */
        fun toOrderDetail(
            orderStatus: Int = -1,
            detailId: String? = null
        ) = app.navigation4.GlobalDirections.factory.toOrderDetail(orderStatus, detailId)

        fun toOrderInfo(
            orderInfoReq: OrderReq
        ) = app.navigation4.GlobalDirections.factory.toOrderInfo(orderInfoReq)

        fun toUnboxingResult(
            isOpenBox: Boolean = false,
            unboxingAmount: String? = null
        ) = app.navigation4.GlobalDirections.factory.toUnboxingResult(isOpenBox, unboxingAmount)

        fun toHomeTab() = app.navigation4.GlobalDirections.factory.toHomeTab()

        fun toAccount() = app.navigation4.GlobalDirections.factory.toAccount()

        fun toAddress() = app.navigation4.GlobalDirections.factory.toAddress()

        /**
         * All four values have defaults, so toSwapList() forwards position 0, both flags false and
         * a null origin array.
         */
        fun toSwapList(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null
        ) = app.navigation4.GlobalDirections.factory.toSwapList(position, toSwapList, toSwapRecord, origin)

        fun toOrderPay(
            orderId: String? = null
        ) = app.navigation4.GlobalDirections.factory.toOrderPay(orderId)

        fun toOrderTracking(
            orderId: String? = null
        ) = app.navigation4.GlobalDirections.factory.toOrderTracking(orderId)

        /**
         * Neither parameter has a default: title may be null, but url must be given and non-null,
         * as in toUrl.
         */
        fun toWeb(
            title: String?,
            url: String
        ) = app.navigation4.GlobalDirections.factory.toWeb(title, url)

        fun toCart() = app.navigation4.GlobalDirections.factory.toCart()

        fun toMain() = app.navigation4.GlobalDirections.factory.toMain()

        fun toBreakdown(
            breakdownId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null
        ) = app.navigation4.GlobalDirections.factory.toBreakdown(breakdownId, toOrder, orderId)

        fun toUrl(
            url: String
        ) = app.navigation4.GlobalDirections.factory.toUrl(url)

        fun toProductDetail(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ) = app.navigation4.GlobalDirections.factory.toProductDetail(
            productId, categoryId, subcategoryId, isSearch, query, couponId
        )

        fun toOrderStatus(
            orderStatus: Int = -1,
            detailId: String? = null
        ) = app.navigation4.GlobalDirections.factory.toOrderStatus(orderStatus, detailId)

        fun toSelectDialog(
            selectedId: String? = null,
            requestKey: String? = null
        ) = app.navigation4.GlobalDirections.factory.toSelectDialog(selectedId, requestKey)

        fun toSearch() = app.navigation4.GlobalDirections.factory.toSearch()

        fun toCoupons() = app.navigation4.GlobalDirections.factory.toCoupons()

        fun toBoxDetail(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null
        ) = app.navigation4.GlobalDirections.factory.toBoxDetail(boxId, themeId, type, isSearch, couponId)

        fun toRecharge() = app.navigation4.GlobalDirections.factory.toRecharge()

        fun toMine() = app.navigation4.GlobalDirections.factory.toMine()

        fun toNotice() = app.navigation4.GlobalDirections.factory.toNotice()

        /**
         * Takes the same id, toOrder and orderId shape as toBreakdown, plus a type that defaults
         * to 1, where toBoxDetail's type defaults to 0.
         */
        fun toResell(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1
        ) = app.navigation4.GlobalDirections.factory.toResell(resellId, toOrder, orderId, type)

        /**
         * Unlike toSelectDialog, whose requestKey may be null, this route requires a non-null
         * requestKey.
         */
        fun toPickerDialog(
            requestKey: String
        ) = app.navigation4.GlobalDirections.factory.toPickerDialog(requestKey)

        /**
         * The only route whose Boolean default is true: omitting isV2 forwards true.
         */
        fun toGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
        ) = app.navigation4.GlobalDirections.factory.toGift(giftId, toRecord, recordId, type, isV2)

        /**
         * status defaults to -1, the same default orderStatus gets in toOrderDetail and
         * toOrderStatus.
         */
        fun toOrderList(
            status: Int = -1
        ) = app.navigation4.GlobalDirections.factory.toOrderList(status)

        fun toSettings() = app.navigation4.GlobalDirections.factory.toSettings()

        /**
         * orderId has no default and must be passed, even though it may be null.
         */
        fun toOrderDelivery(
            orderId: String?,
            isMultiPack: Boolean = false
        ) = app.navigation4.GlobalDirections.factory.toOrderDelivery(orderId, isMultiPack)
    }
}
