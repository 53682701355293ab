/*
 * A screen-level view model for a points mall that loads products, points, ads, categories and
 * order details from apiService and exposes each result as LiveData. Most loaders start a
 * coroutine in viewModelScope and return a new LiveData that stays empty until the response is
 * set. Long-lived state sits in private MutableLiveData fields with read-only getters, plus one
 * shared orderReq. That orderReq is filled by exchange or fillOrderReq and then read by
 * refreshOrderInfo, postOrderInfo, checkPointsExchange and submitExchangeOrder, so it must be
 * filled before any of them runs.
 */
package melnovik

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.melnovik.NumChar
import app.spec.SpecViewModel
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.model.Points
import com.melnorel.dxrepository.data.model.PointsRange
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

/**
 * Builds on SpecViewModel, whose userInfo, apiService and SKU/spec helpers are used below, and
 * adds the mall, points and order state held here.
 */
class MelnoVikViewModel(dataManager: DataManager) : SpecViewModel(dataManager) {
    private val _pointCharsLiveData = MutableLiveData<List<NumChar>?>()
    val pointCharsLiveData: LiveData<List<NumChar>?> get() = _pointCharsLiveData
    private val _pointsRangeLiveData = MutableLiveData<PointsRange?>()
    val pointsRangeLiveData: LiveData<PointsRange?> get() = _pointsRangeLiveData
    private val _orderInfoLiveData = MutableLiveData<OrderInfo?>()
    val orderInfoLiveData: LiveData<OrderInfo?> get() = _orderInfoLiveData
    /**
     * A single mutable request shared by the order flow. Each step writes into it or reads from it
     * rather than passing values along.
     */
    val orderReq = OrderReq()
    private val _favoriteLiveData = MutableLiveData<Boolean>()
    val favoriteLiveData: LiveData<Boolean> get() = _favoriteLiveData
    private val _messageLiveData = MutableLiveData<String?>()
    val messageLiveData: LiveData<String?> get() = _messageLiveData
    private val _badgeCountLiveData = MutableLiveData<Int?>()
    val badgeCountLiveData: LiveData<Int?> get() = _badgeCountLiveData
    /**
     * Set only by getHotPageList: firstCount is the number of recommended-box pages and
     * secondCount the number of mall-product pages in the combined list it emits.
     */
    var firstCount = 0
        private set
    var secondCount = 0
        private set
    var exchangeRate = 0.0
    /**
     * Unlike the other loaders this one uses postValue, so the value reaches observers on a later
     * main-thread pass.
     */
    fun getMallRecommendProductList(req: PageReq): LiveData<ApiPageResp<MallProduct?>?> {
        val result = MutableLiveData<ApiPageResp<MallProduct?>?>()
        viewModelScope.launch {
            result.postValue(apiService.getMallProducts(req))
        }
        return result
    }

    fun getMallProductList(req: MallProductReq): LiveData<ApiPageResp<MallProduct?>?> {
        val result =
            MutableLiveData<ApiPageResp<MallProduct?>?>()
        viewModelScope.launch {
            result.value = apiService.getPrizeList(req)
        }
        return result
    }

    fun getUserPoints(): LiveData<ApiResp<Points?>?> {
        val result = MutableLiveData<ApiResp<Points?>?>()
        viewModelScope.launch {
            val resp = apiService.getPoints()
            resp.data?.apply {
                // Each element of chars is paired with its position, so a three-element chars
                // becomes NumChar(0, …), NumChar(1, …), NumChar(2, …). If chars is null, the digit
                // list is set to null.
                _pointCharsLiveData.value = chars?.toList()?.mapIndexed { idx, it ->
                    NumChar(idx, it)
                }
            }
            // The raw response is emitted even when data is null, so callers still see failures.
            result.value = resp
        }
        return result
    }

