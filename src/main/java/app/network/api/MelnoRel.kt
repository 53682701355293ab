/*
 * Declares the Retrofit service for the app's HTTP API, where each suspend method binds one verb
 * and path to a typed call, and Retrofit builds the implementation at runtime from the
 * annotations. Single results come wrapped in ApiResp and paged lists in ApiPageResp, while
 * ApiResp<Void?> is used where only the wrapper's status is read. Several flows are split into two
 * calls, one whose path ends in Before or pre and one that creates the record, and each pair takes
 * the same request type so one request object can be sent to both. The companion object holds the
 * pieces of a bearer Authorization header, a set of string codes, and H5 page URLs built from
 * AppConfig.h5Host.
 */
package app.network.api

import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.AfterSale
import com.melnorel.dxrepository.data.model.AfterSaleDetail
import com.melnorel.dxrepository.data.model.AppVersion
import com.melnorel.dxrepository.data.model.BalanceBrief
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.BoxPointsConfig
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.model.BoxShare
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.model.BreakdownOrderList
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.Danmaku
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.model.District
import com.melnorel.dxrepository.data.model.DraroRiaProduct
import com.melnorel.dxrepository.data.model.Favorite
import com.melnorel.dxrepository.data.model.GiftProduct
import com.melnorel.dxrepository.data.model.GiftRecord
import com.melnorel.dxrepository.data.model.GivePoints
import com.melnorel.dxrepository.data.model.Link
import com.melnorel.dxrepository.data.model.LogisticPack
import com.melnorel.dxrepository.data.model.Logistics
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.OSSAuth
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.Points
import com.melnorel.dxrepository.data.model.PointsLog
import com.melnorel.dxrepository.data.model.PointsRange
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.ReceiveProductOrder
import com.melnorel.dxrepository.data.model.RechargeInfo
import com.melnorel.dxrepository.data.model.ResellOrder
import com.melnorel.dxrepository.data.model.ResellProduct
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxrepository.data.model.SwapConfig
import com.melnorel.dxrepository.data.model.SwapOrder
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.model.ThemeProduct
import com.melnorel.dxrepository.data.model.UnboxingOrder
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.model.NorveLorDetail
import com.melnorel.dxrepository.data.model.Winner
import com.melnorel.dxrepository.data.model.WithdrawBalance
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.BindMobile
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.request.CancelOrderReq
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.GivePointsReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.RechargeReq
import com.melnorel.dxrepository.data.network.request.SaveSpecReq
import com.melnorel.dxrepository.data.network.request.SendGiftReq
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.request.SwapProductDetailReq
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.SwapSkuReq
import com.melnorel.dxrepository.data.network.request.TagReq
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.request.WxLoginReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp

import app.core.AppConfig

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every path starts with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path segment the base URL carries. Paths must match the server character for
 * character, including case and repeated segments.
 */
interface MelnoRel {
    /**
     * The body is serialized by the converter set on the Retrofit instance, and the result is a
     * bare String in ApiResp. No response header is read here.
     */
    @POST("/api/v1/member/sysMember/weChatLogin")
    suspend fun loginWithWeChat(@Body req: WxLoginReq): ApiResp<String>

    @GET("/api/v1/member/sysMember/integralDetail")
    suspend fun getPointsDetail(): ApiResp<Points>

    @GET("/api/v1/member/sysMember/getSecurityToken")
    suspend fun getOssAuth(): ApiResp<OSSAuth>

    @GET("/api/v1/member/sysMember/getReceiveIntegralList")
    suspend fun getGivePoints(): ApiResp<GivePoints>

    /**
     * The path is under sysMemberBalance, while the read call above it is under sysMember.
     * ApiResp<Void?> means the body holds no payload, so success can only be judged from the
     * wrapper's own fields.
     */
    @POST("/api/v1/member/sysMemberBalance/giveIntegral")
    suspend fun giveIntegral(@Body req: GivePointsReq): ApiResp<Void?>

    @GET("/api/v1/member/sysMember/bindSms")
    suspend fun sendBindSms(@Query("phone") mobile: String): ApiResp<Void?>

