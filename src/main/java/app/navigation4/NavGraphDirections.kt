/*
 * Builds the navigation requests that the app hands to the AndroidX Navigation controller for its
 * global actions. Actions that carry arguments get a data class here, holding typed values with
 * the same defaults as its factory. Its getActionId returns a fixed R.id action id, and its
 * getArguments packs the values into a new Bundle, keyed by property name. The companion object is
 * the entry point: each factory returns a NavDirections, either one of these data classes or an
 * ActionOnlyNavDirections when the action takes no arguments. No state is shared between calls, so
 * the factories can be called in any order.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.landalin.box.R
import java.io.Serializable

/**
 * Holds no state of its own and is never used as an instance here; callers go through the nested
 * classes or the companion factories.
 */
class NavGraphDirections {

    /**
     * Every nullable String property defaults to null, and every getArguments below still writes
     * its key, so the receiving Bundle holds the key with a null value rather than lacking it.
     */
    data class ActionGlobalBreakdownNavigation(
        val breakdownId: String? = null,
        val toOrder: Boolean = false,
        val orderId: String? = null,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_breakdown_navigation

        /**
         * Each call builds a new Bundle, so changes a caller makes to the returned Bundle do not
         * reach this object or later calls.
         */
        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("breakdownId", breakdownId)
                bundle.putBoolean("toOrder", toOrder)
                bundle.putString("orderId", orderId)
                return bundle
            }
    }

    /**
     * Here url is non-null with no default, so Kotlin callers must supply a real String before
     * this request can be built.
     */
    data class ActionGlobalOpenBoxWebFragment(
        val url: String,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_openBoxWebFragment

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("url", url)
                return bundle
            }
    }

    /**
     * Carries the same six arguments as ActionGlobalToMallNavigation but in a different
     * constructor order, so positional calls must follow the order of the class actually used.
     */
    data class ActionGlobalMelnoVikNavigation(
        val productId: String? = null,
        val categoryId: String? = null,
        val subcategoryId: String? = null,
        val isSearch: Boolean = false,
        val query: String? = null,
        val couponId: String? = null,
    ) : NavDirections {

        /**
         * Returns R.id.action_global_points_mall_navigation, so navigation follows whatever that
         * action id leads to in the graph, whatever the class name suggests.
         */
        override fun getActionId(): Int = R.id.action_global_points_mall_navigation

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("productId", productId)
                bundle.putString("categoryId", categoryId)
                bundle.putString("subcategoryId", subcategoryId)
                bundle.putBoolean("isSearch", isSearch)
                bundle.putString("query", query)
                bundle.putString("couponId", couponId)
                return bundle
            }
    }

    /**
     * orderStatus is an Int defaulting to -1 and is always written with putInt, so the receiver
     * reads -1 when the caller gave nothing, never a missing key.
     */
    data class ActionGlobalPointsOrderNavigation(
        val orderStatus: Int = -1,
        val detailId: String? = null,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_points_order_navigation

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putInt("orderStatus", orderStatus)
                bundle.putString("detailId", detailId)
                return bundle
            }
    }

    /**
     * Both arguments are optional; with the defaults the Bundle holds "selectedId" and
     * "requestKey", both mapped to null.
     */
    data class ActionGlobalToAddressNavigation(
        val selectedId: String? = null,
        val requestKey: String? = null,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_address_navigation

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("selectedId", selectedId)
                bundle.putString("requestKey", requestKey)
                return bundle
            }
    }

    /**
     * type defaults to 0 here, while ActionGlobalToDraroRiaNavigation and
     * ActionGlobalToGiftNavigation default their type to 1, so an omitted type means different
     * values across these actions.
     */
    data class ActionGlobalToBoxNavigation(
        val boxId: String? = null,
        val themeId: String? = null,
        val type: Int = 0,
        val isSearch: Boolean = false,
        val couponId: String? = null,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_box_navigation

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("boxId", boxId)
                bundle.putString("themeId", themeId)
                bundle.putInt("type", type)
                bundle.putBoolean("isSearch", isSearch)
                bundle.putString("couponId", couponId)
                return bundle
            }
    }

    /**
     * Same toOrder and orderId keys as ActionGlobalBreakdownNavigation, plus an Int type
     * defaulting to 1, but its id is R.id.action_global_to_fast_resell_navigation.
     */
    data class ActionGlobalToDraroRiaNavigation(
        val resellId: String? = null,
        val toOrder: Boolean = false,
        val orderId: String? = null,
        val type: Int = 1,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_fast_resell_navigation

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("resellId", resellId)
                bundle.putBoolean("toOrder", toOrder)
                bundle.putString("orderId", orderId)
                bundle.putInt("type", type)
                return bundle
            }
    }

    /**
     * requestKey is required and non-null, unlike the optional requestKey of
     * ActionGlobalToAddressNavigation.
     */
    data class ActionGlobalToGetPictureDialog(
        val requestKey: String,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_getPictureDialog

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("requestKey", requestKey)
                return bundle
            }
    }

    /**
     * isV2 defaults to true, so a caller that omits it gets true in the Bundle; pass false
     * explicitly to change that.
     */
    data class ActionGlobalToGiftNavigation(
        val giftId: String? = null,
        val toRecord: Boolean = false,
        val recordId: String? = null,
        val type: Int = 1,
        val isV2: Boolean = true,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_gift_navigation

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("giftId", giftId)
                bundle.putBoolean("toRecord", toRecord)
                bundle.putString("recordId", recordId)
                bundle.putInt("type", type)
                bundle.putBoolean("isV2", isV2)
                return bundle
            }
    }

    /**
     * The only argument is status, written as an Int; with no value given, the Bundle holds -1.
     */
    data class ActionGlobalToGivePointRecordFragment(
        val status: Int = -1,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_givePointRecordFragment

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putInt("status", status)
                return bundle
            }
    }

    /**
     * orderId has no default although it is nullable, so every caller must pass it, null included;
     * isMultiPack stays optional.
     */
    data class ActionGlobalToLogisticNavigation(
        val orderId: String?,
        val isMultiPack: Boolean = false,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_logistic_navigation

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("orderId", orderId)
                bundle.putBoolean("isMultiPack", isMultiPack)
                return bundle
            }
    }

    /**
     * categoryId leads here, unlike ActionGlobalMelnoVikNavigation where productId leads.
     */
    data class ActionGlobalToMallNavigation(
        val categoryId: String? = null,
        val subcategoryId: String? = null,
        val productId: String? = null,
        val isSearch: Boolean = false,
        val query: String? = null,
        val couponId: String? = null,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_mall_navigation

        override fun getArguments(): Bundle {
                // Bundle values are looked up by key, so the order of these put calls changes
                // nothing the receiver sees; only the constructor's positional order differs from
                // ActionGlobalMelnoVikNavigation.
                val bundle = Bundle()
                bundle.putString("categoryId", categoryId)
                bundle.putString("subcategoryId", subcategoryId)
                bundle.putString("productId", productId)
                bundle.putBoolean("isSearch", isSearch)
                bundle.putString("query", query)
                bundle.putString("couponId", couponId)
                return bundle
            }
    }

    /**
     * Same argument keys, types and defaults as ActionGlobalPointsOrderNavigation; only the action
     * id differs, so choosing between them changes just the target action.
     */
    data class ActionGlobalToOrderNavigation(
        val orderStatus: Int = -1,
        val detailId: String? = null,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_order_navigation

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putInt("orderStatus", orderStatus)
                bundle.putString("detailId", detailId)
                return bundle
            }
    }

    /**
     * The only action here whose argument is an object, so getArguments must choose how that
     * object is stored in the Bundle.
     */
    data class ActionGlobalToPaymentNavigation(
        val orderInfoReq: OrderReq,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_payment_navigation

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                // The check is on the OrderReq class, not on the instance, so every call takes the
                // same branch; Parcelable is tried first, so a class that is both goes in as a
                // Parcelable. The cast cannot fail once this check passes.
                if (Parcelable::class.java.isAssignableFrom(OrderReq::class.java)) {
                    bundle.putParcelable("orderInfoReq", orderInfoReq as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderReq::class.java)) {
                    // Reached only when OrderReq is not Parcelable but is Serializable; the
                    // receiver must then read the value back as a Serializable.
                    bundle.putSerializable("orderInfoReq", orderInfoReq as Serializable)
                } else {
                    // Thrown from getArguments, so it surfaces when the navigator asks for the
                    // arguments, not when the request is built.
                    throw UnsupportedOperationException(OrderReq::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
    }

    /**
     * unboxingAmount is carried as a String, not a number, and stays null in the Bundle unless
     * given.
     */
    data class ActionGlobalToRechargeNavigation(
        val isOpenBox: Boolean = false,
        val unboxingAmount: String? = null,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_recharge_navigation

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putBoolean("isOpenBox", isOpenBox)
                bundle.putString("unboxingAmount", unboxingAmount)
                return bundle
            }
    }

    /**
     * origin is an Array, and data class equals and hashCode treat array properties by reference,
     * so two requests holding equal but separate arrays are not equal.
     */
    data class ActionGlobalToSwapNavigation(
        val position: Int = 0,
        val toSwapList: Boolean = false,
        val toSwapRecord: Boolean = false,
        val origin: Array<SwapReq.Origin>? = null,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_swap_navigation

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putInt("position", position)
                bundle.putBoolean("toSwapList", toSwapList)
                bundle.putBoolean("toSwapRecord", toSwapRecord)
                // putParcelableArray accepts this Array only because SwapReq.Origin is a
                // Parcelable type; a null origin is stored as a null value under "origin".
                bundle.putParcelableArray("origin", origin)
                return bundle
            }
    }

    /**
     * Writes a single nullable "orderId" key, just as ActionGlobalToUnboxingRecordNavigation does;
     * only the action id tells the two apart.
     */
    data class ActionGlobalToSwapOrderNavigation(
        val orderId: String? = null,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_swap_order_navigation

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("orderId", orderId)
                return bundle
            }
    }

    data class ActionGlobalToUnboxingRecordNavigation(
        val orderId: String? = null,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_unboxing_record_navigation

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("orderId", orderId)
                return bundle
            }
    }

    /**
     * title may be null while url may not, so a page can be opened without a title but never
     * without an address.
     */
    data class ActionGlobalToWebFragment(
        val title: String?,
        val url: String,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_to_webFragment

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("url", url)
                return bundle
            }
    }

    /**
     * Factories keep the same parameter names, order and defaults as the classes they build, so
     * named or positional arguments carry over unchanged.
     */
    companion object {

        /**
         * ActionOnlyNavDirections carries only the action id and gives an empty Bundle as its
         * arguments, so this target receives no values.
         */
        fun toBoxShareFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_boxShareFragment)

        /**
         * With all defaults this yields breakdownId and orderId as null and toOrder as false.
         */
        fun toBreakdownNavigation(
            breakdownId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
        ): NavDirections = ActionGlobalBreakdownNavigation(breakdownId, toOrder, orderId)

        /**
         * The only argument is a required url.
         */
        fun toOpenBoxWebFragment(url: String): NavDirections = ActionGlobalOpenBoxWebFragment(url)

        /**
         * Parameter order mirrors ActionGlobalMelnoVikNavigation, so productId is first.
         */
        fun toMelnoVikNavigation(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null,
        ): NavDirections = ActionGlobalMelnoVikNavigation(productId, categoryId, subcategoryId, isSearch,
            query, couponId)

        /**
         * Defaults match ActionGlobalPointsOrderNavigation, so calling with no arguments sends
         * orderStatus -1 and a null detailId.
         */
        fun toPointsOrderNavigation(
            orderStatus: Int = -1,
            detailId: String? = null,
        ): NavDirections = ActionGlobalPointsOrderNavigation(orderStatus, detailId)

        fun toAddressNavigation(
            selectedId: String? = null,
            requestKey: String? = null,
        ): NavDirections = ActionGlobalToAddressNavigation(selectedId, requestKey)

        /**
         * No arguments are attached; the action id alone picks the target.
         */
        fun toAfterSale(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_after_sale)

        fun toBalanceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_balanceFragment)

        /**
         * Calling with no arguments sends type 0 and isSearch false, with the three id keys null.
         */
        fun toBoxNavigation(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null,
        ): NavDirections = ActionGlobalToBoxNavigation(boxId, themeId, type, isSearch, couponId)

        fun toBoxPointsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_boxPointsFragment)

        fun toBoxSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_boxSearchFragment)

        fun toCouponFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_couponFragment)

        /**
         * Called with no arguments, this sends type 1 and toOrder false through the fast-resell
         * action id.
         */
        fun toDraroRiaNavigation(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1,
        ): NavDirections = ActionGlobalToDraroRiaNavigation(resellId, toOrder, orderId, type)

        /**
         * Named toPictureDialog although it builds ActionGlobalToGetPictureDialog; requestKey is
         * required.
         */
        fun toPictureDialog(requestKey: String): NavDirections = ActionGlobalToGetPictureDialog(requestKey)

        /**
         * With defaults, toRecord is false, type is 1 and isV2 is true.
         */
        fun toGiftNavigation(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true,
        ): NavDirections = ActionGlobalToGiftNavigation(giftId, toRecord, recordId, type, isV2)

        fun toGivePointRecord(
            status: Int = -1,
        ): NavDirections = ActionGlobalToGivePointRecordFragment(status)

        fun toLoginNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_login_navigation)

        /**
         * orderId must be given, though null is accepted, matching the class it builds.
         */
        fun toLogisticNavigation(
            orderId: String?,
            isMultiPack: Boolean = false,
        ): NavDirections = ActionGlobalToLogisticNavigation(orderId, isMultiPack)

        /**
         * Parameter order mirrors ActionGlobalToMallNavigation, so categoryId is first. It differs
         * from toMelnoVikNavigation.
         */
        fun toMallNavigation(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null,
        ): NavDirections = ActionGlobalToMallNavigation(categoryId,
            subcategoryId,
            productId,
            isSearch,
            query,
            couponId)

        /**
         * Same defaults as toPointsOrderNavigation; pick by target action, not by arguments.
         */
        fun toOrderNavigation(
            orderStatus: Int = -1,
            detailId: String? = null,
        ): NavDirections = ActionGlobalToOrderNavigation(orderStatus, detailId)

        /**
         * Building succeeds for any OrderReq; the Parcelable or Serializable check only runs when
         * the arguments are read.
         */
        fun toPaymentNavigation(orderInfoReq: OrderReq): NavDirections =
            ActionGlobalToPaymentNavigation(orderInfoReq)

        /**
         * Both arguments are optional; calling with none sends isOpenBox false and a null
         * unboxingAmount.
         */
        fun toRechargeNavigation(isOpenBox: Boolean = false, unboxingAmount: String? = null): NavDirections =
            ActionGlobalToRechargeNavigation(isOpenBox, unboxingAmount)

        fun toSettingNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_setting_navigation)

        fun toSpecification(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_specification)

        fun toSubmitBoxOrder(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_submitBoxOrderFragment)

        /**
         * The origin array is stored in the request as passed, so changing that array afterwards
         * changes what getArguments later writes.
         */
        fun toSwapNavigation(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null,
        ): NavDirections = ActionGlobalToSwapNavigation(position, toSwapList, toSwapRecord, origin)

        /**
         * Only an optional orderId is sent.
         */
        fun toSwapOrderNavigation(
            orderId: String? = null,
        ): NavDirections = ActionGlobalToSwapOrderNavigation(orderId)

        /**
         * Builds the same one-key Bundle shape as toSwapOrderNavigation, under a different action
         * id.
         */
        fun toUnboxingRecordNavigation(orderId: String? = null): NavDirections =
            ActionGlobalToUnboxingRecordNavigation(orderId)

        /**
         * Both parameters lack defaults, so title must be passed even when it is null.
         */
        fun toWebFragment(title: String?, url: String): NavDirections = ActionGlobalToWebFragment(title, url)

        /**
         * Argument-free like the other ActionOnlyNavDirections factories; the target gets an empty
         * arguments Bundle.
         */
        fun toWelfareFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_welfareFragment)

    }
}
