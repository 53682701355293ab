/*
 * Gives one static entry point for the box screens: each function in the Instance companion passes
 * all of its arguments, in the same order, to the GlobalDirections function of the same name and
 * returns that result. No state is kept, so the calls may come in any order. Every parameter is
 * passed on explicitly, so the defaults declared here are the ones GlobalDirections receives when
 * a caller leaves an argument out.
 */
package app.boxes

import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

// Each action delegates to the matching action of the global navigation directions.
class BoxApi {

    /**
     * Because the companion is named, these functions can be called as BoxApi.getCart() or
     * BoxApi.Instance.getCart(). Each return type is inferred from the GlobalDirections call, so
     * changing a signature there changes it here too.
     */
    companion object Instance {

        fun getHomeBanners() = app.navigation4.GlobalDirections.getHomeBanners()

        /**
         * The arguments go on by position in category, subcategory, product order. Keep this
         * matched to GlobalDirections.queryBoxes, because swapping parameters that are all String?
         * would still compile and silently mix up the values.
         */
        fun queryBoxes(categoryId: String? = null,
                subcategoryId: String? = null,
                productId: String? = null,
                isSearch: Boolean = false,
                query: String? = null,
                couponId: String? = null) = app.navigation4.GlobalDirections.queryBoxes(categoryId, subcategoryId, productId, isSearch, query, couponId)

        /**
         * Unlike queryBoxes, productId comes first here and is also passed first, so positional
         * callers of the two functions must use different orders.
         */
        fun searchProducts(productId: String? = null, categoryId: String? = null, subcategoryId: String? = null,
                           isSearch: Boolean = false, query: String? = null, couponId: String? = null) = app.navigation4.GlobalDirections.searchProducts(productId, categoryId, subcategoryId, isSearch, query, couponId)

        fun getBoxThemes(boxId: String? = null, themeId: String? = null, type: Int = 0, isSearch: Boolean = false, couponId: String? = null) = app.navigation4.GlobalDirections.getBoxThemes(boxId, themeId, type, isSearch, couponId)

        fun getCart() = app.navigation4.GlobalDirections.getCart()

        fun confirmRequest(requestKey: String) = app.navigation4.GlobalDirections.confirmRequest(requestKey)

        fun submitOrder(orderInfoReq: OrderReq) = app.navigation4.GlobalDirections.submitOrder(orderInfoReq)

        /**
         * orderId has no default, so every caller must pass it, even if the value is null.
         */
        fun getOrderInfo(orderId: String?, isMultiPack: Boolean = false) = app.navigation4.GlobalDirections.getOrderInfo(orderId, isMultiPack)

        /**
         * The -1 default for orderStatus is passed through unchanged. getOrderDetail and
         * getOrdersByStatus use the same -1 default.
         */
        fun getTrackingInfo(orderStatus: Int = -1, detailId: String? = null) = app.navigation4.GlobalDirections.getTrackingInfo(orderStatus, detailId)

        fun getOrderDetail(orderStatus: Int = -1, detailId: String? = null) = app.navigation4.GlobalDirections.getOrderDetail(orderStatus, detailId)

        fun getOrderStatus(orderId: String? = null) = app.navigation4.GlobalDirections.getOrderStatus(orderId)

        fun cancelOrder(orderId: String? = null) = app.navigation4.GlobalDirections.cancelOrder(orderId)

        fun getBreakdown(breakdownId: String? = null, toOrder: Boolean = false, orderId: String? = null) = app.navigation4.GlobalDirections.getBreakdown(breakdownId, toOrder, orderId)

        fun getRecommendBoxes() = app.navigation4.GlobalDirections.getRecommendBoxes()

        fun openBox(isOpenBox: Boolean = false, unboxingAmount: String? = null) = app.navigation4.GlobalDirections.openBox(isOpenBox, unboxingAmount)

        /**
         * type defaults to 1 here and in claimGift, but to 0 in getBoxThemes.
         */
        fun resellBox(resellId: String? = null, toOrder: Boolean = false, orderId: String? = null, type: Int = 1) = app.navigation4.GlobalDirections.resellBox(resellId, toOrder, orderId, type)

        fun getMyBoxes() = app.navigation4.GlobalDirections.getMyBoxes()

        fun getOrdersByStatus(status: Int = -1) = app.navigation4.GlobalDirections.getOrdersByStatus(status)

        fun getNotices() = app.navigation4.GlobalDirections.getNotices()

        fun getCoupons() = app.navigation4.GlobalDirections.getCoupons()

        fun getWallet() = app.navigation4.GlobalDirections.getWallet()

        fun getProfile() = app.navigation4.GlobalDirections.getProfile()

        fun getFavorites() = app.navigation4.GlobalDirections.getFavorites()

        /**
         * Neither argument has a default, and only title may be null.
         */
        fun openWebPage(title: String?, url: String) = app.navigation4.GlobalDirections.openWebPage(title, url)

        /**
         * isV2 defaults to true, so callers that omit it get the true variant from
         * GlobalDirections.
         */
        fun claimGift(giftId: String? = null, toRecord: Boolean = false, recordId: String? = null, type: Int = 1, isV2: Boolean = true) = app.navigation4.GlobalDirections.claimGift(giftId, toRecord, recordId, type, isV2)

        fun getBoxHistory() = app.navigation4.GlobalDirections.getBoxHistory()

        fun getSwapHistory() = app.navigation4.GlobalDirections.getSwapHistory()

        /**
         * origin defaults to null. When it is given, the same array reference is passed on, so
         * later changes to that array are visible to the receiver.
         */
        fun submitSwap(position: Int = 0, toSwapList: Boolean = false,
                       toSwapRecord: Boolean = false,
                       origin: Array<SwapReq.Origin>? = null) = app.navigation4.GlobalDirections.submitSwap(position, toSwapList, toSwapRecord, origin)


        fun openUrl(url: String) = app.navigation4.GlobalDirections.openUrl(url)

        fun selectItem(selectedId: String? = null, requestKey: String? = null) = app.navigation4.GlobalDirections.selectItem(selectedId, requestKey)

    }

}
