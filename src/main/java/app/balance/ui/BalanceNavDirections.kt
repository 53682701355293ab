/*
 * Collects factory functions that build NavDirections objects for a NavController to navigate
 * with. Nearly every function is a thin wrapper that hands its arguments to NavGraphDirections, so
 * the action it returns is decided by the callee and not by the wrapper's name. The one local
 * action carries its own action id and builds its own argument Bundle. Callers use only the
 * companion functions, and nothing is kept between calls.
 */
package app.balance.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.landalin.box.R

/**
 * Every entry passes its arguments, in the same order, to app.navigation4.NavGraphDirections (mapped by argument shape and action order),
 * except toBalanceWithdrawRecord, which uses the local action below.
 */
class BalanceNavDirections{
        /**
         * Default parameter values are fixed here, so callers that leave out an argument always
         * send these defaults to the destination.
         */
        companion object {

            fun toBalanceLog(): NavDirections = app.navigation4.NavGraphDirections.toLoginNavigation()

            fun toHelp(): NavDirections = app.navigation4.NavGraphDirections.toSettingNavigation()

            /**
             * The argument order here is productId, categoryId, subcategoryId. toProductList below
             * uses a different order, so named arguments are safer when calling either one.
             */
            fun toProductDetail(
                productId: String? = null,
                categoryId: String? = null,
                subcategoryId: String? = null,
                isSearch: Boolean = false,
                query: String? = null,
                couponId: String? = null
            ): NavDirections = app.navigation4.NavGraphDirections.toMelnoVikNavigation(productId, categoryId, subcategoryId, isSearch, query, couponId)

            fun toUnboxingResult(isOpenBox: Boolean = false, unboxingAmount: String? = null): NavDirections =
                app.navigation4.NavGraphDirections.toRechargeNavigation(isOpenBox, unboxingAmount)

            fun toWithdraw(): NavDirections = app.navigation4.NavGraphDirections.toSpecification()

            fun toWebPage(title: String?, url: String): NavDirections = app.navigation4.NavGraphDirections.toWebFragment(title, url)

            fun toOrderCheckout(orderId: String? = null): NavDirections = app.navigation4.NavGraphDirections.toSwapOrderNavigation(orderId)

            /**
             * The default status of -1 is forwarded unchanged, so the destination receives -1
             * unless the caller passes a value.
             */
            fun toStatusList(status: Int = -1): NavDirections = app.navigation4.NavGraphDirections.toGivePointRecord(status)

            fun toOrderDetail(orderId: String?, isMultiPack: Boolean = false): NavDirections =
                app.navigation4.NavGraphDirections.toLogisticNavigation(orderId, isMultiPack)

            /**
             * If only giftId is given, the call sends toRecord false, recordId null, type 1 and
             * isV2 true.
             */
            fun toGiftRecord(giftId: String? = null, toRecord: Boolean = false, recordId: String? = null, type: Int = 1, isV2: Boolean = true): NavDirections =
                app.navigation4.NavGraphDirections.toGiftNavigation(giftId, toRecord, recordId, type, isV2)

            fun toOrderCheckoutResult(orderId: String? = null): NavDirections = app.navigation4.NavGraphDirections.toUnboxingRecordNavigation(orderId)

            fun toSettings(): NavDirections = app.navigation4.NavGraphDirections.toSubmitBoxOrder()

            fun toBoxList(boxId: String? = null, themeId: String? = null, type: Int = 0, isSearch: Boolean = false, couponId: String? = null): NavDirections =
                app.navigation4.NavGraphDirections.toBoxNavigation(boxId, themeId, type, isSearch, couponId)

            /**
             * origin is nullable and defaults to null, so the destination must accept a missing
             * array.
             */
            fun toSwapDetail(position: Int = 0, toSwapList: Boolean = false, toSwapRecord: Boolean = false, origin: Array<SwapReq.Origin>? = null): NavDirections =
                app.navigation4.NavGraphDirections.toSwapNavigation(position, toSwapList, toSwapRecord, origin)

            fun toRequestResult(requestKey: String): NavDirections = app.navigation4.NavGraphDirections.toPictureDialog(requestKey)

            fun toMyBoxes(): NavDirections = app.navigation4.NavGraphDirections.toWelfareFragment()

            fun toOrderRecord(orderStatus: Int = -1, detailId: String? = null): NavDirections = app.navigation4.NavGraphDirections.toOrderNavigation(orderStatus, detailId)

            fun toCoupon(): NavDirections = app.navigation4.NavGraphDirections.toBoxShareFragment()

            fun toMyRecords(): NavDirections = app.navigation4.NavGraphDirections.toAfterSale()

            fun toSwapHome(): NavDirections = app.navigation4.NavGraphDirections.toBalanceFragment()

            fun toBreakdownOrder(breakdownId: String? = null, toOrder: Boolean = false, orderId: String? = null): NavDirections =
                app.navigation4.NavGraphDirections.toBreakdownNavigation(breakdownId, toOrder, orderId)

            fun toResellOrder(resellId: String? = null, toOrder: Boolean = false, orderId: String? = null, type: Int = 1): NavDirections =
                app.navigation4.NavGraphDirections.toDraroRiaNavigation(resellId, toOrder, orderId, type)

            fun toWebUrl(url: String): NavDirections = app.navigation4.NavGraphDirections.toOpenBoxWebFragment(url)

            fun toBalanceHome(): NavDirections = app.navigation4.NavGraphDirections.toBoxPointsFragment()

            fun toRecharge(): NavDirections = app.navigation4.NavGraphDirections.toBoxSearchFragment()

            /**
             * This is the only entry with a required non-null request object, so it has no default
             * to fall back on.
             */
            fun toOrderInfo(orderInfoReq: OrderReq): NavDirections =
                app.navigation4.NavGraphDirections.toPaymentNavigation(orderInfoReq)

            /**
             * categoryId comes first here, and productId is third.
             */
            fun toProductList(categoryId: String? = null, subcategoryId: String? = null, productId: String? = null, isSearch: Boolean = false, query: String? = null, couponId: String? = null): NavDirections =
                app.navigation4.NavGraphDirections.toMallNavigation(categoryId, subcategoryId, productId, isSearch, query, couponId)

            fun toSelectionResult(selectedId: String? = null, requestKey: String? = null): NavDirections = app.navigation4.NavGraphDirections.toAddressNavigation(selectedId, requestKey)

            /**
             * This entry builds the local data class directly instead of going through
             * NavGraphDirections. Its action id therefore comes from the
             * balance-to-withdraw-record action resource.
             */
            fun toBalanceWithdrawRecord(status: Int = -1,detailId: String? = null): NavDirections = ActionBalanceFragmentToWithdrawRecordFragment(status, detailId)

            fun toAccount(): NavDirections = app.navigation4.NavGraphDirections.toCouponFragment()

            fun toOrderList(orderStatus: Int = -1, detailId: String? = null): NavDirections = app.navigation4.NavGraphDirections.toPointsOrderNavigation(orderStatus, detailId)

        }

    /**
     * As a data class it compares equal by status and detailId, and its defaults match the factory
     * above.
     */
    data class ActionBalanceFragmentToWithdrawRecordFragment(
        val status: Int = -1,
        val detailId: String? = null
    ) : NavDirections {
        /**
         * NavController.navigate throws IllegalArgumentException if this action id cannot be
         * resolved from the current destination.
         */
        override fun getActionId(): Int = R.id.action_balanceFragment_to_withdrawRecordFragment
        /**
         * A new Bundle is built on each call. Both keys are always written, so a null detailId is
         * stored as a null string entry rather than left out.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("status", this.status)
                result.putString("detailId", this.detailId)
                return result
            }
    }
}