    fun getExchangePointsRange(): LiveData<ApiResp<List<PointsRange?>?>?> {
        val result = MutableLiveData<ApiResp<List<PointsRange?>?>?>()
        viewModelScope.launch {
            result.value = apiService.getPointsRule()
        }
        return result
    }

    // number of box pages in the hot list
    fun getBoxPageCount(): Int = firstCount

    /**
     * Copies the user's contact and address fields from userInfo into orderReq, keeping its
     * product fields as they are.
     */
    fun fillOrderReq() {
        orderReq.userId = userInfo.userId
        orderReq.userName = userInfo.userName
        orderReq.mobile = userInfo.mobile
        orderReq.address = userInfo.address
        orderReq.detailAddress = userInfo.detailAddress
        //重新填写时，之前请求的订单信息重置
        _orderInfoLiveData.value = null
    }

    fun setPointsRange(data: PointsRange) {
        _pointsRangeLiveData.value = data
    }

    fun refreshOrderInfo(): LiveData<ApiResp<*>?> {
        val result = MutableLiveData<ApiResp<*>?>()
        viewModelScope.launch {
            val resp = apiService.getOrderDetail(orderReq)
            // Order info is published only on success, and updateFinalAmount runs on the returned
            // object before it is published. On failure, the previously published order info is
            // left unchanged.
            if (resp.isSuccess) {
                resp.data?.apply {
                    val orderInfo = this as OrderInfo
                    orderInfo.updateFinalAmount()
                }
                _orderInfoLiveData.value = resp.data as OrderInfo?
            }
            result.value = resp
        }
        return result
    }

    /**
     * Takes userId and productNum from orderReq, so orderReq must already be filled. It then
     * recomputes the amount and publishes the object.
     */
    fun postOrderInfo(orderInfo: OrderInfo) {
        orderInfo.apply {
            this.userId = orderReq.userId
            productNum = orderReq.quantity
            updateFinalAmount()
            _orderInfoLiveData.value = this
        }
    }

    fun checkPointsExchange(): LiveData<ApiResp<Boolean?>?> {
        val result =
            MutableLiveData<ApiResp<Boolean?>?>()
        viewModelScope.launch {
            result.value = apiService.confirmGoods(orderReq)
        }
        return result
    }

    fun getAdList(req: AdReq): LiveData<ApiPageResp<Ad?>?> {
        val result =
            MutableLiveData<ApiPageResp<Ad?>?>()
        viewModelScope.launch {
            result.value = apiService.getAdList(req)
        }
        return result
    }

    fun favoriteProduct(req: FavoriteReq, isFavo: Boolean): LiveData<ApiResp<Void?>?> {
        val result = MutableLiveData<ApiResp<Void?>?>()
        viewModelScope.launch {
            val resp = apiService.updateFavorite(req)
            result.value = resp
            // Favorite state flips only if the server call succeeds. For example, isFavo = true
            // becomes false on success but stays true on failure.
            _favoriteLiveData.value = if (resp.isSuccess) !isFavo else isFavo
        }
        return result
    }

    fun setMessage(msg: String?) {
        _messageLiveData.value = msg
    }

    fun setBadgeCount(count: Int) {
        _badgeCountLiveData.value = count
    }

    fun getProductCategory(req: CategoryReq):LiveData<ApiResp<List<Category>>>{
        val result = MutableLiveData<ApiResp<List<Category>>>()
        viewModelScope.launch {
            result.value = apiService.getCategoryList(req)
        }
        return result
    }