    @POST("/api/v1/member/sysMember/bind")
    suspend fun bindMobile(@Body req: BindMobile): ApiResp<String>

    @POST("/api/v1/member/action")
    suspend fun submitMemberTag(@Body req: TagReq): ApiResp<Void?>

    /**
     * This takes the same FavoriteReq as createFavorite but returns a Boolean from the server.
     */
    @POST("/api/v1/favorite/display")
    suspend fun toggleFavoriteDisplay(@Body req: FavoriteReq): ApiResp<Boolean>

    @POST("/api/v1/favorite/create")
    suspend fun createFavorite(@Body req: FavoriteReq): ApiResp<Void?>

    @GET("/api/v1/favorite/list")
    suspend fun listFavorites(@QueryMap req: Map<String, String>): ApiPageResp<Favorite>

    @GET("/api/v1/member/sysMemberBalance/getSysMemberBalanceDetail")
    suspend fun getBalanceBrief(): ApiResp<BalanceBrief>

    @GET("/api/v1/member/sysMemberBalance/createBefore")
    suspend fun getWithdrawBalanceInfo(): ApiResp<WithdrawBalance>

    /**
     * getWithdrawBalanceInfo is the createBefore call that pairs with this create call on the same
     * sysMemberBalance path.
     */
    @POST("/api/v1/member/sysMemberBalance/create")
    suspend fun createWithdraw(@Body req: WithdrawReq): ApiResp<Void?>

    /**
     * Recharge returns a PayOrder, the same type returned by createOrder, payOrder, openLuckyBag,
     * changeLuckyBag and createReceiveProductOrder.
     */
    @POST("/api/v1/member/sysMemberBalance/balanceRecharge")
    suspend fun rechargeBalance(@Body req: RechargeReq): ApiResp<PayOrder>

    @GET("/api/v1/member/sysMemberBalance/list")
    suspend fun listBalanceLogs(@QueryMap request: Map<String, String>): ApiPageResp<BalanceLog>

    /**
     * Unlike the other list calls, this returns ApiResp, not ApiPageResp. Code written for
     * ApiPageResp cannot take this result.
     */
    @GET("/api/v1/member/memberIntegralRecord/pageList")
    suspend fun listPointsLogs(@QueryMap request: Map<String, String>): ApiResp<PointsLog>

    @GET("/api/v1/member/sysMemberBalance/balanceRechargeBefore")
    suspend fun getRechargeInfo(@Query("amount") unboxingAmount: String?): ApiResp<RechargeInfo>

    @GET("/api/v1/sys/sysDictData/detail")
    suspend fun getDictData(@Query("key") key: String): ApiResp<DictData>

    @GET("/api/v1/sys/sysRegion/list")
    suspend fun listDistricts(@QueryMap request: Map<String, String>): ApiPageResp<District>

    @GET("/api/v1/sys/sysConfIntegral/getOneConf")
    suspend fun getBoxPointsConfig(): ApiResp<BoxPointsConfig>

    /**
     * The result is a plain list in ApiResp, not a page.
     */
    @GET("/api/v1/sys/sysApkVersion")
    suspend fun listAppVersions(): ApiResp<List<AppVersion>>

    @GET("/api/v1/sys/sysAdvertisementItem/list")
    suspend fun listAds(@QueryMap request: Map<String, String>): ApiPageResp<Ad>

    /**
     * The three coupon list calls take the same kind of query map and return pages of Coupon, and
     * differ only in path.
     */
    @GET("/api/v1/marketing/marketingCardDef/listMyByOrder")
    suspend fun listCouponsByOrder(@QueryMap request: Map<String, String>): ApiPageResp<Coupon>

    @GET("/api/v1/marketing/marketingCardDef/listMy")
    suspend fun listMyCoupons(@QueryMap request: Map<String, String>): ApiPageResp<Coupon>

    @GET("/api/v1/marketing/marketingCardDef/list")
    suspend fun listCoupons(@QueryMap request: Map<String, String>): ApiPageResp<Coupon>

