package app.navigation.order

import androidx.navigation.NavDirections
import app.navigation.AppNavigationDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

/**
 * Re-exposes app-wide actions for the order screens. Each function only forwards its arguments, in
 * the same order, to AppNavigationDirections.
 */
class OrderNavigationDirections private constructor() {
    companion object {

        /**
         * The arguments are passed positionally, so their order must match the callee's. Swapping
         * two String? parameters would still compile but would fill the wrong slots.
         */
        fun actionToSearchProducts(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null,
        ): NavDirections {
            return AppNavigationDirections.actionToSearchProducts(
                categoryId,
                subcategoryId,
                productId,
                isSearch,
                query,
                couponId,
            )
        }

        fun actionToOrderDetail(
            orderStatus: Int = -1,
            detailId: String? = null,
        ): NavDirections {
            return AppNavigationDirections.actionToOrderDetail(
                orderStatus,
                detailId,
            )
        }

        fun actionToOrderInfo(orderInfoReq: OrderReq): NavDirections {
            return AppNavigationDirections.actionToOrderInfo(orderInfoReq)
        }

        fun actionToUnboxing(
            isOpenBox: Boolean = false,
            unboxingAmount: String? = null,
        ): NavDirections {
            return AppNavigationDirections.actionToUnboxing(
                isOpenBox,
                unboxingAmount,
            )
        }

        fun actionToMyOrders(): NavDirections {
            return AppNavigationDirections.actionToMyOrders()
        }

        fun actionToOrderHistory(): NavDirections {
            return AppNavigationDirections.actionToOrderHistory()
        }

        fun actionToMyBoxes(): NavDirections {
            return AppNavigationDirections.actionToMyBoxes()
        }

        fun actionToSwap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null,
        ): NavDirections {
            return AppNavigationDirections.actionToSwap(
                position,
                toSwapList,
                toSwapRecord,
                origin,
            )
        }

        fun actionToOrderPayment(orderId: String? = null): NavDirections {
            return AppNavigationDirections.actionToOrderPayment(orderId)
        }

        fun actionToOrderTracking(orderId: String? = null): NavDirections {
            return AppNavigationDirections.actionToOrderTracking(orderId)
        }

        fun actionToTitledUrl(title: String?, url: String): NavDirections {
            return AppNavigationDirections.actionToTitledUrl(
                title,
                url,
            )
        }

        fun actionToOrderSuccess() =
            AppNavigationDirections.actionToOrderSuccess()

        fun actionToIndex() =
            AppNavigationDirections.actionToIndex()

        fun actionToBreakdown(
            breakdownId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
        ): NavDirections {
            return AppNavigationDirections.actionToBreakdown(
                breakdownId,
                toOrder,
                orderId,
            )
        }

        fun actionToUrl(url: String) =
            AppNavigationDirections.actionToUrl(url)

        /**
         * These are the same parameters as actionToSearchProducts, but productId comes first.
         * Positional callers must follow this order.
         */
        fun actionToProductDetail(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null,
        ): NavDirections {
            return AppNavigationDirections.actionToProductDetail(
                productId,
                categoryId,
                subcategoryId,
                isSearch,
                query,
                couponId,
            )
        }

        fun actionToOrderDetailWithStatus(
            orderStatus: Int = -1,
            detailId: String? = null,
        ): NavDirections {
            return AppNavigationDirections.actionToOrderDetailWithStatus(
                orderStatus,
                detailId,
            )
        }

        fun actionToSelectDialog(selectedId: String? = null, requestKey: String? = null) =
            AppNavigationDirections.actionToSelectDialog(selectedId, requestKey)

        fun actionToLogin() =
            AppNavigationDirections.actionToLogin()

        fun actionToRegister() =
            AppNavigationDirections.actionToRegister()

        /**
         * type defaults to 0 here, whereas actionToResell and actionToGift default type to 1.
         */
        fun actionToBoxDetail(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null,
            ) =
            AppNavigationDirections.actionToBoxDetail(boxId, themeId, type, isSearch, couponId)

        fun actionToCart() =
            AppNavigationDirections.actionToCart()

        fun actionToAddress() =
            AppNavigationDirections.actionToAddress()

        fun actionToCoupon()=
            AppNavigationDirections.actionToCoupon()

        fun actionToResell(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1,
            ): NavDirections {
            return AppNavigationDirections.actionToResell(
                resellId,
                toOrder,
                orderId,
                type,
            )
        }

        fun actionToRequestDialog(requestKey: String) =
            AppNavigationDirections.actionToRequestDialog(requestKey)

        /**
         * isV2 defaults to true, unlike the other Boolean flags in this class, which default to
         * false.
         */
        fun actionToGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
            ): NavDirections {
            return AppNavigationDirections.actionToGift(
                giftId,
                toRecord,
                recordId,
                type,
                isV2
            )
        }

        fun actionToOrdersByStatus(status: Int = -1) : NavDirections =
            AppNavigationDirections.actionToOrdersByStatus(status)

        fun actionToOrders() : NavDirections =
            AppNavigationDirections.actionToOrders()

        /**
         * orderId has no default and must be given explicitly, even as null. isMultiPack defaults
         * to false.
         */
        fun actionToOrderDelivery(orderId: String?, isMultiPack: Boolean = false) =
            AppNavigationDirections.actionToOrderDelivery(orderId, isMultiPack)
    }
}