    fun getHotPageList():LiveData<List<List<Box>>>{
        val result = MutableLiveData<List<List<Box>>>()
        viewModelScope.launch {
            // recommended boxes, in pages of six
            val req0 = PageReq()
            // Asks for 24 boxes. Chunking by 6 then gives up to 4 pages; for example, 14 boxes
            // give pages of 6, 6 and 2.
            req0.pageSize = 6 * 4
            val page0 = apiService.getRecommendedBoxes(req0)
            var list0 = page0.data?.list?.chunked(3 * 2)
            // An empty or missing list becomes one empty page, so each section counts at least one
            // page.
            if (list0.isNullOrEmpty()) {
                list0 = listOf(emptyList())
            }
            // recommended mall products shown as boxes, in pages of six
            val req1 = PageReq().apply { pageSize = 6 * 4 }
            val page1 = apiService.getMallProducts(req1)
            var list1 = page1.data?.list?.map {
                // Mall products are converted to Box so both sections share one page type. A null
                // price becomes 0f.
                Box(
                    id = it.id,
                    image = it.mainIcon,
                    name = it.title,
                    price = it.price?.toFloat() ?: 0f,
                    type = -99
                )
            }?.chunked(3 * 2)
            if (list1.isNullOrEmpty()) {
                list1 = listOf(emptyList())
            }
            // The counts are stored before emitting, so observers can split the combined list at
            // firstCount. For example, 3 box pages plus 2 product pages give 5 pages with
            // firstCount = 3.
            firstCount=list0.size
            secondCount=list1.size
            result.value = list0+list1
        }
        return result
    }

    fun getMallProductDetail(productId:String):LiveData<ApiResp<MallProductDetail>>{
        val result = MutableLiveData<ApiResp<MallProductDetail>>()
        viewModelScope.launch {
            // The detail is emitted first. The favorite check runs afterwards in the same
            // coroutine, and a null result counts as not favorited.
            result.value = apiService.getPrizeDetail(productId)
            //同步下是否已收藏
            apiService.checkFavorite(FavoriteReq(productId,type = 1)).apply {
                _favoriteLiveData.value = data ?: false
            }
        }
        return result
    }

    // a stock load or an exchange check is under way
    private var busy = false

    fun isExchanging() = busy

    /** The SKUs or specs are not loaded yet: loadProductStock runs before exchange or buy. */
    fun requiresCheck() = isSelectionEmpty() || hasNoSpecifications()

    /** The product's SKUs (the cheapest in stock selected), then its specs: answers the SKUs' failure or the specs' response. */
    fun loadProductStock(productId: String): LiveData<ApiResp<*>> = MutableLiveData<ApiResp<*>>().also { out ->
        busy = true
        // Specs are requested only after the SKU response succeeds. The busy flag is cleared on
        // either branch just before the result is emitted.
        refreshSkus(productId).observeForever { r ->
            if (r.isSuccess) loadSpecList(productId).observeForever { busy = false; out.value = it }
            else { busy = false; out.value = r }
        }
    }

    /** Exchange of the selected SKU: the exchange page's order request, then the server's check that the points suffice. */
    fun exchange(): LiveData<ApiResp<Boolean>> = MutableLiveData<ApiResp<Boolean>>().also {
        val stock = getCurrentStock()
        orderReq.productId = stock.productId
        orderReq.skuId = stock.skuId
        // A quantity of 0 or less is sent as 1.
        orderReq.quantity = stock.quantity.coerceAtLeast(1)
        orderReq.limitQuantity = stock.stockCount
        // Runs after the product fields are set; it adds the user fields and clears any previously
        // published order info.
        fillOrderReq()
        busy = true
        // busy is cleared only after confirmGoods returns.
        viewModelScope.launch { it.value = apiService.confirmGoods(orderReq); busy = false }
    }

    /** The cash order for the selected SKU, with the quantity the spec sheet set (1 without it). */
    fun buyOrderReq() = createOrderReq()?.apply { quantity = getCurrentStock().quantity.coerceAtLeast(1) }

    /**
     * Submits orderReq as it stands, so exchange (or fillOrderReq plus the product fields) must
     * have filled it first.
     */
    fun submitExchangeOrder() : LiveData<ApiResp<String>> {
        val result = MutableLiveData<ApiResp<String>>()
        viewModelScope.launch {
            result.value = apiService.submitOrder(orderReq)
        }
        return result
    }
}
