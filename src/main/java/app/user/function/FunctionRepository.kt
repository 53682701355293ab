/*
 * Supplies two fixed lists of function tiles, one for box functions and one for user functions,
 * created when the object is first accessed. Each entry pairs a FunctionType with its icon and
 * label resources, and many also carry ready NavDirections. Entries without NavDirections have
 * only their FunctionType to go by.
 */
package app.user.function

import app.main.MainFragmentDirections
import app.navigation4.NavGraphDirections
import com.landalin.box.R

/**
 * BOX_UNBOXING opens the same swap graph as BOX_SWAP but leaves toSwapRecord at its default.
 */
object FunctionRepository {
    /**
     * One process-wide mutable list. Changes to an entry's nameText, or to the list, are seen by
     * every later reader. BOX_RECEIVE has no destination. BREAKDOWN_ORDER opens the breakdown
     * orders, and BOX_SWAP opens the swap graph at its records.
     */
    val boxFunctions =
        arrayListOf(
            FunctionEntity(FunctionType.BOX_UNBOXING, R.drawable.ic_user_function_box, R.string.action_user_box, NavGraphDirections.toSwapNavigation()),
            FunctionEntity(FunctionType.BOX_RECEIVE, R.drawable.ic_user_box_receive, R.string.action_user_box_receive),
            FunctionEntity(FunctionType.BOX_RECORD, R.drawable.ic_user_box_record, R.string.action_user_box_unboxing_record, NavGraphDirections.toUnboxingRecordNavigation()),
            FunctionEntity(FunctionType.BOX_FAST_RESELL, R.drawable.ic_user_box_fast_resell_record, R.string.action_user_box_fast_resell, NavGraphDirections.toDraroRiaNavigation(toOrder = true)),
            FunctionEntity(FunctionType.BREAKDOWN_ORDER, R.drawable.ic_user_box_breakdown_record, R.string.action_user_breakdown_order, NavGraphDirections.toBreakdownNavigation(toOrder = true)),
            FunctionEntity(FunctionType.BOX_GIFT, R.drawable.ic_user_box_gift_record, R.string.action_user_box_gift_record, NavGraphDirections.toGiftNavigation(toRecord = true)),
            FunctionEntity(FunctionType.BOX_SWAP, R.drawable.ic_user_box_swap_record, R.string.action_user_box_swap_record, NavGraphDirections.toSwapNavigation(toSwapRecord = true))
        )

    /**
     * Shared and mutable like boxFunctions. FAVORITE uses an action from MainFragmentDirections
     * rather than a global one, so it only resolves while the current destination defines that
     * action. COOPERATE, CUSTOMER_SERVICE and FOLLOW carry no destination.
     */
    val userFunctions =
        arrayListOf(
            FunctionEntity(FunctionType.FAVORITE, R.drawable.ic_user_function_colletion, R.string.action_user_favorite, MainFragmentDirections.actionToFavorite()),
            FunctionEntity(FunctionType.ADDRESS, R.drawable.ic_user_function_address, R.string.action_user_address, NavGraphDirections.toAddressNavigation()),
            FunctionEntity(FunctionType.COOPERATE, R.drawable.ic_user_function_cooperate, R.string.action_user_cooperate),
            FunctionEntity(FunctionType.CUSTOMER_SERVICE, R.drawable.ic_user_function_customer_service, R.string.action_user_customer_service),
            FunctionEntity(FunctionType.FOLLOW, R.drawable.ic_user_function_follow, R.string.action_user_follow),
            FunctionEntity(FunctionType.SETTING, R.drawable.ic_user_function_setting, R.string.action_user_setting, NavGraphDirections.toSettingNavigation())
        )
}
