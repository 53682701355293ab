/*
 * Declares the remote calls the app makes as one interface, covering balance and payments, boxes
 * and unboxing, orders and after-sale, points, coupons, mall and swap products, recycling, gifts,
 * warehouse stock, addresses and configuration. Requests go in as request objects or plain id
 * strings. Results come back wrapped in ApiResp for one value or ApiPageResp for a page, except
 * file download and upload, which return a bare nullable File or String. Several payment-style
 * calls share the PayOrder result type, so one payment step can follow any of them. The interface
 * holds no state and sets no call order of its own, and two type aliases let callers use it under
 * other names.
 */
package app.data.remote

import androidx.lifecycle.LiveData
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
import com.melnorel.dxrepository.data.model.Notification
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
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.AfterSaleReq
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.request.BindMobile
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.BoxVideoReq
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.request.CancelOrderReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.request.DistrictReq
import com.melnorel.dxrepository.data.network.request.DraroRiaProductReq
import com.melnorel.dxrepository.data.network.request.DraroRiaRecordReq
import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.GiftRecordReq
import com.melnorel.dxrepository.data.network.request.GiftRecordeDetailReq
import com.melnorel.dxrepository.data.network.request.GivePointsReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.PointsLogReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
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
import com.melnorel.dxrepository.data.network.request.ThemeProductReq
import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.request.WinnerReq
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.request.WxLoginReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import java.io.File

/**
 * Contract for the remote calls. Most members are suspend functions that return ApiResp for a
 * single result or ApiPageResp for a paged list; data is nullable, so each caller must
 * null-check the payload. The address writes and requestVerificationCode return LiveData and do not suspend.
 * Default arguments declared here bind every implementation, because Kotlin forbids an override
 * from redeclaring them.
 */
interface ApiService {

    /* ************ 用户核心模块（登录/用户信息/绑定） ************ */
    suspend fun logout(): ApiResp<Void>

    /**
     * 微信登录
     * @return ApiResp<String>
     */
    suspend fun wxLogin(req: WxLoginReq): ApiResp<String>

    /* ************ 文件下载模块 ************ */
    suspend fun downloadFile(
        fileUrl: String,
        parent: String? = null
    ): File?

    /* ************ 文件模块 ************ */
    suspend fun uploadFile(fileUrl: String): String?

    /* ************ OSS授权模块 ************ */
    suspend fun getOssAuth(): ApiResp<OSSAuth>

    /* ************ 账户资金模块 ************ */
    suspend fun getBalanceBrief(): ApiResp<BalanceBrief>
    /**
     * Paged by a BalanceLogReq, unlike getBalanceBrief above, which takes no arguments and returns
     * one summary.
     */
    suspend fun getBalanceLogs(req: BalanceLogReq): ApiPageResp<BalanceLog>
    /**
     * getWithdrawBalance reads a WithdrawBalance with no input, while withdrawBalance sends a
     * WithdrawReq and gets back only a status, since its payload type is Void.
     */
    suspend fun getWithdrawBalance(): ApiResp<WithdrawBalance>
    suspend fun withdrawBalance(req: WithdrawReq): ApiResp<Void>
    /**
     * The amount is a String, not a number, and defaults to null, so callers may omit it.
     */
    suspend fun getRechargeInfo(unboxingAmount: String? = null): ApiResp<RechargeInfo>

    /* ************ 支付模块 ************ */
    suspend fun rechargeBalance(req: RechargeReq): ApiResp<PayOrder>
    /**
     * pay, rechargeBalance, payBoxOrder, paySwapOrder, toPayOrder and createDeliverOrder all
     * return ApiResp<PayOrder>, so code that turns a PayOrder into a payment can serve any of
     * them.
     */
    suspend fun pay(req: PayReq): ApiResp<PayOrder>

