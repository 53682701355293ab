/*
 * Wraps the remote APIs reached through getInstance() as suspend calls, plus a few LiveData ones,
 * that report failures inside ApiResp or ApiPageResp instead of throwing. Each method fetches its
 * API client when it runs. Query-style request objects are turned into form maps by GsonHelper,
 * and the call runs inside r, p or v, which all go through call to turn HttpException and
 * IOException into a newly built failed response. Paged endpoints mostly use p, single-object
 * endpoints use r, and endpoints with no data use v. TokenManager is the one piece of shared state
 * here; nothing in this object reads the token.
 */
package app.data.remote

import app.network.api.AccountApi
import app.network.api.MelnoRel
import app.network.api.GameApi
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.GiftRecord
import com.melnorel.dxrepository.data.model.Notification
import com.melnorel.dxrepository.data.model.SaleConfig
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.model.NorveLorDetail
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.CancelOrderReq
import com.melnorel.dxrepository.data.network.request.GiftRecordeDetailReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.request.game.AccountVerifyReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import app.data.json.GsonHelper
import app.format.PriceFormatter
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.*
import com.melnorel.dxrepository.data.network.request.*
import retrofit2.HttpException
import java.io.File
import java.io.IOException

/**
 * The ApiService over the Retrofit client of getInstance(). Each call fetches its API when it runs;
 * a call that fails (HTTP error or IOException) comes back as a response that is not a success,
 * with the failure as its message.
 */
object ApiRepository : ApiService {

    /** The login token sent with every request. */
    class TokenManager {
        @Volatile
        var token: String? = null
            /**
             * Because the setter is private, saveToken is the only way to change the token from
             * outside TokenManager.
             */
            private set

        /**
         * Passing null clears the stored token.
         */
        fun saveToken(token: String?) {
            this.token = token
        }
    }

    /**
     * ApiRepository is an object, so this is one shared instance, and every reader of
     * ApiRepository.tokenManager sees the same token.
     */
    val tokenManager = TokenManager()

    /**
     * Runs block and returns its response unchanged on success. Only HttpException and IOException
     * are caught; any other exception, including coroutine cancellation, propagates to the caller.
     * The function is inline, so block may call suspend API methods from the suspend caller. For
     * example, a 404 reply yields fail() with code "404" and msg set to the HTTP status message.
     */
    private inline fun <R : ApiResp<*>> call(fail: () -> R, block: () -> R): R = try {
        block()
    } catch (e: HttpException) {
        // The HTTP status is stored as text, so a status of 500 becomes code "500".
        fail().apply { code = e.code().toString(); msg = e.message() }
    } catch (e: IOException) {
        // An IOException has no status, so code is left as fail() built it. The message falls back
        // to toString() when the exception has no message of its own.
        fail().apply { msg = e.message ?: e.toString() }
    }

    /**
     * Single-object wrapper: on failure the caller gets a new ApiResp<T> filled in by call, so the
     * result type is the same whether the call succeeds or fails.
     */
    private inline fun <T> r(block: () -> ApiResp<T>) = call({ ApiResp<T>() }, block)

    /** A Void answer: its data is null either way. */
    @Suppress("UNCHECKED_CAST")
    private inline fun v(block: () -> ApiResp<Void?>) = r(block) as ApiResp<Void>

    /**
     * Paged counterpart of r: on failure the fallback is a new ApiPageResp<T>, so callers of list
     * endpoints get the page type either way.
     */
    private inline fun <T> p(block: () -> ApiPageResp<T>) = call({ ApiPageResp<T>() }, block)

    /**
     * Builds the map from the runtime class of req. The later non-override methods instead pass a
     * TypeToken of the declared request type.
     */
    private fun map(req: Any) = GsonHelper.toFormMap(req, req.javaClass)

    /**
     * These are getters, not stored values, so each access calls getInstance() again. Because they
     * are read inside the wrapper's block, the API is looked up at the moment the request runs.
     */
    private val account get() = getInstance().accountApi()
    private val melno get() = getInstance().melnoRel()

