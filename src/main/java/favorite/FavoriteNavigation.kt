/*
 * Gives the favorite feature its navigation entry points as companion functions. Each one forwards
 * its arguments unchanged to the matching Navigation function and returns that result. The
 * defaults declared here apply whenever a caller leaves an argument out, because every wrapper
 * always passes an explicit value on, even if Navigation has defaults of its own. The class holds
 * no state, and the calls can be made in any order.
 */
package favorite

import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import androidx.navigation.NavDirections
import navigation.Navigation

class FavoriteNavigation {
    companion object {
        /**
         * Only this function declares its return type as NavDirections; the others return whatever
         * type their Navigation counterpart returns.
         */
        fun openCategory(
                categoryId: String? = null,
                subcategoryId: String? = null,
                productId: String? = null,
                isSearch: Boolean = false,
                query: String? = null,
                couponId: String? = null
        ): NavDirections {
            return Navigation.openCategory(
                    categoryId = categoryId,
                    subcategoryId = subcategoryId,
                    productId = productId,
                    isSearch = isSearch,
                    query = query,
                    couponId = couponId
            )
        }

        /**
         * If the caller omits orderStatus, Navigation receives -1, and detailId arrives as null.
         * openOrderStatus below uses the same defaults.
         */
        fun openOrderDetail(
                orderStatus: Int = -1,
                detailId: String? = null
        ) = Navigation.openOrderDetail(
                orderStatus = orderStatus,
                detailId = detailId
        )

        fun openOrderInfo(
                orderInfoReq: OrderReq
        ) = Navigation.openOrderInfo(
                orderInfoReq = orderInfoReq
        )

        fun openUnboxing(
                isOpenBox: Boolean = false,
                unboxingAmount: String? = null
        ) = Navigation.openUnboxing(
                isOpenBox = isOpenBox,
                unboxingAmount = unboxingAmount
        )

        fun openMyOrders() = Navigation.openMyOrders()

        fun openOrderList() = Navigation.openOrderList()

        fun openOrderRecord() = Navigation.openOrderRecord()

        /**
         * position defaults to 0 and both flags default to false. The origin array is passed on as
         * the caller's own reference, or as null when omitted.
         */
        fun openSwap(
                position: Int = 0,
                toSwapList: Boolean = false,
                toSwapRecord: Boolean = false,
                origin: Array<SwapReq.Origin>? = null
        ) = Navigation.openSwap(
                position = position,
                toSwapList = toSwapList,
                toSwapRecord = toSwapRecord,
                origin = origin
        )

        fun openOrder(orderId: String? = null) = Navigation.openOrder(
                orderId = orderId
        )

        fun openOrderTracking(orderId: String? = null) = Navigation.openOrderTracking(
                orderId = orderId
        )

        /**
         * title and url are passed by position, so their order here must stay in step with the
         * parameter order of Navigation.openWebView.
         */
        fun openWebView(title: String?, url: String) = Navigation.openWebView(title, url)

        fun openHelp() = Navigation.openHelp()

        fun openHome() = Navigation.openHome()

        fun openBreakdown(
                breakdownId: String? = null,
                toOrder: Boolean = false,
                orderId: String? = null
        ) = Navigation.openBreakdown(
                breakdownId = breakdownId,
                toOrder = toOrder,
                orderId = orderId
        )

        fun openUrl(url: String) = Navigation.openUrl(url)

        /**
         * Takes the same six values as openCategory, but in a different parameter order. Named
         * arguments keep each value matched to the right Navigation parameter.
         */
        fun openProduct(
                productId: String? = null,
                categoryId: String? = null,
                subcategoryId: String? = null,
                isSearch: Boolean = false,
                query: String? = null,
                couponId: String? = null
        ) = Navigation.openProduct(
                productId = productId,
                categoryId = categoryId,
                subcategoryId = subcategoryId,
                isSearch = isSearch,
                query = query,
                couponId = couponId
        )

        fun openOrderStatus(
                orderStatus: Int = -1,
                detailId: String? = null
        ) = Navigation.openOrderStatus(
                orderStatus = orderStatus,
                detailId = detailId,
        )

        /**
         * Unlike most wrappers here, this one passes selectedId and requestKey by position, so
         * swapping Navigation's parameter order would silently mix the two strings.
         */
        fun openSelector(
                selectedId: String? = null,
                requestKey: String? = null
        ) = Navigation.openSelector(selectedId, requestKey)

        fun openWallet() = Navigation.openWallet()

        fun openRecharge() = Navigation.openRecharge()

        /**
         * type defaults to 0 here, while openResell and openGift default their type to 1.
         */
        fun openBox(
                boxId: String? = null,
                themeId: String? = null,
                type: Int = 0,
                isSearch: Boolean = false,
                couponId: String? = null
        ) = Navigation.openBox(
                boxId = boxId,
                themeId = themeId,
                type = type,
                isSearch = isSearch,
                couponId = couponId
        )

        fun openCart() = Navigation.openCart()

        fun openAddress() = Navigation.openAddress()
        fun openProfile() = Navigation.openProfile()

        fun openResell(
                resellId: String? = null,
                toOrder: Boolean = false,
                orderId: String? = null,
                type: Int = 1
        ) = Navigation.openResell(
                resellId = resellId,
                toOrder = toOrder,
                orderId = orderId,
                type = type
        )

        fun openPicker(requestKey: String) = Navigation.openPicker(requestKey)

        /**
         * isV2 is sent as true unless the caller passes false explicitly.
         */
        fun openGift(
                giftId: String? = null,
                toRecord: Boolean = false,
                recordId: String? = null,
                type: Int = 1,
                isV2: Boolean = true
        ) = Navigation.openGift(
                giftId = giftId,
                toRecord = toRecord,
                recordId = recordId,
                type = type,
                isV2 = isV2
        )

        /**
         * status is passed by position and defaults to -1, the same default used for orderStatus
         * above.
         */
        fun openOrderTab(status: Int = -1) = Navigation.openOrderTab(status)
        fun openCoupons() = Navigation.openCoupons()
        /**
         * orderId has no default, so every caller must supply it, though it may be null;
         * isMultiPack defaults to false.
         */
        fun openDelivery(orderId: String?, isMultiPack: Boolean = false) = Navigation.openDelivery(orderId, isMultiPack)
    }
}
