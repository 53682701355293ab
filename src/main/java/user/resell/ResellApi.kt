package user.resell

import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import navigation.AppDirections

/**
 * Pass-through wrappers for AppDirections. Arguments are forwarded unchanged and in the same
 * order, so the defaults here decide what a destination receives when a caller omits an argument.
 */
class ResellApi {
    companion object {
        fun multiPackOrder(orderId: String?, isMultiPack: Boolean = false) = AppDirections.multiPackOrder(orderId, isMultiPack)
        /**
         * Argument order differs from productList: categoryId comes first here and productId first
         * there, so positional calls are not interchangeable.
         */
        fun categoryProducts(categoryId: String? = null, subcategoryId: String? = null, productId: String? = null, isSearch: Boolean = false, query: String? = null, couponId: String? = null) = AppDirections.categoryProducts(categoryId, subcategoryId, productId, isSearch, query, couponId)
        /**
         * orderStatus defaults to -1 here, and likewise in orderStatusDetail and ordersByStatus.
         */
        fun orderStatusList(orderStatus: Int = -1, detailId: String? = null) = AppDirections.orderStatusList(orderStatus, detailId)
        fun orderInfo(orderInfoReq: OrderReq) = AppDirections.orderInfo(orderInfoReq)
        fun unboxingRecordDetail(isOpenBox: Boolean = false, unboxingAmount: String? = null) = AppDirections.unboxingRecordDetail(isOpenBox, unboxingAmount)
        fun unboxingHistory() = AppDirections.unboxingHistory()
        fun unboxingRecords() = AppDirections.unboxingRecords()
        fun swapHistory() = AppDirections.swapHistory()
        fun swapPageDetail(position: Int = 0, toSwapList: Boolean = false, toSwapRecord: Boolean = false, origin: Array<SwapReq.Origin>? = null) = AppDirections.swapPageDetail(position, toSwapList, toSwapRecord, origin)
        fun orderShipping(orderId: String? = null) = AppDirections.orderShipping(orderId)
        fun orderPayment(orderId: String? = null) = AppDirections.orderPayment(orderId)
        /**
         * url must be non-null here and in webPage; only title may be null.
         */
        fun webPageWithTitle(title: String?, url: String) = AppDirections.webPageWithTitle(title, url)
        fun questionnaire() = AppDirections.questionnaire()
        fun home() = AppDirections.home()
        fun breakdown(breakdownId: String? = null, toOrder: Boolean = false, orderId: String? = null) = AppDirections.breakdown(breakdownId, toOrder, orderId)
        fun webPage(url: String) = AppDirections.webPage(url)
        fun productList(productId: String? = null, categoryId: String? = null, subcategoryId: String? = null, isSearch: Boolean = false, query: String? = null, couponId: String? = null) = AppDirections.productList(productId, categoryId, subcategoryId, isSearch, query, couponId)
        fun orderStatusDetail(orderStatus: Int = -1, detailId: String? = null) = AppDirections.orderStatusDetail(orderStatus, detailId)
        fun selectorResult(selectedId: String? = null, requestKey: String? = null) = AppDirections.selectorResult(selectedId, requestKey)
        fun cart() = AppDirections.cart()
        fun address() = AppDirections.address()
        fun boxList(boxId: String? = null, themeId: String? = null, type: Int = 0, isSearch: Boolean = false, couponId: String? = null) = AppDirections.boxList(boxId, themeId, type, isSearch, couponId)
        fun coupons() = AppDirections.coupons()
        fun wallet() = AppDirections.wallet()
        fun settings() = AppDirections.settings()
        /**
         * type defaults to 1 here and in giftRecord, but to 0 in boxList.
         */
        fun resellDetail(resellId: String? = null, toOrder: Boolean = false, orderId: String? = null, type: Int = 1) = AppDirections.resellDetail(resellId, toOrder, orderId, type)
        fun requestResult(requestKey: String) = AppDirections.requestResult(requestKey)
        /**
         * This is the only method with an isV2 flag, and it defaults to true.
         */
        fun giftRecord(giftId: String? = null, toRecord: Boolean = false, recordId: String? = null, type: Int = 1, isV2: Boolean = true) = AppDirections.giftRecord(giftId, toRecord, recordId, type, isV2)
        fun ordersByStatus(status: Int = -1) = AppDirections.ordersByStatus(status)
        fun swapPage() = AppDirections.swapPage()
    }
}