    /* ************ 盲盒核心模块 ************ */
    suspend fun getHotBoxes(): ApiPageResp<Box>
    /**
     * getHotBoxes takes no paging input, while this call and getBoxes take a PageReq; all three
     * return ApiPageResp<Box>.
     */
    suspend fun getRecommendedBoxes(req: PageReq): ApiPageResp<Box>
    suspend fun getBoxes(req: PageReq): ApiPageResp<Box>
    suspend fun getBoxVideos(req: BoxVideoReq): ApiPageResp<Box>
    /**
     * searchBoxes and getBoxList have the same signature, BoxReq in and a page of Box out, so the
     * type checker cannot catch one being called in place of the other.
     */
    suspend fun searchBoxes(req: BoxReq): ApiPageResp<Box>
    suspend fun getBoxDetail(id: String): ApiResp<Box>
    suspend fun getBoxList(req: BoxReq): ApiPageResp<Box>
    /**
     * Keyed by a parameter named orderId rather than a box id, and returns a plain list inside
     * ApiResp, not a page.
     */
    suspend fun getBoxProducts(orderId: String): ApiResp<List<BoxProduct>>
    /**
     * Keyed by boxId, and the rules come back as an unpaged list.
     */
    suspend fun getBoxContinuousRules(boxId: String): ApiResp<List<BoxContinuousRule>>
    suspend fun updateBox(boxId: String): ApiResp<Void>
    suspend fun getBoxShare(): ApiResp<BoxShare>
    /**
     * payBoxOrder and createBoxOrder take the same BoxOrderReq but differ in result: this one
     * returns a PayOrder and createBoxOrder an UnboxingOrder, so one request object can feed both.
     */
    suspend fun payBoxOrder(req: BoxOrderReq): ApiResp<PayOrder>
    /**
     * createSwapOrder and paySwapOrder likewise share SwapReq, returning a SwapOrder and a
     * PayOrder respectively.
     */
    suspend fun createSwapOrder(req: SwapReq): ApiResp<SwapOrder>
    suspend fun paySwapOrder(req: SwapReq): ApiResp<PayOrder>
    suspend fun getSwapConfig(): ApiResp<SwapConfig>
    /**
     * Keyed by an order id string, and returns a single NorveLorDetail rather than a list.
     */
    suspend fun getNorveLorDetail(orderId: String): ApiResp<NorveLorDetail>
    suspend fun createBoxOrder(req: BoxOrderReq): ApiResp<UnboxingOrder>
    suspend fun getWinnerList(req: WinnerReq): ApiPageResp<Winner>
    suspend fun getBoxPointsConfig(): ApiResp<BoxPointsConfig>
    /**
     * checkStatus and checkAvailable take no input and wrap a Boolean in ApiResp, so a caller
     * reaches the flag only after unwrapping the response.
     */
    suspend fun checkStatus(): ApiResp<Boolean>
    suspend fun checkAvailable(): ApiResp<Boolean>
    suspend fun getUnboxingRecords(req: UnboxingRecordReq): ApiPageResp<UnboxingRecord>

    /* ************ 弹幕模块 ************ */
    suspend fun getUnboxingDanmaku(
        boxId: String? = null,
        unboxingTime: String? = null
    ): ApiResp<List<Danmaku>>

    /* ************ 拆分订单模块 ************ */
    suspend fun submitBreakdown(req: BreakdownOrderReq): ApiResp<String>
    /**
     * submitBreakdown and getBreakdownOrderInfo take the same BreakdownOrderReq; the first returns
     * a String and the second a BreakdownOrder, while getBreakdownOrder reaches the same type from
     * an order id alone.
     */
    suspend fun getBreakdownOrderInfo(req: BreakdownOrderReq): ApiResp<BreakdownOrder>
    suspend fun getBreakdownOrder(orderId: String): ApiResp<BreakdownOrder>
    /**
     * Takes a PageReq but returns ApiResp<BreakdownOrderList> rather than ApiPageResp, so generic
     * paging code built on ApiPageResp does not fit this result.
     */
    suspend fun getBreakdownOrders(req: PageReq): ApiResp<BreakdownOrderList>

