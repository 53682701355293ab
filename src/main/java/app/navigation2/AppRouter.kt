/*
 * Builds NavDirections for the app's navigation graph through static helpers, each wrapping one
 * generated NavGraphDirections action. Callers get a directions object back and must pass it to a
 * NavController themselves; nothing here navigates or keeps state. The destination is decided by
 * the action each helper calls, not by the helper's name. For example, openHome returns
 * toWelfareFragment, and openMyOrders returns toSpecification.
 */
package app.navigation2

import androidx.navigation.NavDirections
import app.navigation4.NavGraphDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

/**
 * Every method forwards its arguments unchanged and in the same order to NavGraphDirections. The methods
 * only add default values.
 */
class AppRouter {

    /**
     * The helpers live in the companion object, so callers use AppRouter.openX() without creating
     * an instance.
     */
    companion object {

        fun openHome() = NavGraphDirections.toWelfareFragment()

        fun openHelp() = NavGraphDirections.toBoxShareFragment()

        /**
         * The parameters start with categoryId, while openProduct starts with productId. Named
         * arguments keep calls correct when switching between the two.
         */
        fun openProductList(categoryId: String? = null,
                            subcategoryId: String? = null,
                            productId: String? = null,
                            isSearch: Boolean = false,
                            query: String? = null,
                            couponId: String? = null) =
            NavGraphDirections.toMallNavigation(categoryId, subcategoryId, productId, isSearch, query, couponId)

        /**
         * With no arguments, this passes an orderStatus of -1 and a null detailId.
         */
        fun openOrderDetail(orderStatus: Int = -1, detailId: String? = null,) =
            NavGraphDirections.toOrderNavigation(orderStatus, detailId)

        /**
         * The OrderReq has no default, so a request must be built before this helper can be
         * called.
         */
        fun openOrderInfo(orderInfoReq: OrderReq) = NavGraphDirections.toPaymentNavigation(orderInfoReq)

        fun openUnboxing(isOpenBox: Boolean = false,
                         unboxingAmount: String? = null,) =
            NavGraphDirections.toRechargeNavigation(isOpenBox, unboxingAmount)

        fun openMyBoxes() = NavGraphDirections.toSettingNavigation()

        fun openMyOrders() = NavGraphDirections.toSpecification()

        fun openMyPrizes() = NavGraphDirections.toSubmitBoxOrder()

        /**
         * Every parameter has a default, so openSwapList() with no arguments passes position 0,
         * both flags false and a null origin array.
         */
        fun openSwapList(position: Int = 0,
                         toSwapList: Boolean = false,
                         toSwapRecord: Boolean = false,
                         origin: Array<SwapReq.Origin>? = null,) =
            NavGraphDirections.toSwapNavigation(position, toSwapList, toSwapRecord, origin)

        fun openOrderStatus(orderId: String? = null) = NavGraphDirections.toSwapOrderNavigation(orderId)

        fun openOrderTrack(orderId: String? = null) = NavGraphDirections.toUnboxingRecordNavigation(orderId)

        /**
         * url is required and non-null, while title may be null.
         */
        fun openWeb(title: String?, url: String) = NavGraphDirections.toWebFragment(title, url)

        fun openBreakdown(breakdownId: String? = null,
                          toOrder: Boolean = false,
                          orderId: String? = null) =
            NavGraphDirections.toBreakdownNavigation(breakdownId, toOrder, orderId)

        fun openUrl(url: String) = NavGraphDirections.toOpenBoxWebFragment(url)

        fun openProduct(productId: String? = null,
                        categoryId: String? = null,
                        subcategoryId: String? = null,
                        isSearch: Boolean = false,
                        query: String? = null,
                        couponId: String? = null) =
            NavGraphDirections.toMelnoVikNavigation(productId, categoryId, subcategoryId, isSearch, query, couponId)

        fun openOrderList(orderStatus: Int = -1, detailId: String? = null) =
            NavGraphDirections.toPointsOrderNavigation(orderStatus, detailId)

        fun openAddressPicker(selectedId: String? = null, requestKey: String? = null) =
            NavGraphDirections.toAddressNavigation(selectedId, requestKey)

        fun openWallet() = NavGraphDirections.toAfterSale()
        fun openBalance() = NavGraphDirections.toBalanceFragment()

        /**
         * type defaults to 0 here, whereas openResell and openGift default their type to 1.
         */
        fun openBox(boxId: String? = null,
                    themeId: String? = null,
                    type: Int = 0,
                    isSearch: Boolean = false,
                    couponId: String? = null) =
            NavGraphDirections.toBoxNavigation(boxId, themeId, type, isSearch, couponId)

        fun openCoupons() = NavGraphDirections.toBoxPointsFragment()

        fun openPoints() = NavGraphDirections.toBoxSearchFragment()

        fun openRecords() = NavGraphDirections.toCouponFragment()

        fun openResell(resellId: String? = null,
                       toOrder: Boolean = false,
                       orderId: String? = null,
                       type: Int = 1) =
            NavGraphDirections.toDraroRiaNavigation(resellId, toOrder, orderId, type)

        fun openSelectPage(requestKey: String) = NavGraphDirections.toPictureDialog(requestKey)

        fun openGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
        ) = NavGraphDirections.toGiftNavigation(giftId, toRecord, recordId, type, isV2)

        /**
         * Declares NavDirections as its return type; every other helper returns whatever type its
         * generated action is inferred to have.
         */
        fun openStatusPage(status: Int = -1): NavDirections { return NavGraphDirections.toGivePointRecord(status) }

        fun openInvite() = NavGraphDirections.toLoginNavigation()

        /**
         * orderId has no default and must always be passed, though it may be null.
         */
        fun openOrderPackage(orderId: String?, isMultiPack: Boolean = false) =
            NavGraphDirections.toLogisticNavigation(orderId, isMultiPack)
    }
}
