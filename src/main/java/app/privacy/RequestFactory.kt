/*
 * Gives one place to build navigation actions: every companion function passes its arguments
 * unchanged to the function of the same name in app.navigation4.GlobalDirections and returns the
 * resulting NavDirections. The wrapper adds Kotlin default values, so callers can skip most
 * optional ids. None of the functions hold state or make network calls, whatever their get or
 * create names suggest, and each result still has to be passed to a NavController to take effect.
 * The argument order differs between some functions, so named arguments are the safer way to call
 * them.
 */
package app.privacy

import androidx.navigation.NavDirections

import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

/**
 * The class has no instance members and is only used through its companion object.
 */
class RequestFactory {
    companion object {
        fun getBannerList(): NavDirections {
            return app.navigation4.GlobalDirections.getBannerList()
        }

        /**
         * Takes productId first and categoryId second, the reverse of getCategoryProducts, so
         * positional calls that swap the two functions will mix up the ids.
         */
        fun getProductDetail(
            productId: String? = null, categoryId: String? = null, subcategoryId: String? = null,
            isSearch: Boolean = false, query: String? = null, couponId: String? = null
        ): NavDirections {
            return app.navigation4.GlobalDirections.getProductDetail(
                productId, categoryId, subcategoryId, isSearch, query, couponId
            )
        }

        /**
         * Takes categoryId first and productId third, and forwards them to GlobalDirections in
         * that order.
         */
        fun getCategoryProducts(
            categoryId: String? = null, subcategoryId: String? = null, productId: String? = null,
            isSearch: Boolean = false, query: String? = null, couponId: String? = null
        ): NavDirections {
            return app.navigation4.GlobalDirections.getCategoryProducts(
                categoryId, subcategoryId, productId, isSearch, query, couponId
            )
        }

        fun getAppConfig(): NavDirections {
            return app.navigation4.GlobalDirections.getAppConfig()
        }

        /**
         * type defaults to 0 while isSearch defaults to false, and both are forwarded as given.
         */
        fun getBoxDetail(
            boxId: String? = null, themeId: String? = null,
            type: Int = 0, isSearch: Boolean = false, couponId: String? = null
        ): NavDirections {
            return app.navigation4.GlobalDirections.getBoxDetail(
                boxId, themeId, type, isSearch, couponId
            )
        }

        fun getHomeData(): NavDirections {
            return app.navigation4.GlobalDirections.getHomeData()
        }

        /**
         * The default status of -1 is forwarded unchanged, so a call with no argument gives
         * getStatusList(-1).
         */
        fun getStatusList(status: Int = -1): NavDirections {
            return app.navigation4.GlobalDirections.getStatusList(status)
        }

        /**
         * requestKey has no default here, unlike the other string parameters in this object.
         */
        fun getRequestResult(requestKey: String): NavDirections {
            return app.navigation4.GlobalDirections.getRequestResult(requestKey)
        }

        fun getBreakdownDetail(
            breakdownId: String? = null, toOrder: Boolean = false, orderId: String? = null
        ): NavDirections {
            return app.navigation4.GlobalDirections.getBreakdownDetail(
                breakdownId, toOrder, orderId
            )
        }

        fun getCouponList(): NavDirections {
            return app.navigation4.GlobalDirections.getCouponList()
        }

        fun getMyBoxes(): NavDirections {
            return app.navigation4.GlobalDirections.getMyBoxes()
        }

        fun getMyCoupons(): NavDirections {
            return app.navigation4.GlobalDirections.getMyCoupons()
        }

        /**
         * type defaults to 1 and isV2 defaults to true, so getGiftRecord() is the same as
         * getGiftRecord(null, false, null, 1, true).
         */
        fun getGiftRecord(
            giftId: String? = null, toRecord: Boolean = false,
            recordId: String? = null, type: Int = 1, isV2: Boolean = true
        ): NavDirections {
            return app.navigation4.GlobalDirections.getGiftRecord(
                giftId, toRecord, recordId, type, isV2
            )
        }

        fun getMyOrders(): NavDirections {
            return app.navigation4.GlobalDirections.getMyOrders()
        }

        fun getOrderDetail(orderId: String? = null): NavDirections {
            return app.navigation4.GlobalDirections.getOrderDetail(orderId)
        }

        fun getOrderStatus(orderId: String? = null): NavDirections {
            return app.navigation4.GlobalDirections.getOrderStatus(orderId)
        }

        /**
         * type defaults to 1 here, while getBoxDetail uses 0, so the two defaults are not
         * interchangeable.
         */
        fun getResellDetail(
            resellId: String? = null, toOrder: Boolean = false,
            orderId: String? = null, type: Int = 1
        ): NavDirections {
            return app.navigation4.GlobalDirections.getResellDetail(
                resellId, toOrder, orderId, type
            )
        }

        fun getNoticeList(): NavDirections {
            return app.navigation4.GlobalDirections.getNoticeList()
        }

        fun openUrl(url: String): NavDirections {
            return app.navigation4.GlobalDirections.openUrl(url)
        }

        fun getWalletInfo(): NavDirections {
            return app.navigation4.GlobalDirections.getWalletInfo()
        }

        /**
         * Has the same parameters and defaults as getOrderList, but builds the getOrderCount
         * action instead.
         */
        fun getOrderCount(
            orderStatus: Int = -1, detailId: String? = null
        ): NavDirections {
            return app.navigation4.GlobalDirections.getOrderCount(
                orderStatus, detailId
            )
        }

        /**
         * title may be null, but url is required.
         */
        fun toWebView(title: String?, url: String): NavDirections {
            return app.navigation4.GlobalDirections.toWebView(title, url)
        }

        fun getRecommendList(): NavDirections {
            return app.navigation4.GlobalDirections.getRecommendList()
        }

        fun getUserInfo(): NavDirections {
            return app.navigation4.GlobalDirections.getUserInfo()
        }

        fun getSelectedItems(
            selectedId: String? = null, requestKey: String? = null
        ): NavDirections {
            return app.navigation4.GlobalDirections.getSelectedItems(
                selectedId, requestKey
            )
        }

        /**
         * origin is passed on as the same array reference, so changing the array after this call
         * also changes the argument the action carries.
         */
        fun getSwapList(
            position: Int = 0, toSwapList: Boolean = false,
            toSwapRecord: Boolean = false, origin: Array<SwapReq.Origin>? = null
        ): NavDirections {
            return app.navigation4.GlobalDirections.getSwapList(
                position, toSwapList, toSwapRecord, origin
            )
        }

        /**
         * With no arguments this gives isOpenBox false and a null unboxingAmount.
         */
        fun getUnboxingResult(isOpenBox: Boolean = false, unboxingAmount: String? = null)
                : NavDirections {
            return app.navigation4.GlobalDirections.getUnboxingResult(
                isOpenBox, unboxingAmount
            )
        }

        /**
         * orderStatus defaults to -1 and detailId to null, the same as getOrderCount.
         */
        fun getOrderList(
            orderStatus: Int = -1, detailId: String? = null
        ): NavDirections {
            return app.navigation4.GlobalDirections.getOrderList(
                orderStatus, detailId
            )
        }

        /**
         * orderId has no default, so callers must pass it, even if only as null.
         */
        fun getOrderPack(orderId: String?, isMultiPack: Boolean = false)
                : NavDirections {
            return app.navigation4.GlobalDirections.getOrderPack(orderId, isMultiPack)
        }

        /**
         * Forwards the OrderReq object as the action's argument, with no copy made here.
         */
        fun createOrder(orderInfoReq: OrderReq): NavDirections {
            return app.navigation4.GlobalDirections.createOrder(orderInfoReq)
        }
    }
}