    /* ************ 普通订单模块 ************ */
    suspend fun submitOrder(req: OrderReq): ApiResp<String>
    /**
     * getOrderDetail and getOrderInfo share both the OrderReq input and the OrderInfo result;
     * submitOrder and toPayOrder also take OrderReq, so one request type covers submitting,
     * reading and paying an order.
     */
    suspend fun getOrderDetail(req: OrderReq): ApiResp<OrderInfo>
    /**
     * Returns a Boolean inside ApiResp, unlike closeOrder and deleteOrder, whose Void payload
     * carries only the response status.
     */
    suspend fun confirmGoods(req: OrderReq): ApiResp<Boolean>
    suspend fun getOrderInfo(req: OrderReq): ApiResp<OrderInfo>
    suspend fun toPayOrder(req: OrderReq): ApiResp<PayOrder>
    suspend fun checkOrderStatus(orderId: String): ApiResp<Boolean>
    suspend fun deleteOrder(orderId: String): ApiResp<Void>
    /**
     * getLogistics yields one Logistics for an order, while getLogisticPacks returns a list of
     * LogisticPack for the same order id.
     */
    suspend fun getLogistics(orderId: String): ApiResp<Logistics>
    suspend fun getLogisticPacks(orderId: String): ApiResp<List<LogisticPack>>
    /**
     * getGivePoints reads a GivePoints value with no input; givePoints sends a GivePointsReq and
     * returns no payload.
     */
    suspend fun getGivePoints(): ApiResp<GivePoints>
    suspend fun givePoints(req: GivePointsReq): ApiResp<Void>
    suspend fun getOrders(req: UserOrderReq): ApiPageResp<Order>
    suspend fun closeOrder(req: CancelOrderReq): ApiResp<Void>
    /**
     * Declared among the order calls, yet it returns points ranges as an unpaged list.
     */
    suspend fun getPointsRule(): ApiResp<List<PointsRange>>

    /* ************ 积分模块 ************ */
    suspend fun getPoints(): ApiResp<Points>
    /**
     * Same shape: a PointsLogReq goes in and a plain ApiResp<PointsLog> comes back, so code
     * written for ApiPageResp does not fit this result.
     */
    suspend fun getPointsLog(req: PointsLogReq): ApiResp<PointsLog>

    /* ************ 售后模块 ************ */
    suspend fun getAfterSaleDetail(orderId: String): ApiResp<AfterSaleDetail>
    /**
     * The detail is fetched by order id, while the list takes an AfterSaleReq and returns a page.
     */
    suspend fun getAfterSaleList(req: AfterSaleReq): ApiPageResp<AfterSale>

    /* ************ 优惠券模块 ************ */
    suspend fun usableCoupons(req: CouponReq): ApiPageResp<Coupon>
    /**
     * usableCoupons takes a CouponReq, getCouponList a plain PageReq and getUserCoupons a
     * UserCouponReq, all returning pages of Coupon, while claimCoupon returns no payload.
     */
    suspend fun getCouponList(req: PageReq): ApiPageResp<Coupon>
    suspend fun getUserCoupons(req: UserCouponReq): ApiPageResp<Coupon>
    suspend fun claimCoupon(req: CouponGetReq): ApiResp<Void>

    /* ************ 轮播广告模块 ************ */
    suspend fun getAdList(req: AdReq): ApiPageResp<Ad>

    /* ************ 用户信息模块 ************ */
    suspend fun savePortrait(req: TagReq): ApiResp<Void>
    suspend fun syncCollection(): ApiResp<Void>
    /**
     * changePhone takes a BindMobile and returns a String, while submitRealInfo returns no
     * payload.
     */
    suspend fun changePhone(req: BindMobile): ApiResp<String>
    suspend fun submitRealInfo(req: RealIdentityReq): ApiResp<Void>
    /**
     * getStringConfig takes no input, and getTextContent returns text for a given id; both come
     * back as ApiResp<String>.
     */
    suspend fun getStringConfig(): ApiResp<String>
    suspend fun getTextContent(id: String): ApiResp<String>

    /* ************ 收藏模块 ************ */
    suspend fun checkFavorite(req: FavoriteReq): ApiResp<Boolean>
    /**
     * checkFavorite and updateFavorite take the same FavoriteReq, so one request object can be
     * checked as a Boolean and then sent to update; getFavorites pages with a separate
     * FavoriteListReq.
     */
    suspend fun updateFavorite(req: FavoriteReq): ApiResp<Void>
    suspend fun getFavorites(req: FavoriteListReq): ApiPageResp<Favorite>

