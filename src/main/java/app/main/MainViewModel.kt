/*
 * Holds the screen state for buying box draws with coupons, showing points, danmaku and themes,
 * and picking warehouse products for exchange, and exposes the server calls as LiveData. Most
 * fetch methods create a fresh MutableLiveData, launch a coroutine in viewModelScope that awaits
 * remoteSource, set the result once and return the LiveData at once, so observers get nothing
 * until the call ends. A purchase runs selectBox first, which builds the order request, then
 * setSelectedCoupon, setOrderIds and calculatePayAmount fill it in, createPayOrder sends it and
 * keeps the returned order id, and checkOrderPaid and fetchBoxOpenedProducts follow with that id.
 * Product selection goes through buildSelectedProducts, which writes the quantity, amount and
 * origin fields that the getters read. Long-lived LiveData fields for danmaku, point digits, the
 * selected box and continuous rules are filled as side effects of fetches and observed separately.
 */
package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.melnovik.NumChar
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.AppVersion
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.Danmaku
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.model.GiftProduct
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.Points
import com.melnorel.dxrepository.data.model.SwapConfig
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.model.ThemeProduct
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.ThemeProductReq
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(dataManager: DataManager) : DataViewModel(dataManager) {
    /**
     * Replaced by refreshBoxDanmakus and observed through observeDanmakus. The id of its first
     * item is sent as the cursor for the next refresh.
     */
    private val danmakuList: MutableLiveData<List<Danmaku>?> = MutableLiveData<List<Danmaku>?>()
    /**
     * One NumChar per element of the points amount, each paired with its position, filled by
     * fetchUserPoints.
     */
    private val pointChars: MutableLiveData<List<NumChar>?> = MutableLiveData<List<NumChar>?>()
    private val selectedBox: MutableLiveData<Box?> = MutableLiveData<Box?>()
    /**
     * Filled by loadBoxOpenRules with the first rule already marked selected.
     */
    private val continuousRules: MutableLiveData<List<BoxContinuousRule>?> =
        MutableLiveData<List<BoxContinuousRule>?>()
    /**
     * Cleared to null by selectBox whenever a new box is chosen.
     */
    val orderMessage: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * Created only by selectBox. calculatePayAmount, fetchBoxCoupons, createPayOrder and
     * setOrderIds all read it, so calling any of them before the first selectBox throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _orderReq: BoxOrderReq
    /**
     * Order id from the last createPayOrder response, exposed as orderIdStr.
     */
    private var payOrderId: String? = null

    /**
     * 当前选择的优惠券
     */
    private var selectedCoupon: Coupon? = null

    /**
     * 计算出的支付金额
     */
    private var payAmount: Float = 0f
    /**
     * Quantity of selected warehouse products, written by buildSelectedProducts or
     * setSelectedQuantity and cleared by resetSelection.
     */
    private var selectedQuantity: Int = 0
    /**
     * Summed price of the selected products, kept the same way as selectedQuantity.
     */
    private var selectedAmount = 0f

    /**
     * One Origin per selected product id, built by buildSelectedProducts. It stays null until that
     * method or setSelectedOrigins runs.
     */
    private var selectedOrigins: List<SwapReq.Origin>? = null

    /**
     * Each call makes a new LiveData and a new request, so repeated calls do not share results.
     */
    fun fetchDictData(key: String): LiveData<ApiResp<DictData>> {
        val liveData = MutableLiveData<ApiResp<DictData>>()
        viewModelScope.launch {
            liveData.setValue(remoteSource.getDictData(key))
        }
        return liveData
    }

    //当前刷新状态
    private var refreshState = MutableLiveData<Boolean?>()
    /**
     * A single shared flag that callers set and observe. It holds null until setRefreshState is
     * first called.
     */
    fun getRefreshState(): LiveData<Boolean?> {
        return refreshState
    }

    fun setRefreshState(isRefreshed: Boolean?) {
        // Stores the value as given, null included. setValue requires the main thread.
        refreshState.setValue(isRefreshed)
    }

    /**
     * 选择机厅并重置订单请求
     *
     * @param box 购买的机厅对象
     */
    fun selectBox(box: Box) {
        // boxId backs boxIdStr. Replacing the whole request drops the count and coupon ids left
        // from a previously chosen box.
        boxId = box.id
        selectedBox.setValue(box)
        _orderReq = BoxOrderReq()
        _orderReq.boxId = box.id
        // Clearing the coupon keeps the next calculatePayAmount from applying a coupon picked for
        // another box. payAmount itself keeps its old value until that method runs again.
        selectedCoupon = null
        orderMessage.setValue(null)
    }


    /**
     * 计算支付金额 有优惠券的时候就使用优惠券优惠
     */
    fun calculatePayAmount(pointCount: Int, pointPrice: Float) {
        // Only the count goes into the order request. pointPrice is used only to derive payAmount.
        _orderReq.count = pointCount
        // A discount-type coupon scales the price by amountValue tenths. For example, price 100
        // with amountValue 8 gives 100 × 8 × 0.1 = 80.
        if (selectedCoupon != null && selectedCoupon!!.isDiscountType()) {
            payAmount = pointPrice * selectedCoupon!!.amountValue * 0.1f
        } else {
            // Any other coupon is subtracted as a flat amount, and no coupon subtracts 0. For
            // example, price 100 with amountValue 20 gives 80.
            payAmount = pointPrice - (if (selectedCoupon == null) 0 else selectedCoupon!!.amountValue).toFloat()
        }
    }

    /**
     * 查询订单是否已经支付
     *
     * @param orderId 订单号
     * @return LiveData<ApiResp<Boolean>>
     */
    fun checkOrderPaid(orderId: String): LiveData<ApiResp<Boolean>> {
        // Takes the id as given. orderIdStr supplies the id kept from createPayOrder.
        val liveData = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            liveData.setValue(remoteSource.checkOrderStatus(orderId))
        }
        return liveData
    }

    private var boxId: String? = null
    /**
     * Returns "" until selectBox has stored an id.
     */
    val boxIdStr: String
        get() = if (boxId == null) "" else boxId!!

    /**
     * 获取用户可用优惠券
     *
     * @param req 请求参数
     * @return LiveData<ApiPageResp<Coupon>>
     */
    fun fetchBoxCoupons(req: CouponReq): LiveData<ApiPageResp<Coupon>> {
        val liveData = MutableLiveData<ApiPageResp<Coupon>>()
        viewModelScope.launch {
            // Reads _orderReq afterwards, so selectBox must have run first.
            val respData = remoteSource.usableCoupons(req)
            //回显优惠券是否选中了
            if (respData.isSuccess && !(_orderReq.couponIds == null || _orderReq.couponIds!!.isEmpty())) {
                val ids = _orderReq.couponIds
                if (ids != null) {
                    if (respData.data != null) {
                        if (respData.data!!.list != null) {
                            for (coupon in respData.data!!.list!!) {
                                if (ids != null) {
                                    for (id in ids!!) {
                                        // Marks a coupon selected exactly when its id is among the
                                        // order's coupon ids. With ids [a, c] and coupons a, b, c,
                                        // only a and c end up selected.
                                        coupon!!.isSelect = coupon.id in ids
                                    }
                                }
                            }
                        }
                    }
                }
            }
            liveData.setValue(respData)
        }
        return liveData
    }

    /**
     * 获取机厅列表
     *
     * @param req 请求参数
     * @return LiveData<ApiPageResp<Box>>
     */
    fun fetchActivityBoxList(req: BoxReq): LiveData<ApiPageResp<Box>> {
        val liveData = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            liveData.setValue(remoteSource.getBoxes(req))
        }
        return liveData
    }

    /**
     * Repeats the hot boxes so the list is long enough to scroll. A failed or empty response is
     * passed on unchanged.
     */
    fun fetchAllBoxes(): LiveData<ApiPageResp<Box>> {
        val liveData = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            val response = remoteSource.getHotBoxes()
            if (response.isSuccess) {
                val boxes = response.data?.list ?: emptyList()
                if (!boxes.isEmpty()) {
                    val list = boxes.toMutableList()
                    // 不足 6 个时循环补齐
                    while (list.size < 6) {
                        list.addAll(boxes.take(boxes.size))
                    }
                    // Then doubles the padded list. 2 boxes end as 12 items, 4 boxes as 16, and 1
                    // box as 12.
                    list.addAll(list.subList(0, list.size))
                    response.data?.list = list
                }
            }
            liveData.setValue(response)
        }
        return liveData
    }

    /**
     * Returns five back-to-back copies of the hot boxes with the original run in the middle, so 3
     * boxes become 15 items. A failed or empty response is passed on unchanged.
     */
    fun fetchAllBoxes2(): LiveData<ApiPageResp<Box>> {
        val liveData = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            val response = remoteSource.getHotBoxes()
            if (response.isSuccess) {
                val boxes = response.data?.list ?: emptyList()
                if (!boxes.isEmpty()) {
                    val list = boxes.toMutableList()
                    // Two copies go in front and, below, two more at the end.
                    list.addAll(0, boxes)
                    list.addAll(0, boxes)
                    list.addAll(boxes)
                    list.addAll(boxes)
                    response.data?.list = list
                }
            }
            liveData.setValue(response)
        }
        return liveData
    }

    //获取当前选中的优惠券
    fun getSelectedCoupon(): Coupon? {
        return selectedCoupon
    }

    //抢优惠券
    fun rushTicket(req: CouponGetReq): LiveData<ApiResp<Void>> {
        val liveData = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            liveData.setValue(remoteSource.claimCoupon(req))
        }
        return liveData
    }

    //支付订单
    fun createPayOrder(payType: Int): LiveData<ApiResp<PayOrder>> {
        // payType joins the boxId, count and coupon ids already put in the same request by
        // selectBox, calculatePayAmount and setOrderIds.
        _orderReq.payType = payType
        val liveData = MutableLiveData<ApiResp<PayOrder>>()

        viewModelScope.launch {
            // Sends the request object held by this view model. Anything that changes _orderReq
            // before the call runs also changes what is sent.
            val response = remoteSource.payBoxOrder(_orderReq)
            val payOrder = response.data
            // A response without data clears any earlier id, so orderIdStr then returns "".
            payOrderId = if (payOrder == null) null else payOrder!!.orderId
            liveData.setValue(response)
        }
        return liveData
    }

    val orderIdStr: String
        get() = if (payOrderId == null) "" else payOrderId!!

    /**
     * 获取已开出物品
     *
     * @param orderId 订单号
     * @return LiveData<ApiResp<List < BoxProduct>>>
     */
    fun fetchBoxOpenedProducts(orderId: String): LiveData<ApiResp<List<BoxProduct>>> {
        val liveData = MutableLiveData<ApiResp<List<BoxProduct>>>()
        viewModelScope.launch {
            // The orderId is passed in by the caller. orderIdStr holds the id kept from the last
            // createPayOrder.
            val response = remoteSource.getBoxProducts(orderId)
            liveData.setValue(response)
        }
        return liveData
    }

    /**
     * The last result of calculatePayAmount, or 0 before the first call.
     */
    val payAmountValue: Float
        get() = payAmount

    fun setSelectedCoupon(selectedCoupon: Coupon?) {
        // Does not recompute payAmount. Call calculatePayAmount afterwards for the new coupon to
        // take effect.
        this.selectedCoupon = selectedCoupon
    }

    fun setOrderIds(ids: List<String>?) {
        // These ids are sent by createPayOrder and used by fetchBoxCoupons to re-mark the selected
        // coupons. selectBox must have run first.
        _orderReq.couponIds = ids
    }

    /**
     * 获取分类列表
     *
     * @param req 请求参数
     * @return LiveData<ApiResp<List < Category>>>
     */
    fun fetchCategoryPage(req: CategoryReq): LiveData<ApiResp<List<Category>>> {
        val liveData: MutableLiveData<ApiResp<List<Category>>> =
            MutableLiveData<ApiResp<List<Category>>>()
        viewModelScope.launch {
            liveData.setValue(remoteSource.getCategoryList(req))
        }
        return liveData
    }


    fun fetchRecommendBoxPage(req: PageReq): LiveData<ApiPageResp<Box>> {
        val liveData = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            liveData.setValue(remoteSource.getRecommendedBoxes(req))
        }
        return liveData
    }

    fun fetchMainMallThemes(): LiveData<ApiResp<List<Theme>>> {
        val liveData = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch {
            // SHOP is the type argument for mall themes.
            val response = remoteSource.getThemeProducts(SHOP)
            if (response.isSuccess) {
                val data = response.data
                if (data != null && !data.isEmpty()) {
                    // A special first theme is always dropped from the mall list. For example,
                    // [special, A, B] becomes [A, B].
                    if (data!![0].isSpecial) {
                        response.data = data.subList(1, data.size)
                    }
                }
            }
            liveData.setValue(response)
        }
        return liveData
    }

    //机厅主题
    fun fetchMainBoxThemes(): LiveData<ApiResp<List<Theme>>> {
        val liveData = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch {
            // UnBOX is the type argument for box themes.
            val response = remoteSource.getThemeProducts(UnBOX)
            if (response.isSuccess) {
                val data = response.data
                if (data != null && !data.isEmpty()) {
                    // A special first theme is dropped only when isLoggedIn() is false, so
                    // logged-in users keep it.
                    if (data!![0].isSpecial && !isLoggedIn()) {
                        response.data = data.subList(1, data.size)
                    }
                }
            }
            liveData.setValue(response)
        }
        return liveData
    }

    fun fetchMallProductPage(req: PageReq): LiveData<ApiPageResp<MallProduct>> {
        val liveData = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            liveData.setValue(remoteSource.getMallProducts(req))
        }
        return liveData
    }

    //优惠券
    fun fetchBoxCouponPage(req: PageReq): LiveData<ApiPageResp<Coupon>> {
        val liveData = MutableLiveData<ApiPageResp<Coupon>>()
        viewModelScope.launch {
            liveData.setValue(remoteSource.getCouponList(req))
        }
        return liveData
    }

    fun fetchGiftProducts(req: PageReq): LiveData<ApiPageResp<GiftProduct>> {
        val liveData = MutableLiveData<ApiPageResp<GiftProduct>>()
        viewModelScope.launch {
            liveData.setValue(remoteSource.getGiftProductList(req))
        }
        return liveData
    }

    //用户信息
    val userInfo: LiveData<User>
        get() {
            // Each read of userInfo launches a profile fetch and returns getUser() at once,
            // without waiting for that fetch.
            viewModelScope.launch {
                userRepository.fetchProfile()
            }
            return userRepository.getUser()
        }

    fun fetchUserPoints(): LiveData<ApiResp<Points>> {
        val liveData = MutableLiveData<ApiResp<Points>>()
        viewModelScope.launch {
            val response: ApiResp<Points> = remoteSource.getPoints()
            val points = response.data
            if (points != null) {
                // A present points object with a null amount sets pointChars to null. A response
                // without points leaves pointChars unchanged.
                pointChars.setValue(if (points.amount == null) null else points.amount!!
                    .mapIndexed { index, c ->
                        NumChar(index, c)
                    }
                )
            }
            liveData.setValue(response)
        }
        return liveData
    }

    fun observeContinuousRules(): LiveData<List<BoxContinuousRule>?> {
        // Returns the same LiveData on every call, filled by loadBoxOpenRules.
        return continuousRules!!
    }

    fun loadBoxOpenRules(boxId: String?): LiveData<ApiResp<List<BoxContinuousRule>>> {
        val liveData = MutableLiveData<ApiResp<List<BoxContinuousRule>>>()
        viewModelScope.launch {
            // A null box id is sent as "".
            val response = remoteSource.getBoxContinuousRules(boxId ?: "")
            val rules = response.data
            if (rules != null) {
                // Preselects the first rule. An empty list is published as is, and a response
                // without data leaves continuousRules unchanged.
                if (!rules.isEmpty()) rules!![0].isSelected = true
                continuousRules.setValue(rules)
            }
            liveData.setValue(response)
        }
        return liveData
    }

    fun observeDanmakus(): LiveData<List<Danmaku>?> {
        return danmakuList!!
    }

    val selectedBoxData: LiveData<Box?>
        get() = selectedBox

    val pointCharsLive: LiveData<List<NumChar>?>
        get() = pointChars

    fun fetchAppVersions(): LiveData<ApiResp<List<AppVersion>>> {
        val version = MutableLiveData<ApiResp<List<AppVersion>>>()
        viewModelScope.launch {
            version.setValue(remoteSource.appVersion())
        }
        return version
    }

    /**
     * 刷新弹幕
     */
    fun refreshBoxDanmakus(): LiveData<ApiResp<List<Danmaku>>> {
        val resultLiveData =
            MutableLiveData<ApiResp<List<Danmaku>>>()

        viewModelScope.launch {
            // The current top danmaku's id is sent as the cursor, and null on the first load.
            val currentTopDanmaku = danmakuList!!.getValue()?.firstOrNull()

            // 提交请求
            val response = remoteSource.getUnboxingDanmaku(
                null, currentTopDanmaku?.id
            )
            // On failure the old list is kept. On success the list is replaced even when data is
            // null.
            if (response.isSuccess) {
                danmakuList!!.setValue(response.data)
            }
            resultLiveData.setValue(response)
        }

        return resultLiveData
    }

    /**
     * 抢免费券
     *
     * @return LiveData<ApiResp<Void>>
     */
    fun receiveFreeCoupon(): LiveData<ApiResp<Void>> {
        val liveData = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            //发包
            liveData.setValue(remoteSource.syncCollection())
        }
        return liveData
    }

    /**
     * 更新选中项状态
     *
     * @param data 数据源
     * @return LiveData<Boolean>
     */
    fun setProductsSelected(
        data: List<UserProduct.Product>,
        isSelect: Boolean = true
    ): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // Sets every product to isSelect and then recomputes the totals. The LiveData then
            // receives whether all products are now selected.
            liveData.setValue(updateProductSelection(data, isSelect))
        }
        return liveData
    }

    fun fetchUserCoupons(req: UserCouponReq): LiveData<ApiPageResp<Coupon>> {
        val liveData: MutableLiveData<ApiPageResp<Coupon>> = MutableLiveData<ApiPageResp<Coupon>>()
        viewModelScope.launch {
            liveData.setValue(remoteSource.getUserCoupons(req))
        }
        return liveData
    }

    fun fetchUserBoxes(req: UserProductReq): LiveData<ApiPageResp<UserProduct.Product>> {
        val liveData = MutableLiveData<ApiPageResp<UserProduct.Product>>()
        viewModelScope.launch {
            val resp = remoteSource.getMyWarehouse(req)
            // Only the products of the first entry in the page list are kept. A missing data, a
            // missing list or an empty list all give an empty product list.
            val products = if (resp.data == null || resp.data!!
                    .list == null || resp.data!!
                    .list!!.isEmpty()
            ) emptyList<UserProduct.Product>()
            else resp.data!!.list!![0]
                .products ?: emptyList()
            // Paging fields are copied from the server page, and each becomes 0 when data is null.
            val pageResp =
                ApiPageResp.Page<UserProduct.Product>(
                    pageNum = if (resp.data == null) 0 else resp.data!!.pageNum,
                    list = products,
                    pageSize = if (resp.data == null) 0 else resp.data!!.pageSize,
                    total = if (resp.data == null) 0 else resp.data!!.total,
                    pages = if (resp.data == null) 0 else resp.data!!.pages
                )

            // The wrapper copies code, msg and timestamp so it carries the same status fields as
            // the server response.
            val finalResp = ApiPageResp<UserProduct.Product>()
            finalResp.code = resp.code
            finalResp.msg = resp.msg
            finalResp.timestamp = resp.timestamp
            finalResp.data = pageResp

            liveData.setValue(finalResp)
        }
        return liveData
    }

    fun fetchUserAllBoxes(req: UserProductReq): LiveData<ApiPageResp<UserProduct.Product>> {
        val liveData = MutableLiveData<ApiPageResp<UserProduct.Product>>()
        viewModelScope.launch {
            val resp = remoteSource.getMyWarehouse(req)
            val products = if (resp.data == null || resp.data!!
                    .list == null || resp.data!!
                    .list!!.isEmpty()
            ) emptyList<UserProduct.Product>()
            else resp.data!!.list!![0]
                .products ?: emptyList()

            val newProducts: MutableList<UserProduct.Product> =
                mutableListOf()
            // Keeps only products whose isBox is true. The paging fields below still describe the
            // unfiltered server page.
            for (product in products!!) {
                if (product!!.isBox) {
                    newProducts.add(product)
                }
            }

            val pageResp =
                ApiPageResp.Page<UserProduct.Product>(
                    pageNum = if (resp.data == null) 0 else resp.data!!.pageNum,
                    list = newProducts,
                    pageSize = if (resp.data == null) 0 else resp.data!!.pageSize,
                    total = if (resp.data == null) 0 else resp.data!!.total,
                    pages = if (resp.data == null) 0 else resp.data!!.pages
                )

            val finalResp = ApiPageResp<UserProduct.Product>()
            finalResp.code = resp.code
            finalResp.msg = resp.msg
            finalResp.timestamp = resp.timestamp
            finalResp.data = pageResp

            // postValue can be called from any thread and delivers on the main thread later. Every
            // other fetch here uses setValue.
            liveData.postValue(finalResp)
        }
        return liveData
    }

    fun fetchMallProducts(req: MallProductReq): LiveData<ApiPageResp<MallProduct>> {
        val liveData = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            liveData.setValue(remoteSource.getPrizeList(req))
        }
        return liveData
    }

    //获取用户兑换订单
    fun fetchUserOrders(req: UserOrderReq): LiveData<ApiPageResp<Order>> {
        val liveData = MutableLiveData<ApiPageResp<Order>>()
        viewModelScope.launch {
            liveData.setValue(remoteSource.getOrders(req))
        }
        return liveData
    }

    /**
     * Reflects the last buildSelectedProducts, setter call or resetSelection.
     */
    fun getSelectedAmount(): Float {
        return selectedAmount
    }

    fun getSelectedQuantity(): Int {
        return selectedQuantity
    }

    fun setSelectedQuantity(quantity: Int) { selectedQuantity = quantity }
    fun setSelectedAmount(amount: Float) { selectedAmount = amount }
    fun setSelectedOrigins(origins: List<SwapReq.Origin>?) { selectedOrigins = origins }

    fun resetSelection() {
        // Clears the amount and quantity only. selectedOrigins keeps its last list.
        selectedAmount = 0.0f
        selectedQuantity = 0
    }

    /**
     * 全选
     *
     * @param data     数据源
     * @param isSelect 是否全选
     */
    private suspend fun updateProductSelection(
        data: List<UserProduct.Product>,
        isSelect: Boolean
    ): Boolean {
        // Flags are changed on Dispatchers.Default. With isSelect false, any non-empty list
        // returns false.
        val isAllSelected =
            withContext(Dispatchers.Default) { //全选
                for (product in data) {
                    product.isSelected = isSelect
                }
                buildSelectedProducts(data)
            }
        return isAllSelected
    }

    /**
     * 更新选中项状态
     *
     * @param data 数据源
     * @return 是否全部选中
     */
    suspend fun buildSelectedProducts(data: List<UserProduct.Product>): Boolean {
        // Recounts from the products' own isSelected flags. For example, three products with two
        // selected at prices 10 and 5 give quantity 2, amount 15, two origins and a result of
        // false.
        val isSelectAll =
            withContext(Dispatchers.Default) { //选择兑换时更新选中状态
                var quantity = 0
                var amount = 0f
                val origins = mutableListOf<SwapReq.Origin>()
                for (product in data) {
                    if (product.isSelected) {
                        quantity++
                        amount += product.price
                        origins.add(SwapReq.Origin(product.id))
                    }
                }
                // These fields are written from the Dispatchers.Default thread, replacing the
                // previous totals.
                selectedQuantity = quantity
                selectedAmount = amount
                selectedOrigins = origins
                // An empty list returns false, and so does a partial selection.
                data.isNotEmpty() && quantity == data.size
            }
        return isSelectAll
    }

    /**
     * 检查是否全选
     *
     * @param data 数据源
     * @return LiveData<Boolean>
     */
    fun checkAllProductsSelected(data: List<UserProduct.Product>): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // Does not change any flags, only recomputes the totals and the all-selected state
            // from them.
            liveData.setValue(buildSelectedProducts(data))
        }
        return liveData
    }


    fun fetchThemes(): LiveData<ApiResp<List<Theme>>> {
        val liveData = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch {
            // Same request as fetchMainMallThemes, but without dropping a special first theme.
            liveData.setValue(remoteSource.getThemeProducts(SHOP))
        }
        return liveData
    }

    fun fetchAds(req: AdReq): LiveData<ApiPageResp<Ad>> {
        val liveData = MutableLiveData<ApiPageResp<Ad>>()
        viewModelScope.launch {
            liveData.setValue(remoteSource.getAdList(req))
        }
        return liveData
    }

    fun fetchSwapConfig(): LiveData<ApiResp<SwapConfig>> {
        val respLiveData = MutableLiveData<ApiResp<SwapConfig>>()
        viewModelScope.launch {
            respLiveData.setValue(remoteSource.getSwapConfig())
        }
        return respLiveData
    }

    fun getSelectedOriginsValue(): List<SwapReq.Origin>? {
        // Null until buildSelectedProducts or setSelectedOrigins has run.
        return selectedOrigins
    }

    fun fetchThemeProducts(req: ThemeProductReq): LiveData<ApiPageResp<ThemeProduct>> {
        val result = MutableLiveData<ApiPageResp<ThemeProduct>>()
        viewModelScope.launch {
            result.setValue(remoteSource.getThemeList(req))
        }
        return result
    }

    /**
     * 获取分类列表
     *
     * @param req 请求参数
     * @return LiveData<ApiResp<List < Category>>>
     */
    fun fetchCategoryPage2(req: CategoryReq): LiveData<ApiResp<List<Category>>> {
        val liveData: MutableLiveData<ApiResp<List<Category>>> =
            MutableLiveData<ApiResp<List<Category>>>()
        viewModelScope.launch {
            // Sends the same request as fetchCategoryPage and returns its own LiveData.
            liveData.setValue(remoteSource.getCategoryList(req))
        }
        return liveData
    }

    companion object {
        /**
         * Type arguments for getThemeProducts. UnBOX selects box themes and SHOP selects mall
         * themes.
         */
        private const val UnBOX = 2
        private const val SHOP = 1
    }
}

