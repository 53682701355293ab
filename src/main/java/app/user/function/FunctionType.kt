/*
 * Kinds of function tile; each FunctionEntity carries one to say which function it stands for.
 */
package app.user.function

enum class FunctionType {
    BOX, COUPON, SWAP, ADDRESS, FAVORITE, SETTING, BREAKDOWN_ORDER, EXCHANGE_ORDER, RESELL_RECORD, UNBOXING_RECORD, SWAP_RECORD,
    CUSTOMER_SERVICE, FOLLOW, COOPERATE,

    BOX_UNBOXING, BOX_RECEIVE, BOX_RECORD, BOX_FAST_RESELL, BOX_SWAP, BOX_EXCHANGE, BOX_GIFT;
}
