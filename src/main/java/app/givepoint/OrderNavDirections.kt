/*
 * Builds NavDirections for the screens reached from order and record pages. All but one route only
 * forward to NavGraphDirections. The record-detail route instead returns its own action class,
 * which holds a record id and an integer type, packs them into a Bundle under fixed keys, and
 * compares by value.
 */
package app.givepoint

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation4.NavGraphDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.landalin.box.R

/**
 * Static entry points for navigation. Every function except toGivePointRecordDetail forwards its
 * arguments unchanged to NavGraphDirections, so the defaults declared here are the ones callers
 * actually get.
 */
class OrderNavDirections {
    /**
     * Members sit in the companion so callers reach them on the class name, as the record list
     * does with toGivePointRecordDetail.
     */
    companion object {

        /**
         * The -1 default applies only when type is omitted; the record list always passes its
         * request type or 13.
         */
        fun toGivePointRecordDetail(
            id: String,
            type: Int = -1
        ): NavDirections = GivePointRecordToDetailAction(id, type)

        fun toOrderCenter(): NavDirections =
            NavGraphDirections.toLoginNavigation()

        fun toOrderDetail(orderId: String?, isMultiPack: Boolean = false): NavDirections =
            NavGraphDirections.toLogisticNavigation(orderId, isMultiPack)

        fun toSearchResult(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections =
            NavGraphDirections.toMallNavigation(categoryId, subcategoryId, productId, isSearch, query, couponId)

        /**
         * orderStatus -1 and a null detailId are what a caller gets by passing nothing;
         * toOrderStatusDetail below uses the same defaults.
         */
        fun toOrderStatusList(
            orderStatus: Int = -1,
            detailId : String? = null
        ): NavDirections =
            NavGraphDirections.toOrderNavigation(orderStatus, detailId)

        fun toOrderConfirm(orderInfoReq: OrderReq): NavDirections =
            NavGraphDirections.toPaymentNavigation(orderInfoReq)

        fun toUnboxing(isOpenBox: Boolean = false, unboxingAmount: String? = null): NavDirections =
            NavGraphDirections.toRechargeNavigation(isOpenBox, unboxingAmount)

        fun toCoupons(): NavDirections =
            NavGraphDirections.toSettingNavigation()

        fun toWallet(): NavDirections =
            NavGraphDirections.toSpecification()

        fun toMyBoxes(): NavDirections =
            NavGraphDirections.toSubmitBoxOrder()

        fun toSwapPosition(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null
        ): NavDirections =
            NavGraphDirections.toSwapNavigation(position, toSwapList, toSwapRecord, origin)

        fun toOrderTracking(orderId: String? = null): NavDirections =
            NavGraphDirections.toSwapOrderNavigation(orderId)

        fun toOrderReview(orderId: String? = null): NavDirections =
            NavGraphDirections.toUnboxingRecordNavigation(orderId)

        /**
         * url is required and non-null while title may be null; toWebViewer below takes only the
         * url.
         */
        fun toWebPage(title: String?, url: String): NavDirections =
            NavGraphDirections.toWebFragment(title, url)

        fun toHelpCenter(): NavDirections =
            NavGraphDirections.toWelfareFragment()

        fun toMyOrders(): NavDirections =
            NavGraphDirections.toBoxShareFragment()

        fun toBreakdown(
            breakdownId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null
        ): NavDirections =
            NavGraphDirections.toBreakdownNavigation(breakdownId, toOrder, orderId)

        fun toWebViewer(url: String): NavDirections =
            NavGraphDirections.toOpenBoxWebFragment(url)

        /**
         * Parameters come in a different order than in toSearchResult, with productId first, so
         * positional calls cannot be moved between the two.
         */
        fun toProductSearch(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections =
            NavGraphDirections.toMelnoVikNavigation(productId, categoryId, subcategoryId, isSearch, query, couponId)

        fun toOrderStatusDetail(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            NavGraphDirections.toPointsOrderNavigation(orderStatus, detailId)

        /**
         * requestKey is optional here but required in toRequestResult.
         */
        fun toSelectResult(selectedId: String? = null, requestKey: String? = null): NavDirections =
            NavGraphDirections.toAddressNavigation(selectedId, requestKey)

        fun toHome(): NavDirections =
            NavGraphDirections.toAfterSale()

        fun toCategory(): NavDirections =
            NavGraphDirections.toBalanceFragment()

        fun toBoxList(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null
        ): NavDirections =
            NavGraphDirections.toBoxNavigation(boxId, themeId, type, isSearch, couponId)

        fun toNotice(): NavDirections =
            NavGraphDirections.toBoxPointsFragment()

        fun toSettings(): NavDirections =
            NavGraphDirections.toBoxSearchFragment()

        fun toProfile(): NavDirections =
            NavGraphDirections.toCouponFragment()

        /**
         * type defaults to 1 here and in toGiftDetail, to 0 in toBoxList and to -1 in
         * toGivePointRecordDetail, so omitting it means different things per route.
         */
        fun toResellDetail(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1
        ): NavDirections =
            NavGraphDirections.toDraroRiaNavigation(resellId, toOrder, orderId, type)

        fun toRequestResult(requestKey: String): NavDirections =
            NavGraphDirections.toPictureDialog(requestKey)

        /**
         * isV2 is the only parameter in this class that defaults to true.
         */
        fun toGiftDetail(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
        ): NavDirections =
            NavGraphDirections.toGiftNavigation(giftId, toRecord, recordId, type, isV2)

        fun toStatusPage(status: Int = -1): NavDirections =
            NavGraphDirections.toGivePointRecord(status)

    }

    /**
     * Holds the arguments for one fixed action id. Value equality and a matching hashCode let
     * equal instances stand in for each other in sets, maps and comparisons.
     */
    class GivePointRecordToDetailAction(
        val id: String,
        val type: Int = -1
    ): NavDirections {
        /**
         * Navigation resolves the destination from this id and hands the Bundle from getArguments
         * to it.
         */
        override fun getActionId(): Int = R.id.action_givePointRecordFragment_to_givePointDetailFragment

        /**
         * A new Bundle is built on every call, under the keys "id" and "type". The type is always
         * written as an Int, so an omitted type arrives as -1 rather than missing.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("id", this.id)
                result.putInt("type", this.type)
                return result
            }
        /**
         * Returns the value of the argument with name "id".
         */
        public fun getRecordIdCopy(): String {
            return this.id
        }

        /**
         * Returns the value of the argument with name "type".
         */
        public fun getRecordTypeCopy(): Int {
            return this.type
        }

        /**
         * Returns a copy, optionally with other argument values
         */
        public fun copyWith(
            id: String = this.id,
            type: Int = this.type
        ): GivePointRecordToDetailAction = GivePointRecordToDetailAction(id, type)

        /**
         * The same reference returns early and another class fails; after that, both id and type
         * must match. hashCode uses the same two fields, so the two stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GivePointRecordToDetailAction) return false

            if (this.id != other.id) return false
            if (this.type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            // For id "a" (hash 97) and type 7 this gives 31 * 97 + 7 = 3014; large values wrap
            // around on overflow, which does not break hashing.
            var result = this.id.hashCode()
            result = 31 * result + this.type
            return result
        }

        override fun toString(): String {
            // The printed name is fixed text rather than this class's name, so logs show the
            // action's name.
            return "ActionGivePointRecordFragmentToGivePointDetailFragment(id=${this.id}, type=${this.type})"
        }
    }
}