    /**
     * These account methods are not overrides, so they exist only on ApiRepository and not on
     * ApiService.
     */
    suspend fun login(req: LoginReq) = r { account.login(req) }
    suspend fun fastLogin(req: FastLoginReq) = r { account.loginByPhoneToken(req) }
    suspend fun loginWithPassword(req: LoginPwdReq) = r { account.loginByPassword(req) }
    suspend fun register(req: RegisterReq) = r { account.registerByPhone(req) }
    suspend fun resetPassword(req: ResetPwdReq) = r { account.resetPassword(req) }
    suspend fun updateUser(req: UserReq) = r { account.updateMemberDetail(req) }
    suspend fun fetchProfile(): ApiResp<User> = r { account.getMemberDetail() }
    /**
     * deleteAccount and logout both reach account.logOff; logout is the one declared by
     * ApiService.
     */
    suspend fun deleteAccount() = r { account.logOff() }
    override suspend fun logout() = r { account.logOff() }
    override suspend fun wxLogin(req: WxLoginReq) = r { melno.loginWithWeChat(req) }

    /** Saves fileUrl under parent (the temp dir when null), named by its last path segment. */
    override suspend fun downloadFile(fileUrl: String, parent: String?): File? = try {
        val body = getInstance().fileDownloadApi().downloadFile(fileUrl).body()
        // use closes the response body after the copy, even if writing the file throws.
        body?.use {
            // The file is named only by the URL's last path segment, so two URLs ending in the
            // same segment write to the same file. outputStream() replaces any existing file of
            // that name.
            val file = File(parent ?: System.getProperty("java.io.tmpdir"), PriceFormatter.lastPathSegment(fileUrl))
            file.outputStream().use { out -> it.byteStream().copyTo(out) }
            file
        }
    } catch (e: IOException) {
        // Network and disk errors both become null, so callers cannot tell them apart from a
        // missing body.
        null
    }