    /**
     * The default lets callers omit sign, in which case "box_detail_page" is sent. The same
     * default is used by getBoxSharePrize, so both calls use that value unless a caller passes
     * another.
     */
    @GET("/api/v1/marketing/marketingShare/detail")
    suspend fun getBoxShare(@Query("sign") sign: String = "box_detail_page"): ApiResp<BoxShare>

    @GET("/api/v1/marketing/marketingShare/getPrize")
    suspend fun getBoxSharePrize(@Query("sign") sign: String = "box_detail_page"): ApiResp<String>

    @POST("/api/v1/marketing/marketingCardDef/create")
    suspend fun createCoupon(@Body req: CouponGetReq): ApiResp<Void?>

    /**
     * The Int is turned into its decimal string and put in place of {themeType} in the path.
     */
    @GET("/api/v1/marketing/themeList/{themeType}")
    suspend fun listThemes(@Path("themeType") category: Int): ApiResp<List<Theme>>

    @GET("/api/v1/marketing/themeContentList")
    suspend fun listThemeProducts(@QueryMap request: Map<String, String>): ApiPageResp<ThemeProduct>

    @GET("/api/v1/marketing/themePageProtocol/text/{id}")
    suspend fun getThemeProtocolText(@Path("id") id: String): ApiResp<String>

    @GET("/api/v1/category/categoryList")
    suspend fun listCategories(@QueryMap request: Map<String, String>): ApiResp<List<Category>>

    /**
     * No query is sent at all, yet the result is still wrapped as a page.
     */
    @GET("/api/v1/box/list")
    suspend fun listAllBoxes(): ApiPageResp<Box>

    @GET("/api/v1/box/detailPage")
    suspend fun listBoxDetails(@QueryMap request: Map<String, String>): ApiPageResp<Box>

    @GET("/api/v1/box/page")
    suspend fun listBoxes(@QueryMap request: Map<String, String>): ApiPageResp<Box>

    /**
     * The Kotlin parameter is id, but the query key is boxId, the same key used by checkBoxStock
     * and getBoxContinuousRules.
     */
    @GET("/api/v1/box/boxDetail")
    suspend fun getBox(@Query("boxId") id: String): ApiResp<Box>

    @GET("/api/v1/box/videoList")
    suspend fun listBoxVideos(@QueryMap request: Map<String, String>): ApiPageResp<Box>

    /**
     * The payload is Void?, so the outcome is carried only by the ApiResp wrapper.
     */
    @GET("/api/v1/box/checkBoxStock")
    suspend fun checkBoxStock(@Query("boxId") boxId: String): ApiResp<Void?>

    @GET("/api/v1/box/continuityRule")
    suspend fun getBoxContinuousRules(@Query("boxId") boxId: String): ApiResp<List<BoxContinuousRule>>

    /**
     * This and listRecommendedBoxes below return the same Box page type and differ only in the
     * unLogin prefix of the path.
     */
    @GET("/api/v1/box/unLoginRecommendList")
    suspend fun listUnloginBoxes(@QueryMap request: Map<String, String>): ApiPageResp<Box>

    @GET("/api/v1/box/recommendList")
    suspend fun listRecommendedBoxes(@QueryMap request: Map<String, String>): ApiPageResp<Box>

    /**
     * The query key is orderId, and the result is a flat list of BoxProduct, not a page.
     */
    @GET("/api/v1/box/openBoxRecord")
    suspend fun getOpenBoxProducts(@Query("orderId") orderId: String): ApiResp<List<BoxProduct>>

    @GET("/api/v1/spu/detail")
    suspend fun getProductDetail(@Query("spuId") id: String): ApiResp<MallProductDetail>

    @GET("/api/v1/spu/pageList")
    suspend fun listProducts(@QueryMap request: Map<String, String>): ApiPageResp<MallProduct>

    @GET("/api/v1/spu/recommendList")
    suspend fun listRecommendedProducts(@QueryMap request: Map<String, String>): ApiPageResp<MallProduct>

    @GET("/api/v1/spu/consignmentList")
    suspend fun listResellProducts(@QueryMap request: Map<String, String>): ApiPageResp<ResellProduct>