    /* ************ 消息通知模块 ************ */
    suspend fun getNotices(pageReq: PageReq): ApiPageResp<Notification>
    /**
     * Same signature as getNotices, a PageReq in and a page of Notification out.
     */
    suspend fun getMessages(pageReq: PageReq): ApiPageResp<Notification>

    /* ************ 配置模块 ************ */
    suspend fun getDictData(key: String): ApiResp<DictData>
    /**
     * Omitting type sends 1; getDictData, by contrast, has no default and needs a key.
     */
    suspend fun getLinkConfig(type: Int = 1): ApiResp<List<Link>>

    /* ************ 短信验证模块 ************ */
    suspend fun getSmsCode(mobile: String): ApiResp<Void>
    /**
     * getSmsCode and sendMobileCode share a String mobile and a Void result;
     * requestVerificationCode below takes the same input but returns LiveData instead of
     * suspending.
     */
    suspend fun sendMobileCode(mobile: String): ApiResp<Void>

    /* ************ 排行模块 ************ */
    suspend fun getRank(req: WinnerReq): ApiPageResp<Winner>

    /* ************ 主题模块 ************ */
    suspend fun getThemeList(req: ThemeProductReq): ApiPageResp<ThemeProduct>
    /**
     * Takes an Int category and returns an unpaged list of Theme, whereas getThemeList pages
     * ThemeProduct by ThemeProductReq.
     */
    suspend fun getThemeProducts(category: Int): ApiResp<List<Theme>>

    /* ************ 商城模块 ************ */
    suspend fun getPrizeList(req: MallProductReq): ApiPageResp<MallProduct>
    /**
     * Returns one MallProductDetail by id, the same type that getSwapProduct returns for a swap
     * product.
     */
    suspend fun getPrizeDetail(id: String): ApiResp<MallProductDetail>
    /**
     * mallSearch and getMallProducts share the signature PageReq to a page of MallProduct.
     */
    suspend fun mallSearch(req: PageReq): ApiPageResp<MallProduct>
    suspend fun getMallProducts(req: PageReq): ApiPageResp<MallProduct>
    /**
     * Specifications come back as an unpaged list for one id.
     */
    suspend fun getSpecifications(id: String): ApiResp<List<Specification>>

    /* ************ 地址列表模块 ************ */
    suspend fun getAddressList(req: PageReq): ApiPageResp<Address>

    /* ************ 城市地区模块 ************ */
    suspend fun getCityList(req: DistrictReq): ApiPageResp<District>

    /* ************ 快速回收商品模块 ************ */
    suspend fun getFastRecycleList(req: DraroRiaProductReq): ApiPageResp<ResellProduct>
    /**
     * The request type is ResellOrder, the same type getRecycleOrderByIds returns, so a fetched
     * order can be sent here as is; the result is a String.
     */
    suspend fun createQuickRecycleOrder(req: ResellOrder): ApiResp<String>

    /* ************ 快速回收 订单模块 ************ */
    suspend fun getQuickRecycleDetail(orderId: String): ApiResp<ResellRecord>
    /**
     * Takes a list whose entries may be null, so a caller can pass ids without filtering them
     * first.
     */
    suspend fun getRecycleOrderByIds(req: List<String?>): ApiResp<ResellOrder>

    suspend fun getProductReselling(req: DraroRiaRecordReq): ApiPageResp<DraroRiaProduct>

    /* ************ 礼品商品模块 ************ */
    suspend fun getGiftProduct(req: PageReq): ApiPageResp<GiftProduct>
    /**
     * getGiftProduct, getGiftProductList and getGiftProductPage all take a PageReq and return a
     * page of GiftProduct, so their signatures do not tell them apart.
     */
    suspend fun getGiftProductList(req: PageReq): ApiPageResp<GiftProduct>
    suspend fun getGiftProductPage(req: PageReq): ApiPageResp<GiftProduct>