    /** Used by the share screen to fetch the share image: the local path of the downloaded file. */
    override suspend fun uploadFile(fileUrl: String): String? = downloadFile(fileUrl)?.absolutePath
    override suspend fun getOssAuth() = r { melno.getOssAuth() }
    override suspend fun getBalanceBrief() = r { melno.getBalanceBrief() }
    /**
     * Requests passed through map are sent as key/value maps; requests not passed through map are
     * handed to the API object as they are.
     */
    override suspend fun getBalanceLogs(req: BalanceLogReq) = p { melno.listBalanceLogs(map(req)) }
    override suspend fun getWithdrawBalance() = r { melno.getWithdrawBalanceInfo() }
    /**
     * v serves endpoints whose answer carries no data; the result is cast to ApiResp<Void> for the
     * interface type.
     */
    override suspend fun withdrawBalance(req: WithdrawReq) = v { melno.createWithdraw(req) }
    override suspend fun getRechargeInfo(unboxingAmount: String?) = r { melno.getRechargeInfo(unboxingAmount) }
    override suspend fun rechargeBalance(req: RechargeReq) = r { melno.rechargeBalance(req) }
    override suspend fun pay(req: PayReq) = r { melno.payOrder(req) }
    override suspend fun getHotBoxes() = p { melno.listAllBoxes() }
    override suspend fun getRecommendedBoxes(req: PageReq) = p { melno.listRecommendedBoxes(map(req)) }
    override suspend fun getBoxes(req: PageReq) = p { melno.listBoxes(map(req)) }
    override suspend fun getBoxVideos(req: BoxVideoReq) = p { melno.listBoxVideos(map(req)) }
    /**
     * searchBoxes and getBoxes reach the same listBoxes endpoint and differ only in the request
     * type that is mapped.
     */
    override suspend fun searchBoxes(req: BoxReq) = p { melno.listBoxes(map(req)) }
    override suspend fun getBoxDetail(id: String) = r { melno.getBox(id) }
    override suspend fun getBoxList(req: BoxReq) = p { melno.listBoxDetails(map(req)) }
    override suspend fun getBoxProducts(orderId: String) = r { melno.getOpenBoxProducts(orderId) }
    override suspend fun getBoxContinuousRules(boxId: String) = r { melno.getBoxContinuousRules(boxId) }
    override suspend fun updateBox(boxId: String) = v { melno.checkBoxStock(boxId) }
    override suspend fun getBoxShare() = r { melno.getBoxShare() }
    override suspend fun payBoxOrder(req: BoxOrderReq) = r { melno.openLuckyBag(req) }
    override suspend fun createSwapOrder(req: SwapReq) = r { melno.prepareChangeLuckyBag(req) }
    override suspend fun paySwapOrder(req: SwapReq) = r { melno.changeLuckyBag(req) }
    override suspend fun getSwapConfig() = r { melno.getSwapConfig() }
    override suspend fun getNorveLorDetail(orderId: String) = r { melno.getSwapDetail(orderId) }
    override suspend fun createBoxOrder(req: BoxOrderReq) = r { melno.getOpenLuckyBagInfo(req) }
    override suspend fun getWinnerList(req: WinnerReq) = p { melno.listWinnersByBox(map(req)) }
    override suspend fun getBoxPointsConfig() = r { melno.getBoxPointsConfig() }
    override suspend fun checkStatus() = r { account.checkAuthentication() }
    override suspend fun checkAvailable() = r { account.hasUnreadMessages() }
    override suspend fun getUnboxingRecords(req: UnboxingRecordReq) = p { melno.listUnboxingRecords(map(req)) }
    override suspend fun getUnboxingDanmaku(boxId: String?, unboxingTime: String?) = r { melno.listDanmaku(boxId, unboxingTime) }
    override suspend fun submitBreakdown(req: BreakdownOrderReq) = r { melno.resolveBreakdown(req) }
    override suspend fun getBreakdownOrderInfo(req: BreakdownOrderReq) = r { melno.submitResolve(req) }
    override suspend fun getBreakdownOrder(orderId: String) = r { melno.getBreakdownOrder(orderId) }
    /**
     * Although it takes a PageReq, this uses r rather than p, so its failure fallback is a plain
     * ApiResp.
     */
    override suspend fun getBreakdownOrders(req: PageReq) = r { melno.getResolveRecordList(map(req)) }
    override suspend fun submitOrder(req: OrderReq) = r { melno.createIntegralOrder(req) }
    override suspend fun getOrderDetail(req: OrderReq) = r { melno.createIntegralOrderInfo(req) }
    override suspend fun confirmGoods(req: OrderReq) = r { melno.checkIntegralEnough(req) }
    override suspend fun getOrderInfo(req: OrderReq) = r { melno.prepareOrder(req) }
    override suspend fun toPayOrder(req: OrderReq) = r { melno.createOrder(req) }
    override suspend fun checkOrderStatus(orderId: String) = r { melno.getOrderStatus(orderId) }
    /**
     * The bare id is wrapped in a CancelOrderReq. This reaches the same cancelOrder endpoint as
     * closeOrder and cancelOrder.
     */
    override suspend fun deleteOrder(orderId: String) = v { melno.cancelOrder(CancelOrderReq(orderId)) }
    override suspend fun getLogistics(orderId: String) = r { melno.getLogisticsDetail(orderId) }
    override suspend fun getLogisticPacks(orderId: String) = r { melno.getOrderLogistics(orderId) }
    override suspend fun getGivePoints() = r { melno.getGivePoints() }
    override suspend fun givePoints(req: GivePointsReq) = v { melno.giveIntegral(req) }
    override suspend fun getOrders(req: UserOrderReq) = p { melno.listOrders(map(req)) }
    override suspend fun closeOrder(req: CancelOrderReq) = v { melno.cancelOrder(req) }
    override suspend fun getPointsRule() = r { melno.listPointsRanges() }
    override suspend fun getPoints() = r { melno.getPointsDetail() }
    /**
     * The request is mapped like a paged query, but the result goes through r, not p.
     */
    override suspend fun getPointsLog(req: PointsLogReq) = r { melno.listPointsLogs(map(req)) }
    override suspend fun getAfterSaleDetail(orderId: String) = r { melno.getAfterSaleDetail(orderId) }
    override suspend fun getAfterSaleList(req: AfterSaleReq) = p { melno.listAfterSales(map(req)) }
    override suspend fun usableCoupons(req: CouponReq) = p { melno.listCouponsByOrder(map(req)) }
    override suspend fun getCouponList(req: PageReq) = p { melno.listCoupons(map(req)) }
    override suspend fun getUserCoupons(req: UserCouponReq) = p { melno.listMyCoupons(map(req)) }
    override suspend fun claimCoupon(req: CouponGetReq) = v { melno.createCoupon(req) }
    override suspend fun getAdList(req: AdReq) = p { melno.listAds(map(req)) }
    override suspend fun savePortrait(req: TagReq) = v { melno.submitMemberTag(req) }
    override suspend fun syncCollection() = v { melno.receivePrize() }
    override suspend fun changePhone(req: BindMobile) = r { melno.bindMobile(req) }
    override suspend fun submitRealInfo(req: RealIdentityReq) = r { account.submitAuthentication(req) }
    override suspend fun getStringConfig() = r { melno.getBoxSharePrize() }
    override suspend fun getTextContent(id: String) = r { melno.getThemeProtocolText(id) }
    override suspend fun checkFavorite(req: FavoriteReq) = r { melno.toggleFavoriteDisplay(req) }
    override suspend fun updateFavorite(req: FavoriteReq) = v { melno.createFavorite(req) }
    override suspend fun getFavorites(req: FavoriteListReq) = p { melno.listFavorites(map(req)) }
    override suspend fun getNotices(pageReq: PageReq) = p { account.getUserMessages(map(pageReq)) }
    override suspend fun getMessages(pageReq: PageReq) = p { account.getOrderMessages(map(pageReq)) }
    override suspend fun getDictData(key: String) = r { melno.getDictData(key) }
    override suspend fun getLinkConfig(type: Int) = r { melno.listConfigLinks(type) }
    override suspend fun getSmsCode(mobile: String) = r { account.sendRegisterSms(mobile) }
    override suspend fun sendMobileCode(mobile: String) = v { melno.sendBindSms(mobile) }
    override suspend fun getRank(req: WinnerReq) = p { melno.listWinners(map(req)) }
    override suspend fun getThemeList(req: ThemeProductReq) = p { melno.listThemeProducts(map(req)) }
    override suspend fun getThemeProducts(category: Int) = r { melno.listThemes(category) }
    override suspend fun getPrizeList(req: MallProductReq) = p { melno.listProducts(map(req)) }
    override suspend fun getPrizeDetail(id: String) = r { melno.getProductDetail(id) }
    override suspend fun mallSearch(req: PageReq) = p { melno.listProducts(map(req)) }
    override suspend fun getMallProducts(req: PageReq) = p { melno.listRecommendedProducts(map(req)) }
    override suspend fun getSpecifications(id: String) = r { melno.getSpecifications(id) }
    override suspend fun getAddressList(req: PageReq) = p { melno.listAddresses(map(req)) }
    override suspend fun getCityList(req: DistrictReq) = p { melno.listDistricts(map(req)) }
    override suspend fun getFastRecycleList(req: DraroRiaProductReq) = p { melno.listResellProducts(map(req)) }
    override suspend fun createQuickRecycleOrder(req: ResellOrder) = r { melno.createResellOrder(req) }
    override suspend fun getQuickRecycleDetail(orderId: String) = r { melno.getResellRecord(orderId) }
    /**
     * filterNotNull drops missing ids, so [a, null, b] sends [a, b], and a list of only nulls
     * sends an empty list.
     */
    override suspend fun getRecycleOrderByIds(req: List<String?>) = r { melno.prepareResellOrder(req.filterNotNull()) }
    override suspend fun getProductReselling(req: DraroRiaRecordReq) = p { melno.listDraroRiaProducts(map(req)) }
    override suspend fun getGiftProduct(req: PageReq) = p { melno.listSendableGifts(map(req)) }
    override suspend fun getGiftProductList(req: PageReq) = p { melno.listPrizeGifts(map(req)) }
    override suspend fun getGiftProductPage(req: PageReq) = p { melno.listSentGifts(map(req)) }
    override suspend fun getMyWarehouse(req: UserProductReq) = p { melno.listUserProducts(map(req)) }
    override suspend fun getUserProducts(req: PageReq) = p { melno.listUserProducts(map(req)) }
    override suspend fun getProductStock(req: StockReq) = r { melno.createStock(req) }
    override suspend fun getProductBySpecification(req: StockReq) = r { melno.changeStock(req) }
    override suspend fun getProductStockList(productId: String) = r { melno.listProductStocks(productId) }
    override suspend fun createDeliverOrder(req: ReceiveProductReq) = r { melno.createReceiveProductOrder(req) }
    override suspend fun getReceiveProductOrder(req: ReceiveProductReq) = r { melno.prepareCreateBag(req) }
    override suspend fun getGiftRecordList(req: GiftRecordReq) = p { melno.listGiftRecords(map(req)) }
    /**
     * The request object is passed unmapped, and the reply is handled as a page through p.
     */
    override suspend fun createSwapOrderBySku(req: SwapProductReq) = p { melno.listSwapProducts(req) }
    override suspend fun getSwapProduct(req: SwapProductDetailReq) = r { melno.getSwapProductDetail(req) }
    override suspend fun getSwapSkuStock(req: SwapSkuReq) = r { melno.listSwapSkus(req) }
    override suspend fun getRecycleTableList(req: DraroRiaRecordReq) = p { melno.listResellRecords(map(req)) }
    override suspend fun createGiftOrder(req: SendGiftReq) = r { melno.sendGift(req) }
    override suspend fun getGiftOrderDetail(recordId: String) = r { melno.getReceivedGiftDetail(recordId) }
    /**
     * The request starts only once the returned LiveData has an active observer. It emits a single
     * response, so repeating the call needs a new LiveData from another call to this method.
     */
    override fun saveAddress(req: AddressReq): LiveData<ApiResp<Void>> = liveData { emit(v { melno.createAddress(req) }) }
    override fun updateAddress(req: AddressReq): LiveData<ApiResp<Void>> = liveData { emit(v { melno.updateAddress(req) }) }
    override fun deleteAddress(addressId: String): LiveData<ApiResp<Void>> = liveData { emit(v { melno.deleteAddress(addressId) }) }
    override suspend fun getCategoryList(req: CategoryReq) = r { melno.listCategories(map(req)) }
    override suspend fun saveSpec(req: SaveSpecReq) = v { melno.prepareSaveBag(req) }
    override suspend fun appVersion() = r { melno.listAppVersions() }
    override suspend fun validReceiptCode(req: ReceiptReq) = v { melno.confirmReceiving(req) }
    /**
     * Same LiveData pattern as the address methods: one emitted response per returned LiveData.
     */
    override fun requestVerificationCode(mobile: String): LiveData<ApiResp<Void>> = liveData { emit(v { melno.sendSms(mobile) }) }