    @GET("/api/v1/spu/unLoginRecommendList")
    suspend fun listUnloginRecommendedProducts(@QueryMap request: Map<String, String>): ApiPageResp<MallProduct>

    /**
     * The query key is spuId, the same key used by getProductDetail and getSpecifications.
     */
    @GET("/api/v1/spu/skuList")
    suspend fun listProductStocks(@Query("spuId") productId: String): ApiResp<List<ProductStock>>

    @GET("/api/v1/spu/spuKey")
    suspend fun getSpecifications(@Query("spuId") id: String): ApiResp<List<Specification>>

    /**
     * createStock and changeStock send the same StockReq and both return a ProductStock. They
     * differ only in path.
     */
    @POST("/api/v1/spu/sku")
    suspend fun createStock(@Body req: StockReq): ApiResp<ProductStock>

    @POST("/api/v1/spu/changeSku")
    suspend fun changeStock(@Body req: StockReq): ApiResp<ProductStock>

    /**
     * Although it only reads a list, this is a POST, so the filter travels in the JSON body rather
     * than the query string.
     */
    @POST("/api/v1/spu/changeSkuList")
    suspend fun listSwapSkus(@Body req: SwapSkuReq): ApiResp<List<ProductStock>>

    @GET("/api/v1/spu/canSendList")
    suspend fun listSendableGifts(@QueryMap request: Map<String, String>): ApiPageResp<GiftProduct>

    @GET("/api/v1/spu/v1/SpuIntegralSection/list")
    suspend fun listPointsRanges(): ApiResp<List<PointsRange>>

    @GET("/api/v1/spu/changeConfig")
    suspend fun getSwapConfig(): ApiResp<SwapConfig>

    /**
     * This is a paged result fetched by POST, so any paging fields belong in SwapProductReq, not
     * in a query map.
     */
    @POST("/api/v1/spu/changeList")
    suspend fun listSwapProducts(@Body req: SwapProductReq): ApiPageResp<MallProduct>

    @POST("/api/v1/spu/changeDetail")
    suspend fun getSwapProductDetail(@Body req: SwapProductDetailReq): ApiResp<MallProductDetail>

    @GET("/api/v1/order/orderMain/list")
    suspend fun listOrders(@QueryMap request: Map<String, String>): ApiPageResp<Order>

    /**
     * The query key is id, not orderId; the same key is used by the two logistics calls below.
     */
    @GET("/api/v1/order/orderMain/getOrderStatusById")
    suspend fun getOrderStatus(@Query("id") orderId: String): ApiResp<Boolean>

    @GET("/api/v1/order/orderMain/getOrderMainLogisticsById")
    suspend fun getOrderLogistics(@Query("id") orderId: String): ApiResp<List<LogisticPack>>

    @GET("/api/v1/order/orderMain/getLogisticsDetail")
    suspend fun getLogisticsDetail(@Query("id") orderId: String): ApiResp<Logistics>

    @POST("/api/v1/order/orderMain/confirmReceiving")
    suspend fun confirmReceiving(@Body req: ReceiptReq): ApiResp<Void?>

    @GET("/api/v1/order/orderBuyShow/list")
    suspend fun listWinners(@QueryMap request: Map<String, String>): ApiPageResp<Winner>

    @GET("/api/v1/order/orderBuyShow/listByBox")
    suspend fun listWinnersByBox(@QueryMap request: Map<String, String>): ApiPageResp<Winner>

    @GET("/api/v1/order/orderConsignment/page")
    suspend fun listResellRecords(@QueryMap request: Map<String, String>): ApiPageResp<ResellRecord>

    @GET("/api/v1/order/orderConsignment")
    suspend fun getResellRecord(@Query("orderConsignmentId") orderId: String): ApiResp<ResellRecord>

    @GET("/api/v1/order/orderConsignment/hasConsignmentList")
    suspend fun listDraroRiaProducts(@QueryMap request: Map<String, String>): ApiPageResp<DraroRiaProduct>

    /**
     * The body is a bare JSON array of strings. The returned ResellOrder has the exact type that
     * createResellOrder takes as its body.
     */
    @POST("/api/v1/order/orderConsignment/pre")
    suspend fun prepareResellOrder(@Body req: List<String>): ApiResp<ResellOrder>

