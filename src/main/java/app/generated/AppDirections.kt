/*
 * Routes screen navigation through one replaceable implementation: the companion object keeps a
 * single AppDirections instance in appDirections, and each companion function passes its
 * arguments, with defaults filled in, to the matching abstract method. Most methods return
 * NavDirections, which the caller then hands to a NavController. toProductList, toSearchResult,
 * toTab and toAdDetail receive the NavController themselves and return nothing, so the
 * implementation performs the navigation. navigateBack and bindAction also return nothing.
 * toShareResult is the one method that builds its directions directly rather than going through
 * appDirections.
 */
package app.generated

import androidx.fragment.app.Fragment
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.OrderReq
import androidx.navigation.NavDirections
import androidx.navigation.NavController

abstract class AppDirections {

    companion object {
        /**
         * A concrete subclass must be assigned here before any forwarding companion call runs, or
         * the read throws UninitializedPropertyAccessException. Assigning it again redirects every
         * later call to the new implementation.
         */
        lateinit var appDirections: AppDirections

        fun toMain() = appDirections.toMain()

        fun toAddressSelect(addressId: String? = null, requestKey: String? = null) =
            appDirections.toAddressSelect(addressId, requestKey)
        
        fun toBoxOpen(boxId: String? = null, themeId: String? = null, boxType: Int = 0) =
            appDirections.toBoxOpen(boxId, themeId, boxType)
        
        /**
         * The pop or back behaviour is left entirely to the implementation; this only passes the
         * fragment through.
         */
        fun navigateBack(fragment: Fragment) {
            appDirections.navigateBack(fragment)
        }
        
        fun toBoxDetail(boxId: String?) = appDirections.toBoxDetail(boxId)

        fun toBreakdown(breakdownId: String? = null, toRecord: Boolean = false, recordId: String? = null) =
            appDirections.toBreakdown(breakdownId, toRecord, recordId)

        /**
         * The view model, fragment and callback are passed through unchanged; when the action runs
         * is decided by the implementation.
         */
        fun bindAction(viewModel: DataViewModel, fragment: Fragment, action: () -> Unit) =
            appDirections.bindAction(viewModel, fragment, action)

        fun toResell(resellId: String? = null, toOrder: Boolean = false, orderId: String? = null, type: Int = 1) =
            appDirections.toResell(resellId, toOrder, orderId, type)

        /**
         * With no arguments this asks for isV2 = true, type 1, toRecord false and no ids, so
         * callers of the older gift flow must pass isV2 = false explicitly.
         */
        fun toGift(giftId: String? = null, toRecord: Boolean = false, recordId: String?= null, isV2: Boolean = true, type: Int = 1) =
            appDirections.toGift(giftId, toRecord, recordId, isV2, type)

        fun toMainTab() = appDirections.toMainTab()

        fun toOrderDetail(orderId: String?, isMultiPack: Boolean = false) = appDirections.toOrderDetail(orderId, isMultiPack)

        /**
         * Unlike most forwarders this yields Unit, because the abstract method has no return
         * value; the implementation gets the NavController and is expected to navigate itself.
         */
        fun toProductList(
            navController: NavController,
            keyword: String? = null,
            category: Category? = null,
            isNew: Boolean = false,
            title: String? = null,
            brand: String? = null
        ) = appDirections.toProductList(navController, keyword, category, isNew, title, brand)

        fun toOrderConfirm(req: OrderReq) = appDirections.toOrderConfirm(req)

        fun toDetail(detailId: String) = appDirections.toDetail(detailId)

        fun toSearchResult(
            navController: NavController,
            keyword: String? = null,
            categoryId: String? = null,
            brandId: String? = null,
            isHot: Boolean = false,
            sortBy: String? = null,
            source: String? = null
        ) =
            appDirections.toSearchResult(navController, keyword, categoryId, brandId, isHot, sortBy, source)

        /**
         * The default orderStatus of -1 is forwarded as is; any meaning it has for the list is
         * defined by the implementation.
         */
        fun toOrderList(orderStatus: Int = -1, detailId: String? = null) = appDirections.toOrderList(orderStatus, detailId)

        fun toRecharge() = appDirections.toRecharge()

        fun toOrderPay(orderId: String? = null) = appDirections.toOrderPay(orderId)

        fun toOrderTrack(orderId: String) = appDirections.toOrderTrack(orderId)

        fun toOrderRefund(orderId: String? = null) = appDirections.toOrderRefund(orderId)

        fun toBanner(position: Int = -1) = appDirections.toBanner(position)

        fun toWeb(title: String? = null, url: String) = appDirections.toWeb(title, url)

        /** After a box share's prize: the user's coupons, where the prize (coupon [code]) lands. */
        fun toShareResult(code: String) = app.navigation4.NavGraphDirections.toCouponFragment()

        fun toTab(navController: NavController, position: Int = -1) = appDirections.toTab(navController, position)

        /**
         * The public name differs from the abstract one: toAdDetail forwards to actionToJump, with
         * fragment and user defaulting to null.
         */
        fun toAdDetail(navController: NavController, ad: Ad, fragment: Fragment? = null, user: User? = null) = appDirections.actionToJump(navController, ad, fragment, user)
    }

    abstract fun toMain(): NavDirections

    abstract fun toAddressSelect(addressId: String?, requestKey: String?): NavDirections

    abstract fun toBoxOpen(boxId: String?, themeId: String?, boxType: Int): NavDirections

    abstract fun navigateBack(fragment: Fragment)

    abstract fun toBoxDetail(boxId: String?): NavDirections

    abstract fun toBreakdown(breakdownId: String?, toRecord: Boolean, recordId: String?): NavDirections

    abstract fun bindAction(viewModel: DataViewModel, fragment: Fragment, action: () -> Unit)

    abstract fun toResell(resellId: String?, toOrder: Boolean, orderId: String?, type: Int): NavDirections

    abstract fun toGift(giftId: String?, toRecord: Boolean, recordId: String?, isV2: Boolean, type: Int): NavDirections

    abstract fun toMainTab(): NavDirections

    abstract fun toOrderDetail(orderId: String?, isMultiPack: Boolean): NavDirections

    abstract fun toProductList(
        navController: NavController,
        keyword: String?,
        category: Category?,
        isNew: Boolean,
        title: String?,
        brand: String?
    )

    abstract fun toOrderConfirm(req: OrderReq): NavDirections

    abstract fun toDetail(detailId: String): NavDirections
    
    abstract fun toSearchResult(
        navController: NavController,
        keyword: String?,
        categoryId: String?,
        brandId: String?,
        isHot: Boolean,
        sortBy: String?,
        source: String?
    )

    abstract fun toOrderList(orderStatus: Int,detailId: String?): NavDirections

    abstract fun toRecharge(): NavDirections

    abstract fun toOrderPay(orderId: String?): NavDirections

    abstract fun toOrderTrack(orderId: String): NavDirections

    abstract fun toOrderRefund(orderId: String?): NavDirections

    abstract fun toBanner(position: Int): NavDirections

    abstract fun toWeb(title: String?, url: String): NavDirections

    abstract fun toTab(navController: NavController, position: Int)

    /**
     * The default for fragment applies only to direct callers of this method; the companion always
     * passes the value explicitly.
     */
    abstract fun actionToJump(navController: NavController, ad: Ad, fragment: Fragment? = null, user: User?)
}