    /**
     * In this method and the ones below, getInstance() and toFormMap run before p or r. An
     * IOException or HttpException from them is therefore not turned into a failed response.
     */
    suspend fun getShipNotificationList(req: PageReq): ApiPageResp<Notification> {
        val accountApi: AccountApi = getInstance().accountApi()
        // The TypeToken fixes the map to PageReq's declared type, unlike map(), which uses the
        // runtime class.
        val map = GsonHelper.toFormMap(req, object : TypeToken<PageReq>() {}.type)
        return p { accountApi.getOrderMessages(map) }
    }

    /**
     * Takes a record id and reaches the same getReceivedGiftDetail endpoint as getGiftOrderDetail.
     */
    suspend fun getGiftRecordDetailV2(record: String): ApiResp<GiftRecord> {
        val melnoRel: MelnoRel = getInstance().melnoRel()
        return r { melnoRel.getReceivedGiftDetail(record) }
    }


    suspend fun getUserProductList(req: UserProductReq): ApiPageResp<UserProduct> {
        val melnoRel: MelnoRel = getInstance().melnoRel()
        val map = GsonHelper.toFormMap(req, object : TypeToken<UserProductReq>() {}.type)
        return p { melnoRel.listUserProducts(map) }
    }

    /**
     * GameApi is used only by verifyAccount and getSaleConfig.
     */
    suspend fun verifyAccount(req: AccountVerifyReq): ApiResp<Boolean> {
        val gameApi: GameApi = getInstance().gameApi()
        return r { gameApi.checkGameAccount(req) }
    }

