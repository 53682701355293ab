package app.box.dialog

import androidx.navigation.NavDirections
import app.navigation4.NavGraphDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapReq

/**
 * 提供公开方法，应用外部使用这些方法，可跳转到对应页面
 */
class AppRouter {

    /**
     * Every function only builds NavDirections from NavGraphDirections and passes its arguments
     * through unchanged. Nothing navigates until a caller hands the result to a NavController. The
     * defaults here are what callers get when they omit an argument: -1 for order status, 0 for
     * box detail type, 1 for resell and gift type, and true for isV2. Changing one changes every
     * call site that relies on it. toSearchResults takes productId first while toProductList takes
     * categoryId first, so positional calls are not interchangeable between them, and named
     * arguments keep them apart. toWebPage requires a non-null url and accepts a null title, while
     * toUrl takes only the url.
     */
    companion object {
        /**
         * 产品列表
         * @param categoryId 分类id
         * @param subcategoryId 子分类id
         * @param productId 二级分类id
         * @param isSearch 是否搜索，默认false
         * @param query 搜索关键词，默认null
         * @param couponId 优惠券id，默认null
         */
        fun toProductList(
            categoryId: String? = null,
            subcategoryId: String? = null,
            productId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections =
            NavGraphDirections.toMallNavigation(categoryId, subcategoryId, productId, isSearch, query, couponId)

        /**
         * 订单状态
         * @param orderStatus 订单状态，默认-1
         * @param detailId 订单详情的id
         */
        fun toOrderDetail(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            NavGraphDirections.toOrderNavigation(orderStatus, detailId)

        /**
         * 订单确认
         * @param orderInfoReq
         */
        fun toOrderConfirm(orderInfoReq: OrderReq): NavDirections =
            NavGraphDirections.toPaymentNavigation(orderInfoReq)

        /**
         * 开箱兑换
         * @param isOpenBox 是否开箱，默认false
         * @param unboxingAmount 抽盒界面，再开箱时，订单中兑换金额
         */
        fun toUnboxing(isOpenBox: Boolean = false, unboxingAmount: String? = null): NavDirections =
            NavGraphDirections.toRechargeNavigation(isOpenBox, unboxingAmount)

        /**
         * 购物车
         */
        fun toCart(): NavDirections = NavGraphDirections.toSettingNavigation()

        /**
         * 个人主页
         */
        fun toProfile(): NavDirections = NavGraphDirections.toSpecification()

        /**
         * 设置
         */
        fun toSettings(): NavDirections = NavGraphDirections.toSubmitBoxOrder()

        /**
         * 从 产品 到 交换
         *
         * @param position 标签位置，默认0
         * @param toSwapList 跳转至交换列表
         * @param toSwapRecord 跳转至交换记录
         * @param origin 交换原始商品信息
         */
        fun toSwap(
            position: Int = 0,
            toSwapList: Boolean = false,
            toSwapRecord: Boolean = false,
            origin: Array<SwapReq.Origin>? = null
        ): NavDirections = NavGraphDirections.toSwapNavigation(position, toSwapList, toSwapRecord, origin)

        /**
         * 订单列表
         * @param orderId 订单id
         */
        fun toOrderList(orderId: String? = null): NavDirections = NavGraphDirections.toSwapOrderNavigation(orderId)

        /**
         * 物流
         * @param orderId 订单id
         */
        fun toOrderTracking(orderId: String? = null): NavDirections = NavGraphDirections.toUnboxingRecordNavigation(orderId)

        /**
         * 打开web
         * @param title 要显示的标题
         * @param url 要加载的url
         */
        fun toWebPage(title: String?, url: String): NavDirections = NavGraphDirections.toWebFragment(title, url)

        /**
         * 客服
         */
        fun toHelp(): NavDirections = NavGraphDirections.toWelfareFragment()

        /**
         * 主页/首页
         */
        fun toHome(): NavDirections = NavGraphDirections.toBoxShareFragment()

        /**
         * 抽盒详情
         *
         * @param breakdownId 抽盒id
         * @param toOrder true:跳转到订单
         * @param orderId 订单id
         */
        fun toBreakdown(
            breakdownId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null
        ): NavDirections = NavGraphDirections.toBreakdownNavigation(breakdownId, toOrder, orderId)

        /**
         * 打开web
         * @param url 要加载的url
         */
        fun toUrl(url: String): NavDirections = NavGraphDirections.toOpenBoxWebFragment(url)

        /**
         * 产品筛选
         * @param productId 二级分类id
         * @param categoryId 分类id
         * @param subcategoryId 子分类id
         * @param isSearch 是否搜索，默认false
         * @param query 搜索内容，默认null
         * @param couponId 优惠券id
         */
        fun toSearchResults(
            productId: String? = null,
            categoryId: String? = null,
            subcategoryId: String? = null,
            isSearch: Boolean = false,
            query: String? = null,
            couponId: String? = null
        ): NavDirections =
            NavGraphDirections.toMelnoVikNavigation(productId, categoryId, subcategoryId, isSearch, query, couponId)

        /**
         * 订单状态列表
         * @param orderStatus 订单状态，默认-1
         * @param detailId 订单详情的id
         */
        fun toOrderStatus(orderStatus: Int = -1, detailId: String? = null): NavDirections =
            NavGraphDirections.toPointsOrderNavigation(orderStatus, detailId)

        /**
         * 通用选择Dialog
         * @param selectedId 已选择的id
         * @param requestKey 请求key
         */
        fun toSelectionDialog(
            selectedId: String? = null,
            requestKey: String? = null
        ): NavDirections = NavGraphDirections.toAddressNavigation(selectedId, requestKey)

        /**
         * Takes no arguments, like toCart and toHome, so the returned directions carry no data.
         */
        fun toNotifications(): NavDirections = NavGraphDirections.toAfterSale()

        /**
         * 钱包
         */
        fun toWallet(): NavDirections = NavGraphDirections.toBalanceFragment()

        /**
         * 盲盒详情
         * @param boxId 盲盒id
         * @param themeId 主题id
         * @param type 类型，默认0
         * @param isSearch 是否搜索，默认false
         * @param couponId 优惠券id
         */
        fun toBoxDetail(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null
        ): NavDirections = NavGraphDirections.toBoxNavigation(boxId, themeId, type, isSearch, couponId)

        /**
         * 地址信息
         */
        fun toAddress(): NavDirections = NavGraphDirections.toBoxPointsFragment()

        /**
         * 优惠券
         */
        fun toCoupons(): NavDirections = NavGraphDirections.toBoxSearchFragment()

        /**
         * 兑换记录
         */
        fun toRecords(): NavDirections = NavGraphDirections.toCouponFragment()

        /**
         * 二手交易
         * @param resellId 转卖id
         * @param toOrder true:跳转到订单
         * @param orderId 订单id
         * @param type 类型，默认1
         */
        fun toResell(
            resellId: String? = null,
            toOrder: Boolean = false,
            orderId: String? = null,
            type: Int = 1
        ): NavDirections = NavGraphDirections.toDraroRiaNavigation(resellId, toOrder, orderId, type)

        /**
         * request result
         */
        fun toRequestResult(requestKey: String): NavDirections = NavGraphDirections.toPictureDialog(requestKey)

        /**
         * 赠送下单
         * @param giftId 赠送id
         * @param toRecord true:跳转到记录
         * @param recordId 记录id
         * @param type 类型，默认1
         * @param isV2 是否v2，默认true
         */
        fun toGift(
            giftId: String? = null,
            toRecord: Boolean = false,
            recordId: String? = null,
            type: Int = 1,
            isV2: Boolean = true
        ): NavDirections = NavGraphDirections.toGiftNavigation(giftId, toRecord, recordId, type, isV2)

        /**
         * @param status 状态，默认-1
         */
        fun toStatusList(status: Int = -1): NavDirections = NavGraphDirections.toGivePointRecord(status)

        /**
         * 退款列表
         */
        fun toRefund(): NavDirections = NavGraphDirections.toLoginNavigation()

        /**
         * 打包订单/多盒打包合并的确认界面
         * @param orderId 订单id
         */
        fun toPackOrder(orderId: String? = null, isMultiPack: Boolean = false): NavDirections =
            NavGraphDirections.toLogisticNavigation(orderId, isMultiPack)
    }
}
