/*
 * Builds the NavDirections the main screen hands to a NavController. Most methods forward their
 * arguments unchanged to a NavGraphDirections factory, so the graph defines the target and the
 * argument names. The methods that take no arguments instead wrap one of the main fragment's own
 * action ids in ActionOnlyNavDirections. Nothing is stored between calls, and parameter defaults
 * fill in any value the caller leaves out.
 */
package app.main

import app.navigation4.NavGraphDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.landalin.box.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * There are no instance members, so callers use the companion methods directly, as
 * MainFragmentDirections.actionToSplash().
 */
class MainFragmentDirections {
    // Global actions are forwarded to the graph-level directions
    companion object {
        /**
         * An action with no arguments needs only its id. The NavController must be able to reach
         * that id from the current destination when it navigates.
         */
        fun actionToSplash(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_splashFragment)

        /**
         * Arguments are passed by position, so this order must match toMallNavigation's parameter
         * order. isSearch defaults to false and every id defaults to null.
         */
        fun actionToProductList(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections = NavGraphDirections.toMallNavigation(categoryId, subcategoryId, productId, isSearch, query, couponId)

        /**
         * The default orderStatus of -1 is forwarded untouched, and the receiving destination
         * decides how to read it.
         */
        fun actionToOrderDetail(orderStatus: Int = -1, detailId: String? = null): NavDirections = NavGraphDirections.toOrderNavigation(orderStatus, detailId)

        /**
         * Unlike most builders here, the OrderReq argument is required and has no default.
         */
        fun actionToOrderConfirm(orderInfoReq: OrderReq): NavDirections = NavGraphDirections.toPaymentNavigation(orderInfoReq)
        
        fun actionToUnboxing(isOpenBox: Boolean = false, unboxingAmount: String? = null): NavDirections =
            NavGraphDirections.toRechargeNavigation(isOpenBox, unboxingAmount)

        /**
         * This resolves to the graph's toSettingNavigation action, so the method name does not say
         * where it leads.
         */
        fun actionToOrders(): NavDirections = NavGraphDirections.toSettingNavigation()

        fun actionToWallet(): NavDirections = NavGraphDirections.toSpecification()

        fun actionToCart(): NavDirections = NavGraphDirections.toSubmitBoxOrder()

        /**
         * position defaults to 0 and both flags default to false. origin is an array of
         * SwapReq.Origin and may be null.
         */
        fun actionToSwap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null
        ): NavDirections = NavGraphDirections.toSwapNavigation(position, toSwapList, toSwapRecord, origin)

        fun actionToOrderPayment(orderId: String? = null) : NavDirections = NavGraphDirections.toSwapOrderNavigation(orderId)

        fun actionToUserResell(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_userResellFragment)

        fun actionToOrderSuccess(orderId: String? = null): NavDirections = NavGraphDirections.toUnboxingRecordNavigation(orderId)

        /**
         * title may be null but url may not, and both go to toWebFragment in that order.
         */
        fun actionToWebUrlWithTitle(title: String?, url: String): NavDirections = NavGraphDirections.toWebFragment(title, url)

        fun actionToSettings(): NavDirections = NavGraphDirections.toWelfareFragment()

        fun actionToCoupon(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_couponFragment)

        fun actionToFavorite(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_favoriteFragment)

        fun actionToPoints(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_pointsFragment)

        fun actionToMain(): NavDirections = NavGraphDirections.toBoxShareFragment()

        fun actionToBreakdown(
            breakdownId: String? = null, toOrder: Boolean = false, orderId: String? = null
        ): NavDirections = NavGraphDirections.toBreakdownNavigation(breakdownId, toOrder, orderId)

        /**
         * This takes only a URL, with no title, and goes to toOpenBoxWebFragment rather than
         * toWebFragment.
         */
        fun actionToWebUrl(url: String): NavDirections = NavGraphDirections.toOpenBoxWebFragment(url)

        /**
         * productId comes first here, unlike actionToProductList, and toMelnoVikNavigation
         * receives the same order. Reordering these parameters means changing the call to match.
         */
        fun actionToProductDetail(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections = NavGraphDirections.toMelnoVikNavigation(productId, categoryId, subcategoryId, isSearch, query, couponId)

        fun actionToOrderStatusDetail(orderStatus: Int = -1, detailId: String? = null): NavDirections = NavGraphDirections.toPointsOrderNavigation(orderStatus, detailId)

        fun actionToSelector(
            selectedId: String? = null, requestKey: String? = null
        ): NavDirections = NavGraphDirections.toAddressNavigation(selectedId, requestKey)

        fun actionToLogin(): NavDirections = NavGraphDirections.toAfterSale()

        fun actionToProfile(): NavDirections = NavGraphDirections.toBalanceFragment()

        /**
         * type is an Int that defaults to 0, while actionToResell and actionToGift default their
         * type to 1.
         */
        fun actionToBoxDetail(
            boxId: String? = null, themeId: String? = null, type: Int = 0, isSearch: Boolean = false, couponId: String? = null
        ): NavDirections = NavGraphDirections.toBoxNavigation(boxId, themeId, type, isSearch, couponId)

        fun actionToCategories(): NavDirections = NavGraphDirections.toBoxPointsFragment()

        fun actionToNotifications(): NavDirections = NavGraphDirections.toBoxSearchFragment()

        fun actionToHelp(): NavDirections = NavGraphDirections.toCouponFragment()

        fun actionToResell(
            resellId: String? = null, toOrder: Boolean = false, orderId: String? = null, type: Int = 1
        ): NavDirections = NavGraphDirections.toDraroRiaNavigation(resellId, toOrder, orderId, type)

        /**
         * requestKey is required here, whereas actionToSelector allows it to be null.
         */
        fun actionToRequest(requestKey: String): NavDirections = NavGraphDirections.toPictureDialog(requestKey)

        /**
         * isV2 is the only Boolean in this class that defaults to true.
         */
        fun actionToGift(
            giftId: String? = null, toRecord: Boolean = false, recordId: String? = null, type: Int = 1, isV2: Boolean = true
        ): NavDirections = NavGraphDirections.toGiftNavigation(giftId, toRecord, recordId, type, isV2)

        fun actionToOrderStatus(status: Int = -1): NavDirections = NavGraphDirections.toGivePointRecord(status)

        fun actionToMyOrders(): NavDirections = NavGraphDirections.toLoginNavigation()

        fun actionToOrderPack(orderId: String? = null, isMultiPack: Boolean = false): NavDirections = NavGraphDirections.toLogisticNavigation(orderId, isMultiPack)


    }
}