    @POST("/api/v1/order/orderConsignment")
    suspend fun createResellOrder(@Body req: ResellOrder): ApiResp<String>

    @GET("/api/v1/order/orderSend/page")
    suspend fun listGiftRecords(@QueryMap request: Map<String, String>): ApiPageResp<GiftRecord>

    @GET("/api/v1/order/orderSend/sendPrizeList")
    suspend fun listPrizeGifts(@QueryMap request: Map<String, String>): ApiPageResp<GiftProduct>

    @GET("/api/v1/order/orderSend/hasSendList")
    suspend fun listSentGifts(@QueryMap request: Map<String, String>): ApiPageResp<GiftProduct>

    /**
     * This is a detail lookup that still takes a free-form query map, so the needed keys are set
     * by the caller.
     */
    @GET("/api/v1/order/orderSend/detail")
    suspend fun getGiftRecordDetail(@QueryMap request: Map<String, String>): ApiResp<GiftRecord>

    @GET("/api/v1/order/orderRecord/listByRecord")
    suspend fun listUnboxingRecords(@QueryMap request: Map<String, String>): ApiPageResp<UnboxingRecord>

    @GET("/api/v1/order/orderRecord/list")
    suspend fun listUserProducts(@QueryMap request: Map<String, String>): ApiPageResp<UserProduct>

    /**
     * Both keys are nullable, and each one that is null is left off the URL. Passing both as null
     * sends the request with no parameters.
     */
    @GET("/api/v1/order/orderRecord/boxRecord")
    suspend fun listDanmaku(
        @Query("boxId") boxId: String?,
        @Query("openTime") unboxingTime: String?,
    ): ApiResp<List<Danmaku>>

    /**
     * The key is orderMainId and the result type is NorveLorDetail.
     */
    @GET("/api/v1/order/orderRecord/getChangeDetail")
    suspend fun getSwapDetail(@Query("orderMainId") orderId: String): ApiResp<NorveLorDetail>

    /**
     * openLuckyBag and getOpenLuckyBagInfo both take BoxOrderReq, so the same request can be sent
     * to the info call and then to this one.
     */
    @POST("/api/v1/order/orderRecord/openLuckyBag")
    suspend fun openLuckyBag(@Body req: BoxOrderReq): ApiResp<PayOrder>

    /**
     * Both swap calls take SwapReq. The Before call returns a SwapOrder, and changeLuckyBagV2
     * returns a PayOrder.
     */
    @POST("/api/v1/order/orderRecord/changeLuckyBagBefore")
    suspend fun prepareChangeLuckyBag(@Body req: SwapReq): ApiResp<SwapOrder>

    @POST("/api/v1/order/orderRecord/changeLuckyBagV2")
    suspend fun changeLuckyBag(@Body req: SwapReq): ApiResp<PayOrder>

    /**
     * prepareCreateBag and createReceiveProductOrder share ReceiveProductReq, so a request built
     * for the Before call can be reused for the create call.
     */
    @POST("/api/v1/order/orderRecord/createBagBefore")
    suspend fun prepareCreateBag(@Body req: ReceiveProductReq): ApiResp<ReceiveProductOrder>

    @POST("/api/v1/order/orderRecord/receiveCreate")
    suspend fun createReceiveProductOrder(@Body req: ReceiveProductReq): ApiResp<PayOrder>

    /**
     * The path ends in Before, and the result carries no payload; it takes SaveSpecReq.
     */
    @POST("/api/v1/order/orderRecord/saveBagBefore")
    suspend fun prepareSaveBag(@Body req: SaveSpecReq): ApiResp<Void?>

    /**
     * resolveBreakdown and submitResolve both send BreakdownOrderReq. This one returns a String,
     * and toResolve returns a BreakdownOrder.
     */
    @POST("/api/v1/order/orderRecord/resolve")
    suspend fun resolveBreakdown(@Body req: BreakdownOrderReq): ApiResp<String>

