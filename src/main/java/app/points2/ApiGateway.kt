/*
 * Turns typed Kotlin arguments into NavDirections for the app's destinations. Each companion
 * function forwards all of its parameters by name to the matching NavigationDirections factory and
 * returns that result unchanged. The class holds no state and never needs an instance. Default
 * values live here: every parameter is passed through explicitly, so a caller that omits an
 * argument gets the default written in this file, not any default defined elsewhere.
 */
package app.points2

import app.navigation3.NavigationDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import androidx.navigation.NavDirections

// Navigation targets, delegating to the generated NavigationDirections
class ApiGateway {
    /**
     * The functions sit in the companion object so callers write ApiGateway.openCart() without
     * creating an instance.
     */
    companion object {
        fun openUrl(url: String): NavDirections = NavigationDirections.openUrl(url = url)
        /**
         * Both arguments default to null, so selectPicker() with no arguments forwards null for
         * both selectedId and requestKey.
         */
        fun selectPicker(selectedId: String? = null, requestKey: String? = null): NavDirections =
            NavigationDirections.selectPicker(selectedId = selectedId, requestKey = requestKey)
        fun openLogin(): NavDirections = NavigationDirections.openLogin()
        fun openCart(): NavDirections = NavigationDirections.openCart()
        fun openRecharge(): NavDirections = NavigationDirections.openRecharge()
        /**
         * orderStatus defaults to -1 rather than null, so a caller that omits it forwards -1.
         * orderListByStatus and openStatus use the same -1 default.
         */
        fun orderDetail(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            NavigationDirections.orderDetail(orderStatus = orderStatus, detailId = detailId)
        fun openHelp(): NavDirections = NavigationDirections.openHelp()
        fun openWallet(): NavDirections = NavigationDirections.openWallet()
        fun openOrders(): NavDirections = NavigationDirections.openOrders()
        fun openOrder(orderId: String? = null): NavDirections = NavigationDirections.openOrder(orderId = orderId)
        fun openHomePage(): NavDirections = NavigationDirections.openHomePage()
        /**
         * searchProducts and openProduct take the same six parameters in a different order. The
         * forwarding here uses named arguments, so the differing order cannot swap values inside
         * these wrappers, but callers that pass arguments positionally must follow each
         * signature's own order.
         */
        fun searchProducts(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections = NavigationDirections.searchProducts(
            categoryId = categoryId,
            subcategoryId = subcategoryId,
            productId = productId,
            isSearch = isSearch,
            query = query,
            couponId = couponId
        )
        /**
         * Unlike most wrappers here, openWebPage has no defaults: title must be supplied even when
         * it is null, and url is required.
         */
        fun openWebPage(title: String?, url: String): NavDirections = NavigationDirections.openWebPage(title = title, url = url)
        /**
         * type defaults to 1 and isV2 to true, so openGift() forwards toRecord false with null
         * gift and record ids.
         */
        fun openGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
        ): NavDirections =
            NavigationDirections.openGift(
                giftId = giftId,
                toRecord = toRecord,
                recordId = recordId,
                type = type,
                isV2 = isV2
            )
        /**
         * type defaults to 0 here, while openGift and openResell default it to 1.
         */
        fun openBoxTheme(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null
        ): NavDirections = NavigationDirections.openBoxTheme(
            boxId = boxId,
            themeId = themeId,
            type = type,
            isSearch = isSearch,
            couponId = couponId
        )
        fun openResult(requestKey: String): NavDirections = NavigationDirections.openResult(requestKey = requestKey)
        fun openResell(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1
        ): NavDirections =
            NavigationDirections.openResell(resellId = resellId, toOrder = toOrder, orderId = orderId, type = type)
        fun orderListByStatus(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            NavigationDirections.orderListByStatus(orderStatus = orderStatus, detailId = detailId)
        fun openProduct(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections = NavigationDirections.openProduct(
            productId = productId,
            categoryId = categoryId,
            subcategoryId = subcategoryId,
            isSearch = isSearch,
            query = query,
            couponId = couponId
        )
        /**
         * orderId has no default, so callers must pass it explicitly even when it is null.
         * isMultiPack defaults to false.
         */
        fun openMultiPack(orderId: String?, isMultiPack: Boolean = false): NavDirections =
            NavigationDirections.openMultiPack(orderId = orderId, isMultiPack = isMultiPack)
        fun orderTracking(orderId: String? = null): NavDirections = NavigationDirections.orderTracking(orderId = orderId)
        fun openBreakdown(
            breakdownId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null
        ): NavDirections =
            NavigationDirections.openBreakdown(breakdownId = breakdownId, toOrder = toOrder, orderId = orderId)
        /**
         * origin is an array rather than a List and is forwarded as given, or null when omitted.
         * position defaults to 0.
         */
        fun swap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null
        ): NavDirections =
            NavigationDirections.swap(
                position = position,
                toSwapList = toSwapList,
                toSwapRecord = toSwapRecord,
                origin = origin
            )
        fun openSettings(): NavDirections = NavigationDirections.openSettings()
        fun openStatus(status: Int = -1): NavDirections = NavigationDirections.openStatus(status = status)
        /**
         * submitOrder is the only wrapper that takes a request object: the OrderReq is handed over
         * unchanged as orderInfoReq.
         */
        fun submitOrder(orderInfoReq: OrderReq): NavDirections = NavigationDirections.submitOrder(orderInfoReq = orderInfoReq)
        /**
         * unboxingAmount is a nullable String rather than a number and is forwarded as is.
         */
        fun unboxing(isOpenBox: Boolean = false, unboxingAmount: String? = null): NavDirections =
            NavigationDirections.unboxing(isOpenBox = isOpenBox, unboxingAmount = unboxingAmount)
        fun openCoupons(): NavDirections = NavigationDirections.openCoupons()
        fun openAddress(): NavDirections = NavigationDirections.openAddress()
        fun openProfile(): NavDirections = NavigationDirections.openProfile()
    }
}
