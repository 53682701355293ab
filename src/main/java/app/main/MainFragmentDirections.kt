package app.main

import app.graph.NavGraphDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.landalin.box.R
import d3.a_2
import d3.i0_2

class MainFragmentDirections {
    // Global actions are forwarded to the graph-level directions
    companion object {
        /**
         * This is one of the few actions built from a mainFragment-specific id rather than
         * forwarded. The others are userResell, coupon, favorite and points.
         */
        fun actionToSplash(): i0_2 = a_2(R.id.action_mainFragment_to_splashFragment)

        fun actionToProductList(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): i0_2 = NavGraphDirections.actionToProductList(categoryId, subcategoryId, productId, isSearch, query, couponId)

        /**
         * orderStatus defaults to -1 and detailId to null when the caller passes nothing.
         */
        fun actionToOrderDetail(orderStatus: Int = -1, detailId: String? = null): i0_2 = NavGraphDirections.actionToOrderDetail(orderStatus, detailId)

        fun actionToOrderConfirm(orderInfoReq: OrderReq): i0_2 = NavGraphDirections.actionToOrderConfirm(orderInfoReq)
        
        fun actionToUnboxing(isOpenBox: Boolean = false, unboxingAmount: String? = null): i0_2 =
            NavGraphDirections.actionToUnboxing(isOpenBox, unboxingAmount)

        fun actionToOrders(): i0_2 = NavGraphDirections.actionToOrders()

        fun actionToWallet(): i0_2 = NavGraphDirections.actionToWallet()

        fun actionToCart(): i0_2 = NavGraphDirections.actionToCart()

        /**
         * All arguments are optional. By default it opens at position 0 with no list, no record
         * and no origin.
         */
        fun actionToSwap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null
        ): i0_2 = NavGraphDirections.actionToSwap(position, toSwapList, toSwapRecord, origin)

        fun actionToOrderPayment(orderId: String? = null) : i0_2 = NavGraphDirections.actionToOrderPayment(orderId)

        fun actionToUserResell(): i0_2 = a_2(R.id.action_mainFragment_to_userResellFragment)

        fun actionToOrderSuccess(orderId: String? = null): i0_2 = NavGraphDirections.actionToOrderSuccess(orderId)

        fun actionToWebUrlWithTitle(title: String?, url: String): i0_2 = NavGraphDirections.actionToWebUrlWithTitle(title, url)

        fun actionToSettings(): i0_2 = NavGraphDirections.actionToSettings()

        fun actionToCoupon(): i0_2 = a_2(R.id.action_mainFragment_to_couponFragment)

        fun actionToFavorite(): i0_2 = a_2(R.id.action_mainFragment_to_favoriteFragment)

        fun actionToPoints(): i0_2 = a_2(R.id.action_mainFragment_to_pointsFragment)

        fun actionToMain(): i0_2 = NavGraphDirections.actionToMain()

        fun actionToBreakdown(
            breakdownId: String? = null, toOrder: Boolean = false, orderId: String? = null
        ): i0_2 = NavGraphDirections.actionToBreakdown(breakdownId, toOrder, orderId)

        fun actionToWebUrl(url: String): i0_2 = NavGraphDirections.actionToWebUrl(url)

        /**
         * Unlike actionToProductList, productId comes first here. Positional callers must follow
         * this order, not that one.
         */
        fun actionToProductDetail(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): i0_2 = NavGraphDirections.actionToProductDetail(productId, categoryId, subcategoryId, isSearch, query, couponId)

        fun actionToOrderStatusDetail(orderStatus: Int = -1, detailId: String? = null): i0_2 = NavGraphDirections.actionToOrderStatusDetail(orderStatus, detailId)

        fun actionToSelector(
            selectedId: String? = null, requestKey: String? = null
        ): i0_2 = NavGraphDirections.actionToSelector(selectedId, requestKey)

        fun actionToLogin(): i0_2 = NavGraphDirections.actionToLogin()

        fun actionToProfile(): i0_2 = NavGraphDirections.actionToProfile()

        /**
         * type defaults to 0 here, while actionToResell and actionToGift default type to 1.
         */
        fun actionToBoxDetail(
            boxId: String? = null, themeId: String? = null, type: Int = 0, isSearch: Boolean = false, couponId: String? = null
        ): i0_2 = NavGraphDirections.actionToBoxDetail(boxId, themeId, type, isSearch, couponId)

        fun actionToCategories(): i0_2 = NavGraphDirections.actionToCategories()

        fun actionToNotifications(): i0_2 = NavGraphDirections.actionToNotifications()

        fun actionToHelp(): i0_2 = NavGraphDirections.actionToHelp()

        fun actionToResell(
            resellId: String? = null, toOrder: Boolean = false, orderId: String? = null, type: Int = 1
        ): i0_2 = NavGraphDirections.actionToResell(resellId, toOrder, orderId, type)

        /**
         * requestKey has no default, so every caller must supply one.
         */
        fun actionToRequest(requestKey: String): i0_2 = NavGraphDirections.actionToRequest(requestKey)

        /**
         * isV2 defaults to true, so older callers need to pass false explicitly.
         */
        fun actionToGift(
            giftId: String? = null, toRecord: Boolean = false, recordId: String? = null, type: Int = 1, isV2: Boolean = true
        ): i0_2 = NavGraphDirections.actionToGift(giftId, toRecord, recordId, type, isV2)

        fun actionToOrderStatus(status: Int = -1): i0_2 = NavGraphDirections.actionToOrderStatus(status)

        fun actionToMyOrders(): i0_2 = NavGraphDirections.actionToMyOrders()

        fun actionToOrderPack(orderId: String? = null, isMultiPack: Boolean = false): i0_2 = NavGraphDirections.actionToOrderPack(orderId, isMultiPack)


    }
}
