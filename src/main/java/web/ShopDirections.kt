/*
 * Gathers navigation shortcuts into one static factory. Each method forwards its arguments, in the
 * order given, to a single NavGraphDirections builder. It returns the resulting directions for a
 * NavController to navigate with. No state is kept, so calls may be made in any order. A method's
 * destination is whatever its forwarded builder names, and that need not match the method's own
 * name, so check the builder before reusing a method. Defaults declared here are the values sent
 * whenever a caller leaves an argument out.
 */
package web

import androidx.navigation.NavDirections
import app.navigation4.NavGraphDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

/**
 * With the constructor private, the companion's methods are the only entry point. The suppressions
 * apply to the whole class.
 */
@Suppress("UNCHECKED_CAST","DEPRECATION")
class ShopDirections private constructor() {
    companion object ShopDirectionsFactory {
        /**
         * Expression-bodied methods such as this one expose the builder's own return type rather
         * than NavDirections.
         */
        fun toHome() = NavGraphDirections.toBoxShareFragment()

        fun toProductList(
                categoryId: String? = null,
                subcategoryId: String? = null,
                productId: String? = null,
                isSearch: Boolean = false,
                query: String? = null,
                couponId: String? = null
        ): NavDirections {
            // toProductDetail takes the same six values with productId first instead of third, so
            // call both by name.
            return NavGraphDirections.toMallNavigation(categoryId, subcategoryId, productId, isSearch, query, couponId)
        }

        fun toProductDetail(
                productId: String? = null,
                categoryId: String? = null,
                subcategoryId: String? = null,
                isSearch: Boolean = false,
                query: String? = null,
                couponId: String? = null
        ): NavDirections {
            return NavGraphDirections.toMelnoVikNavigation(productId, categoryId, subcategoryId, isSearch, query, couponId)
        }

        fun toOrderStatus(
                orderStatus: Int = -1,
                detailId: String? = null
        ): NavDirections {
            // Same parameters and -1 default as toOrderList, but forwarded to a different builder.
            return NavGraphDirections.toPointsOrderNavigation(orderStatus, detailId)
        }

        fun toSelector(
                selectedId: String? = null,
                requestKey: String? = null
        ): NavDirections {
            // Both values may be null and are forwarded unchanged.
            return NavGraphDirections.toAddressNavigation(selectedId, requestKey)
        }

        fun toBoxes(): NavDirections {
            return NavGraphDirections.toAfterSale()
        }

        fun toCoupons(): NavDirections {
            return NavGraphDirections.toBalanceFragment()
        }

        fun toBox(
                boxId: String? = null,
                themeId: String? = null,
                type: Int = 0,
                isSearch: Boolean = false,
                couponId: String? = null
        ): NavDirections {
            // type defaults to 0 here, while toResell and toGift default theirs to 1.
            return NavGraphDirections.toBoxNavigation(boxId, themeId, type, isSearch, couponId)
        }

        fun toLevels(): NavDirections {
            return NavGraphDirections.toBoxPointsFragment()
        }

        fun toRecharge(): NavDirections {
            return NavGraphDirections.toBoxSearchFragment()
        }

        fun toRechargeRecords(): NavDirections {
            return NavGraphDirections.toCouponFragment()
        }

        fun toResell(
                resellId: String? = null,
                toOrder: Boolean = false,
                orderId: String? = null,
                type: Int = 1
        ): NavDirections {
            return NavGraphDirections.toDraroRiaNavigation(resellId, toOrder, orderId, type)
        }

        fun toSelectCoupon(requestKey: String): NavDirections {
            // The only method here whose argument has neither a default nor a nullable type.
            return NavGraphDirections.toPictureDialog(requestKey)
        }

        fun toGift(
                giftId: String? = null,
                toRecord: Boolean = false,
                recordId: String? = null,
                type: Int = 1,
                isV2: Boolean = true
        ): NavDirections {
            // isV2 is sent as true unless the caller passes false.
            return NavGraphDirections.toGiftNavigation(giftId, toRecord, recordId, type, isV2)
        }

        fun toStatusList(status: Int = -1): NavDirections {
            return NavGraphDirections.toGivePointRecord(status)
        }

        fun toHelp() = NavGraphDirections.toLoginNavigation()

        fun toOrderPack(orderId: String?, isMultiPack: Boolean = false): NavDirections {
            // orderId has no default, so it must be given, though it may be null.
            return NavGraphDirections.toLogisticNavigation(orderId, isMultiPack)
        }

        fun toBreakdown(
                breakdownId: String? = null,
                toOrder: Boolean = false,
                orderId: String? = null
        ): NavDirections {
            return NavGraphDirections.toBreakdownNavigation(breakdownId, toOrder, orderId)
        }

        /**
         * url must be non-null, and unlike toWebPage this builder takes no title.
         */
        fun toUrl(url: String) = NavGraphDirections.toOpenBoxWebFragment(url)

        fun toOrderDetail(orderId: String? = null): NavDirections {
            return NavGraphDirections.toSwapOrderNavigation(orderId)
        }

        fun toOrderRecord(orderId: String? = null): NavDirections {
            return NavGraphDirections.toUnboxingRecordNavigation(orderId)
        }

        fun toRecords(): NavDirections {
            return NavGraphDirections.toWelfareFragment()
        }

        /**
         * Passes the whole OrderReq through as the destination's argument.
         */
        fun toOrderInfo(orderInfoReq: OrderReq) = NavGraphDirections.toPaymentNavigation(orderInfoReq)

        fun toUnboxing(
                isOpenBox: Boolean = false,
                unboxingAmount: String? = null
        ): NavDirections {
            return NavGraphDirections.toRechargeNavigation(isOpenBox, unboxingAmount)
        }

        fun toCart()= NavGraphDirections.toSettingNavigation()

        fun toWallet() = NavGraphDirections.toSpecification()

        fun toAddress() = NavGraphDirections.toSubmitBoxOrder()

        /**
         * origin is an optional array of SwapReq.Origin, handed to the builder as is.
         */
        fun toSwap(
                position : Int = 0,
                toSwapList : Boolean = false,
                toSwapRecord : Boolean = false,
                origin: Array<SwapReq.Origin>? = null
        ) = NavGraphDirections.toSwapNavigation(position, toSwapList, toSwapRecord,origin)

        fun toOrderList(
            orderStatus: Int = -1,
            detailId: String? = null
        ): NavDirections {
            return NavGraphDirections.toOrderNavigation(orderStatus,detailId)
        }

        fun toWebPage(title: String?, url: String): NavDirections {
            // title may be null while url may not.
            return NavGraphDirections.toWebFragment(title,url)
        }
    }
}