    /* ************ 我的仓库模块 ************ */
    suspend fun getMyWarehouse(req: UserProductReq): ApiPageResp<UserProduct>
    /**
     * getMyWarehouse pages UserProduct with a UserProductReq, while getUserProducts returns the
     * same type from a plain PageReq.
     */
    suspend fun getUserProducts(req: PageReq): ApiPageResp<UserProduct>
    /**
     * getProductStock and getProductBySpecification both map a StockReq to one ProductStock;
     * getProductStockList instead returns a list of ProductStock for a product id.
     */
    suspend fun getProductStock(req: StockReq): ApiResp<ProductStock>
    suspend fun getProductBySpecification(req: StockReq): ApiResp<ProductStock>
    suspend fun getProductStockList(productId: String): ApiResp<List<ProductStock>>

    /**
     * Both calls take a ReceiveProductReq: createDeliverOrder returns a PayOrder and
     * getReceiveProductOrder a ReceiveProductOrder.
     */
    suspend fun createDeliverOrder(req: ReceiveProductReq): ApiResp<PayOrder>
    suspend fun getReceiveProductOrder(req: ReceiveProductReq): ApiResp<ReceiveProductOrder>

    /* ************ 赠送记录模块 ************ */
    suspend fun getGiftRecordList(req: GiftRecordReq): ApiPageResp<GiftRecord>
    /**
     * The request type is GiftRecordeDetailReq, and it returns a single GiftRecord, the type
     * getGiftOrderDetail also returns.
     */
    suspend fun getGiftRecordDetail(req: GiftRecordeDetailReq): ApiResp<GiftRecord>

    /* ************ 商城换购模块 ************ */
    suspend fun createSwapOrderBySku(req: SwapProductReq): ApiPageResp<MallProduct>
    /**
     * createSwapOrderBySku returns ApiPageResp<MallProduct>, a page of products, from a
     * SwapProductReq.
     */
    suspend fun getSwapProduct(req: SwapProductDetailReq): ApiResp<MallProductDetail>
    /**
     * Stock for swap items comes back as an unpaged list of ProductStock.
     */
    suspend fun getSwapSkuStock(req: SwapSkuReq): ApiResp<List<ProductStock>>

    /* ************ 回收台模块 ************ */
    suspend fun getRecycleTableList(req: DraroRiaRecordReq): ApiPageResp<ResellRecord>

    /* ************ 赠送订单模块 ************ */
    suspend fun createGiftOrder(req: SendGiftReq): ApiResp<String>
    /**
     * Looks up by a record id string and returns a GiftRecord, while createGiftOrder returns its
     * result as a String.
     */
    suspend fun getGiftOrderDetail(recordId: String): ApiResp<GiftRecord>

    /* ************ 地址模块 ************ */
    fun saveAddress(req: AddressReq): LiveData<ApiResp<Void>>
    /**
     * This does not suspend: the result arrives by observing the LiveData, so the call can start
     * outside a coroutine.
     */
    fun updateAddress(req: AddressReq): LiveData<ApiResp<Void>>
    /**
     * deleteAddress needs only the address id, while saveAddress and updateAddress take a full
     * AddressReq.
     */
    fun deleteAddress(addressId: String): LiveData<ApiResp<Void>>

    /**
     * getCategoryList and appVersion return unpaged lists, and saveSpec returns no payload.
     */
    suspend fun getCategoryList(req: CategoryReq): ApiResp<List<Category>>
    suspend fun saveSpec(req: SaveSpecReq): ApiResp<Void>
    suspend fun appVersion(): ApiResp<List<AppVersion>>

    /**
     * Sends a ReceiptReq and returns only a status, with no payload.
     */
    suspend fun validReceiptCode(req: ReceiptReq): ApiResp<Void>

    /* ************ 短信验证模块 ************ */
    /**
     * 请求获取验证码
     * @param mobile 手机号
     */
    fun requestVerificationCode(mobile: String): LiveData<ApiResp<Void>>
}

/** The names its users give to ApiService. */
typealias RemoteSource = ApiService
/**
 * Both aliases name the same interface, so values typed as RemoteSource, LinkRepository or
 * ApiService are interchangeable with no conversion.
 */
typealias LinkRepository = ApiService