    @GET("/api/v1/order/orderRecord/resolvedSpuList")
    suspend fun listResolvedProducts(@QueryMap request: Map<String, String>): ApiPageResp<UserProduct>

    /**
     * getBreakdownOrder and restoreResolve use the key resolveRecordNum, though the Kotlin
     * parameter is named orderId.
     */
    @GET("/api/v1/order/orderRecord/resolveDetail")
    suspend fun getBreakdownOrder(@Query("resolveRecordNum") orderId: String): ApiResp<BreakdownOrder>

    @GET("/api/v1/order/orderRecord/resolveRestore")
    suspend fun restoreResolve(@Query("resolveRecordNum") orderId: String): ApiResp<Void?>

    @POST("/api/v1/order/orderRecord/toResolve")
    suspend fun submitResolve(@Body req: BreakdownOrderReq): ApiResp<BreakdownOrder>

    /**
     * The result is a BreakdownOrderList inside ApiResp, not an ApiPageResp page.
     */
    @GET("/api/v1/order/orderRecord/resolveRecord")
    suspend fun getResolveRecordList(@QueryMap req: Map<String, String>): ApiResp<BreakdownOrderList>

    @POST("/api/v1/order/orderRecord/getOpenLuckyBagIntegralInfo")
    suspend fun getOpenLuckyBagInfo(@Body req: BoxOrderReq): ApiResp<UnboxingOrder>

    /**
     * The path repeats v1/order after the /api/v1/order prefix, and getAfterSaleDetail uses the
     * same segments.
     */
    @GET("/api/v1/order/v1/order/orderRefundApplyMain/list")
    suspend fun listAfterSales(@QueryMap request: Map<String, String>): ApiPageResp<AfterSale>

    @GET("/api/v1/order/v1/order/orderRefundApplyMain/getOrderRefundApplyMainDetail")
    suspend fun getAfterSaleDetail(@Query("id") orderId: String): ApiResp<AfterSaleDetail>

    /**
     * This is a GET with no parameters and no payload, so any per-user state it relies on is not
     * visible in the request.
     */
    @GET("/api/v1/order/orderSend/receivePrize")
    suspend fun receivePrize(): ApiResp<Void?>

    @GET("/api/v1/order/orderSend/receiveDetail")
    suspend fun getReceivedGiftDetail(@Query("orderItemId") recordId: String): ApiResp<GiftRecord>

    @POST("/api/v1/order/orderSend/send")
    suspend fun sendGift(@Body req: SendGiftReq): ApiResp<String>

    /**
     * PayReq goes in and a PayOrder comes back, the same result type as the order-creating calls.
     */
    @POST("/api/v1/order/orderMain/pay")
    suspend fun payOrder(@Body req: PayReq): ApiResp<PayOrder>

    /**
     * Five calls take OrderReq: createIntegralOrder, createIntegralOrderInfo, checkIntegralEnough,
     * createOrder and prepareOrder. One request object can go through the check, the Before and
     * the create calls. The integral create returns a String, while createOrder returns a
     * PayOrder.
     */
    @POST("/api/v1/order/orderMain/createIntegral")
    suspend fun createIntegralOrder(@Body req: OrderReq): ApiResp<String>

    @POST("/api/v1/order/orderMain/createIntegralBefore")
    suspend fun createIntegralOrderInfo(@Body req: OrderReq): ApiResp<OrderInfo>

    @POST("/api/v1/order/orderMain/cancelOrder")
    suspend fun cancelOrder(@Body req: CancelOrderReq): ApiResp<Void?>

    @POST("/api/v1/order/orderMain/integralEnough")
    suspend fun checkIntegralEnough(@Body req: OrderReq): ApiResp<Boolean>

    @POST("/api/v1/order/orderMain/create")
    suspend fun createOrder(@Body req: OrderReq): ApiResp<PayOrder>

    @POST("/api/v1/order/orderMain/createBefore")
    suspend fun prepareOrder(@Body req: OrderReq): ApiResp<OrderInfo>

    /**
     * The address calls use four verbs: GET to list, POST to create, PUT to update and DELETE to
     * remove. Create and update send the same AddressReq.
     */
    @GET("/api/v1/member/sysMemberAddr/list")
    suspend fun listAddresses(@QueryMap request: Map<String, String>): ApiPageResp<Address>

