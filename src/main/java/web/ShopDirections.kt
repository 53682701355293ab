package web

import androidx.navigation.NavDirections
import app.navigation.NavGraphDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

@Suppress("UNCHECKED_CAST","DEPRECATION")
class ShopDirections private constructor() {
    companion object ShopDirectionsFactory {
        fun toHome() = NavGraphDirections.toHome()

        fun toProductList(
                categoryId: String? = null,
                subcategoryId: String? = null,
                productId: String? = null,
                isSearch: Boolean = false,
                query: String? = null,
                couponId: String? = null
        ): NavDirections {
            return NavGraphDirections.toProductList(categoryId, subcategoryId, productId, isSearch, query, couponId)
        }

        /**
         * Takes the same arguments as toProductList, but productId comes first. Positional calls
         * therefore differ between the two.
         */
        fun toProductDetail(
                productId: String? = null,
                categoryId: String? = null,
                subcategoryId: String? = null,
                isSearch: Boolean = false,
                query: String? = null,
                couponId: String? = null
        ): NavDirections {
            return NavGraphDirections.toProductDetail(productId, categoryId, subcategoryId, isSearch, query, couponId)
        }

        /**
         * When omitted, orderStatus is -1. toOrderList takes the same two arguments with the same
         * defaults.
         */
        fun toOrderStatus(
                orderStatus: Int = -1,
                detailId: String? = null
        ): NavDirections {
            return NavGraphDirections.toOrderStatus(orderStatus, detailId)
        }

        fun toSelector(
                selectedId: String? = null,
                requestKey: String? = null
        ): NavDirections {
            return NavGraphDirections.toSelector(selectedId, requestKey)
        }

        fun toBoxes(): NavDirections {
            return NavGraphDirections.toBoxes()
        }

        fun toCoupons(): NavDirections {
            return NavGraphDirections.toCoupons()
        }

        /**
         * type defaults to 0 here, while toResell and toGift default it to 1.
         */
        fun toBox(
                boxId: String? = null,
                themeId: String? = null,
                type: Int = 0,
                isSearch: Boolean = false,
                couponId: String? = null
        ): NavDirections {
            return NavGraphDirections.toBox(boxId, themeId, type, isSearch, couponId)
        }

        fun toLevels(): NavDirections {
            return NavGraphDirections.toLevels()
        }

        fun toRecharge(): NavDirections {
            return NavGraphDirections.toRecharge()
        }

        fun toRechargeRecords(): NavDirections {
            return NavGraphDirections.toRechargeRecords()
        }

        fun toResell(
                resellId: String? = null,
                toOrder: Boolean = false,
                orderId: String? = null,
                type: Int = 1
        ): NavDirections {
            return NavGraphDirections.toResell(resellId, toOrder, orderId, type)
        }

        /**
         * requestKey is required here, unlike toSelector where it may be null or omitted.
         */
        fun toSelectCoupon(requestKey: String): NavDirections {
            return NavGraphDirections.toSelectCoupon(requestKey)
        }

        fun toGift(
                giftId: String? = null,
                toRecord: Boolean = false,
                recordId: String? = null,
                type: Int = 1,
                isV2: Boolean = true
        ): NavDirections {
            // isV2 defaults to true, so callers must pass false explicitly to get the other form.
            return NavGraphDirections.toGift(giftId, toRecord, recordId, type, isV2)
        }

        fun toStatusList(status: Int = -1): NavDirections {
            return NavGraphDirections.toStatusList(status)
        }

        fun toHelp() = NavGraphDirections.toHelp()

        /**
         * orderId has no default and must be given, though it may be null.
         */
        fun toOrderPack(orderId: String?, isMultiPack: Boolean = false): NavDirections {
            return NavGraphDirections.toOrderPack(orderId, isMultiPack)
        }

        fun toBreakdown(
                breakdownId: String? = null,
                toOrder: Boolean = false,
                orderId: String? = null
        ): NavDirections {
            return NavGraphDirections.toBreakdown(breakdownId, toOrder, orderId)
        }

        fun toUrl(url: String) = NavGraphDirections.toUrl(url)

        fun toOrderDetail(orderId: String? = null): NavDirections {
            return NavGraphDirections.toOrderDetail(orderId)
        }

        fun toOrderRecord(orderId: String? = null): NavDirections {
            return NavGraphDirections.toOrderRecord(orderId)
        }

        fun toRecords(): NavDirections {
            return NavGraphDirections.toRecords()
        }

        fun toOrderInfo(orderInfoReq: OrderReq) = NavGraphDirections.toOrderInfo(orderInfoReq)

        fun toUnboxing(
                isOpenBox: Boolean = false,
                unboxingAmount: String? = null
        ): NavDirections {
            return NavGraphDirections.toUnboxing(isOpenBox, unboxingAmount)
        }

        fun toCart()= NavGraphDirections.toCart()

        fun toWallet() = NavGraphDirections.toWallet()

        fun toAddress() = NavGraphDirections.toAddress()

        /**
         * origin may be null, and the array is handed over as given.
         */
        fun toSwap(
                position : Int = 0,
                toSwapList : Boolean = false,
                toSwapRecord : Boolean = false,
                origin: Array<SwapReq.Origin>? = null
        ) = NavGraphDirections.toSwap(position, toSwapList, toSwapRecord,origin)

        fun toOrderList(
            orderStatus: Int = -1,
            detailId: String? = null
        ): NavDirections {
            return NavGraphDirections.toOrderList(orderStatus,detailId)
        }

        /**
         * title may be null and url may not, matching what WebFragmentArgs accepts.
         */
        fun toWebPage(title: String?, url: String): NavDirections {
            return NavGraphDirections.toWebPage(title,url)
        }
    }
}
