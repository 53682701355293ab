package app.coupon

import androidx.navigation.NavDirections
import app.navigation.AppDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

class CouponDirections {

    // Every action delegates to the shared app-wide directions
    companion object {

        /**
         * The parameter order differs from actionProduct: here categoryId comes first and
         * productId third. Named arguments avoid swapped IDs.
         */
        fun actionCategory(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections =
            AppDirections.actionCategory(categoryId, subcategoryId, productId, isSearch, query, couponId)

        fun actionOrders(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            AppDirections.actionOrders(orderStatus, detailId)

        fun actionOrderConfirm(orderInfoReq: OrderReq): NavDirections =
            AppDirections.actionOrderConfirm(orderInfoReq)

        fun actionUnboxing(isOpenBox: Boolean = false, unboxingAmount: String? = null): NavDirections =
            AppDirections.actionUnboxing(isOpenBox, unboxingAmount)

        fun actionHome(): NavDirections = AppDirections.actionHome()

        fun actionLogin(): NavDirections = AppDirections.actionLogin()

        fun actionMine(): NavDirections = AppDirections.actionMine()

        fun actionSwap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null
        ): NavDirections = AppDirections.actionSwap(position, toSwapList, toSwapRecord, origin)

        fun actionOrderPayment(orderId: String? = null): NavDirections =
            AppDirections.actionOrderPayment(orderId)

        fun actionOrderLogistics(orderId: String? = null): NavDirections =
            AppDirections.actionOrderLogistics(orderId)

        /**
         * url has no default and is non-null, while title may be null.
         */
        fun actionWeb(title: String?, url: String): NavDirections = AppDirections.actionWeb(title, url)

        fun actionSettings(): NavDirections = AppDirections.actionSettings()

        fun actionAddress(): NavDirections = AppDirections.actionAddress()

        fun actionBreakdown(
            breakdownId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null
        ): NavDirections = AppDirections.actionBreakdown(breakdownId, toOrder, orderId)

        fun actionBrowser(url: String): NavDirections = AppDirections.actionBrowser(url)

        /**
         * productId comes first here, unlike in actionCategory, even though the two take the same
         * parameters.
         */
        fun actionProduct(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections =
            AppDirections.actionProduct(productId, categoryId, subcategoryId, isSearch, query, couponId)

        fun actionOrderDetails(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            AppDirections.actionOrderDetails(orderStatus, detailId)

        /**
         * requestKey is optional here but required in actionChoose.
         */
        fun actionSelect(selectedId: String? = null, requestKey: String? = null): NavDirections =
            AppDirections.actionSelect(selectedId, requestKey)

        fun actionWallet(): NavDirections = AppDirections.actionWallet()

        fun actionMessages(): NavDirections = AppDirections.actionMessages()

        fun actionBox(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null
        ): NavDirections = AppDirections.actionBox(boxId, themeId, type, isSearch, couponId)

        fun actionCoupons(): NavDirections = AppDirections.actionCoupons()

        fun actionCart(): NavDirections = AppDirections.actionCart()

        fun actionRecharge(): NavDirections = AppDirections.actionRecharge()

        /**
         * type defaults to 1 here, whereas actionBox defaults type to 0.
         */
        fun actionResell(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1
        ): NavDirections = AppDirections.actionResell(resellId, toOrder, orderId, type)

        fun actionChoose(requestKey: String): NavDirections = AppDirections.actionChoose(requestKey)

        /**
         * isV2 defaults to true, so callers must pass false explicitly to get the other flow.
         */
        fun actionGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
        ): NavDirections = AppDirections.actionGift(giftId, toRecord, recordId, type, isV2)

        fun actionStatusList(status: Int = -1): NavDirections = AppDirections.actionStatusList(status)

        fun actionService(): NavDirections = AppDirections.actionService()

        /**
         * orderId may be null but has no default, so callers must always pass it.
         */
        fun actionPack(orderId: String?, isMultiPack: Boolean = false): NavDirections =
            AppDirections.actionPack(orderId, isMultiPack)
    }
}