/**
 * Suspends in the caller's coroutine and fills the caller's LiveData instead of making one.
 * Assigning value is a setValue, so it must run on the main thread.
 */
suspend fun MainViewModel.recommendBoxListFetch(target: MutableLiveData<ApiPageResp<Box>>, req: PageReq){
    val response = remoteSource.getRecommendedBoxes(req)
    target.value = response
}

suspend fun MainViewModel.themeProductListFetch(target: MutableLiveData<ApiPageResp<ThemeProduct>>, req: ThemeProductReq){
    // Same contract as recommendBoxListFetch, using getThemeList.
    val response = remoteSource.getThemeList(req)
    target.value = response
}

suspend fun MainViewModel.receivingGiftListFetch(target: MutableLiveData<ApiPageResp<GiftProduct>>, req: PageReq){
    // Same contract as recommendBoxListFetch, using getGiftProductList.
    val response = remoteSource.getGiftProductList(req)
    target.value = response
}

/**
 * Unlike the other fetches here, this one posts the response (postValue) instead of setting it.
 */
suspend fun MainViewModel.userCouponListFetch(target: MutableLiveData<ApiPageResp<Coupon>>, req: UserCouponReq){
    val response = remoteSource.getUserCoupons(req)
    // postValue may be called from any thread, and the value reaches observers later on the main
    // thread.
    target.postValue(response)
}

suspend fun MainViewModel.swapConfigFetch(target: MutableLiveData<ApiResp<SwapConfig>>){
    // Assigns value directly, so, like the other setters here, it must run on the main thread.
    val response = remoteSource.getSwapConfig()
    target.value = response
}
