/*
 * Turns named order-flow actions into NavDirections by calling one NavGraphDirections factory per
 * function. The class holds no state, and its private constructor leaves the companion functions
 * as the only entry point. The factory each function calls, not the function's own name, decides
 * the destination; actionToMyOrders, for example, returns toSettingNavigation(). Defaults are -1
 * for an unset status, false for flags and null for ids.
 */
package app.navigation.order

import androidx.navigation.NavDirections
import app.navigation4.NavGraphDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

/**
 * Re-exposes app-wide actions for the order screens. Each function only forwards its arguments, in
 * the same order, to NavGraphDirections.
 */
class OrderNavigationDirections private constructor() {
    companion object {

        /**
         * Targets toMallNavigation with categoryId first, unlike actionToProductDetail, which
         * passes productId first to a different factory.
         */
        fun actionToSearchProducts(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null,
        ): NavDirections {
            return NavGraphDirections.toMallNavigation(
                categoryId,
                subcategoryId,
                productId,
                isSearch,
                query,
                couponId,
            )
        }

        /**
         * Targets toOrderNavigation. actionToOrderDetailWithStatus takes the same pair but sends
         * it to toPointsOrderNavigation instead.
         */
        fun actionToOrderDetail(
            orderStatus: Int = -1,
            detailId: String? = null,
        ): NavDirections {
            return NavGraphDirections.toOrderNavigation(
                orderStatus,
                detailId,
            )
        }

        /**
         * Has no default, so an OrderReq must always be given; it goes to toPaymentNavigation.
         */
        fun actionToOrderInfo(orderInfoReq: OrderReq): NavDirections {
            return NavGraphDirections.toPaymentNavigation(orderInfoReq)
        }

        /**
         * Targets toRechargeNavigation; with no arguments it passes isOpenBox false and
         * unboxingAmount null.
         */
        fun actionToUnboxing(
            isOpenBox: Boolean = false,
            unboxingAmount: String? = null,
        ): NavDirections {
            return NavGraphDirections.toRechargeNavigation(
                isOpenBox,
                unboxingAmount,
            )
        }

        /**
         * This call and the next two take no arguments and lead to toSettingNavigation,
         * toSpecification and toSubmitBoxOrder respectively.
         */
        fun actionToMyOrders(): NavDirections {
            return NavGraphDirections.toSettingNavigation()
        }

        fun actionToOrderHistory(): NavDirections {
            return NavGraphDirections.toSpecification()
        }

        fun actionToMyBoxes(): NavDirections {
            return NavGraphDirections.toSubmitBoxOrder()
        }

        /**
         * Targets toSwapNavigation. origin is an array of SwapReq.Origin or null, and position
         * defaults to 0.
         */
        fun actionToSwap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null,
        ): NavDirections {
            return NavGraphDirections.toSwapNavigation(
                position,
                toSwapList,
                toSwapRecord,
                origin,
            )
        }

        /**
         * This function and actionToOrderTracking each pass one nullable order id, to
         * toSwapOrderNavigation and toUnboxingRecordNavigation respectively.
         */
        fun actionToOrderPayment(orderId: String? = null): NavDirections {
            return NavGraphDirections.toSwapOrderNavigation(orderId)
        }

        fun actionToOrderTracking(orderId: String? = null): NavDirections {
            return NavGraphDirections.toUnboxingRecordNavigation(orderId)
        }

        /**
         * Unlike title, url is non-null, so a page address must always be given to toWebFragment.
         */
        fun actionToTitledUrl(title: String?, url: String): NavDirections {
            return NavGraphDirections.toWebFragment(
                title,
                url,
            )
        }

        /**
         * This function and the other expression-bodied ones below return the type the called
         * factory declares, not an explicitly stated NavDirections.
         */
        fun actionToOrderSuccess() =
            NavGraphDirections.toWelfareFragment()

        fun actionToIndex() =
            NavGraphDirections.toBoxShareFragment()

        /**
         * Targets toBreakdownNavigation; the defaults are toOrder false and null ids.
         */
        fun actionToBreakdown(
            breakdownId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
        ): NavDirections {
            return NavGraphDirections.toBreakdownNavigation(
                breakdownId,
                toOrder,
                orderId,
            )
        }

        /**
         * Forwards only the non-null url to toOpenBoxWebFragment, with no title.
         */
        fun actionToUrl(url: String) =
            NavGraphDirections.toOpenBoxWebFragment(url)

        fun actionToProductDetail(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null,
        ): NavDirections {
            return NavGraphDirections.toMelnoVikNavigation(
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
            return NavGraphDirections.toPointsOrderNavigation(
                orderStatus,
                detailId,
            )
        }

        /**
         * Both keys may be null; they go to toAddressNavigation.
         */
        fun actionToSelectDialog(selectedId: String? = null, requestKey: String? = null) =
            NavGraphDirections.toAddressNavigation(selectedId, requestKey)

        fun actionToLogin() =
            NavGraphDirections.toAfterSale()

        fun actionToRegister() =
            NavGraphDirections.toBalanceFragment()

        /**
         * type defaults to 0 here, whereas actionToResell and actionToGift default their type to
         * 1.
         */
        fun actionToBoxDetail(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null,
            ) =
            NavGraphDirections.toBoxNavigation(boxId, themeId, type, isSearch, couponId)

        fun actionToCart() =
            NavGraphDirections.toBoxPointsFragment()

        fun actionToAddress() =
            NavGraphDirections.toBoxSearchFragment()

        fun actionToCoupon()=
            NavGraphDirections.toCouponFragment()

        fun actionToResell(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1,
            ): NavDirections {
            return NavGraphDirections.toDraroRiaNavigation(
                resellId,
                toOrder,
                orderId,
                type,
            )
        }

        /**
         * requestKey is non-null here. GetPictureDialogArgs in this package, which reads a
         * requestKey argument, throws IllegalArgumentException when that argument is missing or
         * null.
         */
        fun actionToRequestDialog(requestKey: String) =
            NavGraphDirections.toPictureDialog(requestKey)

        /**
         * isV2 is the only Boolean in this class that defaults to true; all five values go to
         * toGiftNavigation.
         */
        fun actionToGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
            ): NavDirections {
            return NavGraphDirections.toGiftNavigation(
                giftId,
                toRecord,
                recordId,
                type,
                isV2
            )
        }

        /**
         * status defaults to -1 and is forwarded to toGivePointRecord.
         */
        fun actionToOrdersByStatus(status: Int = -1) : NavDirections =
            NavGraphDirections.toGivePointRecord(status)

        fun actionToOrders() : NavDirections =
            NavGraphDirections.toLoginNavigation()

        /**
         * orderId has no default and must be passed, even as null; isMultiPack defaults to false.
         */
        fun actionToOrderDelivery(orderId: String?, isMultiPack: Boolean = false) =
            NavGraphDirections.toLogisticNavigation(orderId, isMultiPack)
    }
}