    @POST("/api/v1/member/sysMemberAddr/create")
    suspend fun createAddress(@Body req: AddressReq): ApiResp<Void?>

    @PUT("/api/v1/member/sysMemberAddr/update")
    suspend fun updateAddress(@Body req: AddressReq): ApiResp<Void?>

    /**
     * The id is placed in the path and encoded there, not sent as a query or body.
     */
    @DELETE("/api/v1/member/sysMemberAddr/delete/{id}")
    suspend fun deleteAddress(@Path("id") addressId: String): ApiResp<Void?>

    /**
     * The Int is sent as its decimal string under the key configType.
     */
    @GET("/api/v1/common/commonConfigList")
    suspend fun listConfigLinks(@Query("configType") type: Int): ApiResp<List<Link>>

    /**
     * This general SMS call is under /common, apart from sendBindSms. Both send the number under
     * the key phone.
     */
    @GET("/api/v1/common/sendSms")
    suspend fun sendSms(@Query("phone") mobile: String): ApiResp<Void?>

    /**
     * The members of the companion can be reached as MelnoRel.X without an instance of the
     * interface. SWAP_RULE is a property with a getter, so its URL is rebuilt from
     * AppConfig.h5Host on every read.
     */
    companion object {
        // These codes are String constants, not Int, so any comparison must be made against text
        // values such as "23".
        const val CODE_23 = "23"
        const val CODE_24 = "24"
        const val CODE_25 = "25"
        const val CODE_26 = "26"
        const val CODE_27 = "27"
        const val CODE_28 = "28"
        const val CODE_29 = "29"
        const val CODE_33 = "33"

        /** The swap rule page (H5), shown by the swap order screen. */
        val SWAP_RULE get() = "${app.core.AppConfig.h5Host}/#/pages/configure/article?type=swap"

        // AUTH_HEADER is the header name. Joined with BEARER_PREFIX and a credential, it gives the
        // value "Bearer <credential>".
        const val AUTH_HEADER = "Authorization"
        // The trailing space is part of the constant, so the credential is appended directly with
        // no separator.
        const val BEARER_PREFIX = "Bearer "

        // Unlike SWAP_RULE, these are plain vals, computed once when the companion is first
        // initialized. Each keeps the h5Host value read at that moment, even if the host is read
        // differently later.
        val articleUrlType4 = "${AppConfig.h5Host}/#/pages/configure/articleDetails?articleType=4"
        val articleUrlType7 = "${AppConfig.h5Host}/#/pages/configure/articleDetails?articleType=7"
        val articleUrlType11 = "${AppConfig.h5Host}/#/pages/configure/articleDetails?articleType=11"
        val articleUrlType12 = "${AppConfig.h5Host}/#/pages/configure/articleDetails?articleType=12"
        val articleUrlType13 = "${AppConfig.h5Host}/#/pages/configure/articleDetails?articleType=13"
        val articleUrlType14 = "${AppConfig.h5Host}/#/pages/configure/articleDetails?articleType=14"
        val articleUrlType15 = "${AppConfig.h5Host}/#/pages/configure/articleDetails?articleType=15"
        val articleUrlType16 = "${AppConfig.h5Host}/#/pages/configure/articleDetails?articleType=16"
        val articleUrlType17 = "${AppConfig.h5Host}/#/pages/configure/articleDetails?articleType=17"
        val articleUrlType18 = "${AppConfig.h5Host}/#/pages/configure/articleDetails?articleType=18"

        // This second group follows the same pattern, and only the articleType number changes. No
        // helper builds these URLs from a parameter, so a new type needs its own property here.
        val articleUrlType30 = "${AppConfig.h5Host}/#/pages/configure/articleDetails?articleType=30"
        val articleUrlType31 = "${AppConfig.h5Host}/#/pages/configure/articleDetails?articleType=31"
        val articleUrlType32 = "${AppConfig.h5Host}/#/pages/configure/articleDetails?articleType=32"
    }
}