    suspend fun cancelOrder(req: CancelOrderReq): ApiResp<Void> {
        val melnoRel: MelnoRel = getInstance().melnoRel()
        return v { melnoRel.cancelOrder(req) }
    }

    /**
     * Reaches the same endpoint as getBoxContinuousRules, with the result type written out.
     */
    suspend fun getBoxContinuousRuleList(boxId: String): ApiResp<List<BoxContinuousRule>> {
        val melnoRel: MelnoRel = getInstance().melnoRel()
        return r { melnoRel.getBoxContinuousRules(boxId) }
    }

    /**
     * This is the only override in this group; the other methods below exist only on
     * ApiRepository.
     */
    override suspend fun getGiftRecordDetail(req: GiftRecordeDetailReq): ApiResp<GiftRecord> {
        val melnoRel: MelnoRel = getInstance().melnoRel()
        val map = GsonHelper.toFormMap(req, object : TypeToken<GiftRecordeDetailReq>() {}.type)
        return r { melnoRel.getGiftRecordDetail(map) }
    }

    suspend fun getSaleConfig(): ApiResp<List<SaleConfig>> {
        val gameApi: GameApi = getInstance().gameApi()
        return r { gameApi.getSaleConfigs() }
    }

    /**
     * Reaches the same getSwapDetail endpoint as getNorveLorDetail.
     */
    suspend fun getNorveLorOrderDetail(orderId: String): ApiResp<NorveLorDetail> {
        val melnoRel: MelnoRel = getInstance().melnoRel()
        return r { melnoRel.getSwapDetail(orderId) }
    }

    /**
     * Reaches the same checkAuthentication endpoint as checkStatus.
     */
    suspend fun verifyRealIdentity(): ApiResp<Boolean> {
        val accountApi: AccountApi = getInstance().accountApi()
        return r { accountApi.checkAuthentication() }
    }

    /**
     * Uses r, not v, so the endpoint's return type must already be ApiResp<Void> for T to infer as
     * Void. It reaches the same endpoint as updateUser.
     */
    suspend fun changeUserInfo(req: UserReq): ApiResp<Void> {
        val accountApi: AccountApi = getInstance().accountApi()
        return r { accountApi.updateMemberDetail(req) }
    }

    /**
     * Reaches the same listBoxDetails endpoint as getBoxList, but builds the map from
     * TypeToken<BoxReq> instead of the runtime class.
     */
    suspend fun getBoxDetailList(req: BoxReq): ApiPageResp<Box> {
        val melnoRel: MelnoRel = getInstance().melnoRel()
        val map = GsonHelper.toFormMap(req, object : TypeToken<BoxReq>() {}.type)
        return p { melnoRel.listBoxDetails(map) }
    }
}
