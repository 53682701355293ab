/*
 * Groups navigation actions into static calls on a companion object, and each call returns
 * whatever its NavGraphDirections factory returns. Nothing here navigates or holds state, so the
 * calls can be made in any order and from anywhere that can reach the companion.
 */
package user.resell

import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import app.navigation4.NavGraphDirections

/**
 * Pass-through wrappers for NavGraphDirections. Arguments are forwarded unchanged and in the same
 * order, so the defaults here decide what a destination receives when a caller omits an argument.
 */
class ResellApi {
    companion object {
        /**
         * orderId has no default, so every caller must pass it, even as null, while isMultiPack
         * falls back to false.
         */
        fun multiPackOrder(orderId: String?, isMultiPack: Boolean = false) = NavGraphDirections.toLogisticNavigation(orderId, isMultiPack)
        fun categoryProducts(categoryId: String? = null, subcategoryId: String? = null, productId: String? = null, isSearch: Boolean = false, query: String? = null, couponId: String? = null) = NavGraphDirections.toMallNavigation(categoryId, subcategoryId, productId, isSearch, query, couponId)
        /**
         * With no arguments, the destination receives orderStatus -1 and detailId null.
         */
        fun orderStatusList(orderStatus: Int = -1, detailId: String? = null) = NavGraphDirections.toOrderNavigation(orderStatus, detailId)
        /**
         * The OrderReq is required and has no default.
         */
        fun orderInfo(orderInfoReq: OrderReq) = NavGraphDirections.toPaymentNavigation(orderInfoReq)
        fun unboxingRecordDetail(isOpenBox: Boolean = false, unboxingAmount: String? = null) = NavGraphDirections.toRechargeNavigation(isOpenBox, unboxingAmount)
        fun unboxingHistory() = NavGraphDirections.toSettingNavigation()
        fun unboxingRecords() = NavGraphDirections.toSpecification()
        fun swapHistory() = NavGraphDirections.toSubmitBoxOrder()
        /**
         * With no arguments, the destination receives position 0, both flags false and origin
         * null.
         */
        fun swapPageDetail(position: Int = 0, toSwapList: Boolean = false, toSwapRecord: Boolean = false, origin: Array<SwapReq.Origin>? = null) = NavGraphDirections.toSwapNavigation(position, toSwapList, toSwapRecord, origin)
        fun orderShipping(orderId: String? = null) = NavGraphDirections.toSwapOrderNavigation(orderId)
        fun orderPayment(orderId: String? = null) = NavGraphDirections.toUnboxingRecordNavigation(orderId)
        /**
         * The url must be non-null, but title, though nullable, has no default and must still be
         * passed.
         */
        fun webPageWithTitle(title: String?, url: String) = NavGraphDirections.toWebFragment(title, url)
        fun questionnaire() = NavGraphDirections.toWelfareFragment()
        fun home() = NavGraphDirections.toBoxShareFragment()
        fun breakdown(breakdownId: String? = null, toOrder: Boolean = false, orderId: String? = null) = NavGraphDirections.toBreakdownNavigation(breakdownId, toOrder, orderId)
        fun webPage(url: String) = NavGraphDirections.toOpenBoxWebFragment(url)
        /**
         * This takes the same six values as categoryProducts but puts productId first, so
         * positional callers must not mix up the two orders.
         */
        fun productList(productId: String? = null, categoryId: String? = null, subcategoryId: String? = null, isSearch: Boolean = false, query: String? = null, couponId: String? = null) = NavGraphDirections.toMelnoVikNavigation(productId, categoryId, subcategoryId, isSearch, query, couponId)
        /**
         * These defaults match orderStatusList, but the call goes to a different factory.
         */
        fun orderStatusDetail(orderStatus: Int = -1, detailId: String? = null) = NavGraphDirections.toPointsOrderNavigation(orderStatus, detailId)
        fun selectorResult(selectedId: String? = null, requestKey: String? = null) = NavGraphDirections.toAddressNavigation(selectedId, requestKey)
        fun cart() = NavGraphDirections.toAfterSale()
        fun address() = NavGraphDirections.toBalanceFragment()
        /**
         * type defaults to 0 here, while resellDetail and giftRecord default it to 1.
         */
        fun boxList(boxId: String? = null, themeId: String? = null, type: Int = 0, isSearch: Boolean = false, couponId: String? = null) = NavGraphDirections.toBoxNavigation(boxId, themeId, type, isSearch, couponId)
        fun coupons() = NavGraphDirections.toBoxPointsFragment()
        fun wallet() = NavGraphDirections.toBoxSearchFragment()
        fun settings() = NavGraphDirections.toCouponFragment()
        fun resellDetail(resellId: String? = null, toOrder: Boolean = false, orderId: String? = null, type: Int = 1) = NavGraphDirections.toDraroRiaNavigation(resellId, toOrder, orderId, type)
        /**
         * Unlike selectorResult, requestKey here is non-null and required.
         */
        fun requestResult(requestKey: String) = NavGraphDirections.toPictureDialog(requestKey)
        /**
         * isV2 is the only Boolean in this object that defaults to true.
         */
        fun giftRecord(giftId: String? = null, toRecord: Boolean = false, recordId: String? = null, type: Int = 1, isV2: Boolean = true) = NavGraphDirections.toGiftNavigation(giftId, toRecord, recordId, type, isV2)
        /**
         * Called with no argument, this sends status -1.
         */
        fun ordersByStatus(status: Int = -1) = NavGraphDirections.toGivePointRecord(status)
        fun swapPage() = NavGraphDirections.toLoginNavigation()
    }
}
