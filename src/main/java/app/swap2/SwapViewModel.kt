/*
 * Holds the state of a swap flow and serves its screens. Most methods start one coroutine in
 * viewModelScope, call apiService, and hand the response to a LiveData that is either created for
 * that call or passed in by the caller. Selection helpers walk the user's product lists, change
 * each item's isSelected in place, and record the outcome in swapCount, swapRatio, selectedIndex,
 * selectedProducts and countData. The shared swapReq collects origins, the chosen swap product and
 * the address through setSwapProducts, setSwap and setAddress, and it must be filled before
 * refreshOrderInfo or getPayOrder send it. submitSwapOrder builds its request from
 * selectedProducts instead, so a selection helper has to run first.
 */
package app.swap2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.data.remote.ApiService
import app.data.remote.RemoteDataSource
import app.spec.SpecViewModel
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.DraroRiaProduct
import com.melnorel.dxrepository.data.model.GiftProduct
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.ReceiveProductOrder
import com.melnorel.dxrepository.data.model.SwapConfig
import com.melnorel.dxrepository.data.model.SwapOrder
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.DraroRiaRecordReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.SaveSpecReq
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.melnorel.dxrepository.data.network.request.SwapProductDetailReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

/**
 * Every coroutine here runs in viewModelScope, so it is cancelled when the view model is cleared,
 * and a LiveData whose request was still running then never receives a value.
 */
class SwapViewModel(dataManager: DataManager) :
    SpecViewModel(dataManager) {

    /**
     * Holds the address picked by setAddress; getAddressData exposes it read-only.
     */
    private val addressData = MutableLiveData<Address>()
    /**
     * Shared result of refreshOrderInfo. Unlike most results here, it is one object for the whole
     * view model, so every refresh replaces what observers of getSwapOrderData see.
     */
    private val swapOrderData = MutableLiveData<ApiResp<SwapOrder>>()
    /**
     * Mutable request shared by the swap flow: setSwapProducts writes origins, setSwap writes
     * products and setAddress writes addressId. refreshOrderInfo, getPayOrder, checkSwap,
     * needCheck and fetchSwapProductDetail read it as it is at call time.
     */
    val swapReq: SwapReq = SwapReq()

    /**
     * Each call returns a new LiveData that receives the response once the request returns. The
     * value is assigned directly because viewModelScope runs on the main thread.
     */
    fun getSwapConfig(): LiveData<ApiResp<SwapConfig>> {
        val data = MutableLiveData<ApiResp<SwapConfig>>()
        viewModelScope.launch {
            data.value = apiService.getSwapConfig()
        }
        return data
    }

    /**
     * Replaces swapReq.origins first, then collects each origin's id in order for setSwapSkuIds.
     * An origin with a null id throws NullPointerException after origins has already been
     * replaced.
     */
    fun setSwapProducts(products: List<SwapReq.Origin>) {
        swapReq.origins = products
        val skuIds = ArrayList<String>(products.size)
        products.forEach {
            skuIds.add(it.id!!)
        }
        setSwapSkuIds(skuIds)
    }

    /**
     * Any earlier products are dropped, so swapReq carries a single swap entry after this call.
     */
    fun setSwap(swap: SwapReq.Swap) {
        swapReq.products = listOf(swap)
    }

    /**
     * Same endpoint as getThemes but with argument 2 instead of 6; fetchMainBoxThemeList makes the
     * same request into a caller's LiveData.
     */
    fun getFeaturedThemes(): LiveData<ApiResp<List<Theme>>> {
        val data = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch {
            val response = apiService.getThemeProducts(2)
            data.value = response
        }
        return data
    }

    fun getThemes(): LiveData<ApiResp<List<Theme>>> {
        val data = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch {
            data.value = apiService.getThemeProducts(6)
        }
        return data
    }

    fun getProductCategoryList(req: CategoryReq): LiveData<ApiResp<List<Category>>> {
        val data = MutableLiveData<ApiResp<List<Category>>>()
        viewModelScope.launch {
            val response = apiService.getCategoryList(req)
            val list = response.data
            // A response with null data is passed on untouched, so the extra entry appears only
            // when the server sent a list, even an empty one: [A, B] becomes [全部, A, B] and []
            // becomes [全部].
            if (list != null) {
                val mutableList = list.toMutableList()
                // 添加全部筛选条件
                mutableList.add(0, Category(null, "全部"))
                // The list is copied with toMutableList before the insert, while the response
                // object itself is modified and then published.
                response.data = mutableList
            }
            data.value = response
        }
        return data
    }

    /**
     * Only this class sets it: 0.3 after a single-item selection, the sum of item ratios in
     * updateSelectedProduct, or the sum of prices in selectAll.
     */
    var swapRatio: Float = 0f
        private set
    /**
     * Number of selected items as last counted by checkSwappable, checkAllSelected,
     * updateSelectedProduct or selectAll; callers may also write it.
     */
    var swapCount: Int = 0

    /**
     * Count posted by updateSelectBoxSize and selectAllBox; resetSelectedIndex sets it back to 0.
     */
    private val countData = MutableLiveData<Int>()

    /**
     * Leaves selectedProducts, swapReq and the selection flags on items unchanged.
     */
    fun resetSwapParams() {
        swapRatio = 0f
        swapCount = 0
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun resetSelectedIndex() {
        selectedIndex = 0
        countData.value = 0
    }

    fun getCountData(): LiveData<Int> = countData

    /**
     * Carries the title of the first group on the first page loaded by getUserBox.
     */
    private val messageData = MutableLiveData<String>()

    fun getMessage(): LiveData<String> {
        return messageData
    }

    /**
     * Passes the repository's LiveData through; nothing is fetched here.
     */
    fun getUser(): LiveData<User> {
        return userRepository.getUser()
    }

    /**
     * Selected-item count written by updateSelectBoxSize and selectAllBox, which run on
     * Dispatchers.Default.
     */
    var selectedIndex: Int = 0

    /**
     * Origins from the latest selection. swapReqOf sends them as the order's origins; they are
     * null after selectAll with false.
     */
    var selectedProducts: List<SwapReq.Origin>? = null

    /**
     * Favorite state after favoriteProduct; it holds no value until the first call completes.
     */
    private val favoriteData = MutableLiveData<Boolean>()

    /**
     * isFavorite is the state before the toggle. On success favoriteData gets the opposite,
     * otherwise it gets isFavorite back. Example: with isFavorite true, a successful response
     * leaves false and a failed one leaves true. The raw response is published first.
     */
    fun favoriteProduct(
        req: FavoriteReq,
        isFavorite: Boolean
    ): LiveData<ApiResp<Void>> {
        val data = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            val response = apiService.updateFavorite(req)
            data.value = response
            if (response.isSuccess) {
                favoriteData.value = !isFavorite
            } else {
                favoriteData.value = isFavorite
            }
        }
        return data
    }

    fun getFavoriteData(): LiveData<Boolean> {
        return favoriteData
    }

    /**
     * One ad page per call; this is the same request that getAdList builds from a type.
     */
    fun getAds(req: AdReq): LiveData<ApiPageResp<Ad>> {
        val data = MutableLiveData<ApiPageResp<Ad>>()
        viewModelScope.launch {
            val page = apiService.getAdList(req)
            data.value = page
        }
        return data
    }

    /**
     * The detail comes from getPrizeDetail, not from getSwapProduct as used by checkSwap.
     */
    fun getMallProductDetail(productId: String): LiveData<ApiResp<MallProductDetail>> {
        val data = MutableLiveData<ApiResp<MallProductDetail>>()
        viewModelScope.launch {
            val response = apiService.getPrizeDetail(productId)
            data.value = response
        }
        return data
    }

    fun getGiftProducts(req: PageReq): LiveData<ApiPageResp<GiftProduct>> {
        val data = MutableLiveData<ApiPageResp<GiftProduct>>()
        viewModelScope.launch {
            val page = apiService.getGiftProductPage(req)
            data.value = page
        }
        return data
    }

    /**
     * The page comes from apiService.createSwapOrderBySku; fetchSwapProductList makes the same
     * call with postValue.
     */
    fun getSwapProducts(req: SwapProductReq): LiveData<ApiPageResp<MallProduct>> {
        val data = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            val page = apiService.createSwapOrderBySku(req)
            data.value = page
        }
        return data
    }

    fun getDraroRiaRecords(req: DraroRiaRecordReq): LiveData<ApiPageResp<DraroRiaProduct>> {
        val data = MutableLiveData<ApiPageResp<DraroRiaProduct>>()
        viewModelScope.launch {
            val page = apiService.getProductReselling(req)
            data.value = page
        }
        return data
    }

    /**
     * Same endpoint as getSwapRecommendProductList, which posts into a caller's LiveData instead.
     */
    fun getMallProducts(req: PageReq): LiveData<ApiPageResp<MallProduct>> {
        val data = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            val page = apiService.getMallProducts(req)
            data.value = page
        }
        return data
    }

    /**
     * Uses getPrizeList, while fetchMallProductList uses mallSearch for the same request type.
     */
    fun getMallProductList(req: MallProductReq): LiveData<ApiPageResp<MallProduct>> {
        val data = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            val page = apiService.getPrizeList(req)
            data.value = page
        }
        return data
    }

    /**
     * Same searchBoxes call as getBoxList; getBoxPage below uses getBoxes with a plain PageReq.
     */
    fun getBoxes(req: BoxReq): LiveData<ApiPageResp<Box>> {
        val data = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            val page = apiService.searchBoxes(req)
            data.value = page
        }
        return data
    }

    fun getBoxPage(req: PageReq): LiveData<ApiPageResp<Box>> {
        val data = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            val page = apiService.getBoxes(req)
            data.value = page
        }
        return data
    }

    /**
     * The page's groups are flattened into their products. The response is rebuilt as a product
     * page that keeps code, message and timestamp; missing page numbers become 0.
     */
    fun getUserBox(req: UserProductReq): LiveData<ApiPageResp<UserProduct.Product>> {
        val data = MutableLiveData<ApiPageResp<UserProduct.Product>>()
        viewModelScope.launch {
            val response = apiService.getUserProducts(req)
            val page = response.data
            // isNullOrEmpty on page?.list is also true for a null page, so after this check both
            // page and list are non-null for the !! below.
            val products =
                if (page?.list.isNullOrEmpty()) emptyList<UserProduct.Product>()
                else {
                    // The first page also carries the box title
                    if (req.page == 0) {
                        // Only page 0 updates messageData; later pages leave the earlier title in
                        // place.
                        messageData.value = page!!.list!![0].title
                    }
                    // Groups are joined in order, and a group with null products adds nothing:
                    // groups [p1, p2], null, [p3] give [p1, p2, p3].
                    page!!.list!!.flatMap { it.products ?: emptyList() }
                }
            val userPage = ApiPageResp.Page(
                list = products,
            )
            userPage.total = page?.total ?: 0
            userPage.pageNum = page?.pageNum ?: 0
            userPage.pageSize = page?.pageSize ?: 0
            userPage.pages = page?.pages ?: 0
            // A new response object is built; only code, msg, timestamp and data are carried over
            // from the server response.
            val respPage = ApiPageResp<UserProduct.Product>()
            respPage.code = response.code
            respPage.msg = response.msg
            respPage.timestamp = response.timestamp
            respPage.data = userPage
            data.value = respPage
        }
        return data
    }

    /**
     * Same flattening and copying as getUserBox, but messageData is never touched and the request
     * is a plain PageReq.
     */
    fun getUserBoxBreakdownProduct(req: PageReq): LiveData<ApiPageResp<UserProduct.Product>> {
        val data = MutableLiveData<ApiPageResp<UserProduct.Product>>()
        viewModelScope.launch {
            val response = apiService.getUserProducts(req)
            val page = response.data
            val products =
                if (page?.list.isNullOrEmpty()) emptyList<UserProduct.Product>() else page!!.list!!.flatMap { it.products ?: emptyList() }
            val userPage = ApiPageResp.Page(
                list = products,
            )
            userPage.total = page?.total ?: 0
            userPage.pageNum = page?.pageNum ?: 0
            userPage.pageSize = page?.pageSize ?: 0
            userPage.pages = page?.pages ?: 0
            val respPage = ApiPageResp<UserProduct.Product>()
            respPage.code = response.code
            respPage.msg = response.msg
            respPage.timestamp = response.timestamp
            respPage.data = userPage
            data.value = respPage
        }
        return data
    }

    /**
     * The response is discarded, so callers get no signal of success or failure.
     */
    fun saveUserBoxSpec(req: SaveSpecReq) {
        viewModelScope.launch {
            apiService.saveSpec(req)
        }
    }

    fun getUserOrders(req: UserOrderReq): LiveData<ApiPageResp<Order>> {
        val data = MutableLiveData<ApiPageResp<Order>>()
        viewModelScope.launch {
            val page = apiService.getOrders(req)
            data.value = page
        }
        return data
    }

    fun getAddressData(): LiveData<Address> = addressData

    /**
     * swapReq is updated before addressData, so observers notified by the assignment already find
     * the new addressId in swapReq.
     */
    fun setAddress(address: Address) {
        swapReq.addressId = address.id
        addressData.value = address
    }

    /**
     * Same endpoint as submitReceiveProductOrder.
     */
    fun receiveProduct(req: ReceiveProductReq): LiveData<ApiResp<PayOrder>> {
        val data = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            val regCheckOrderResp = apiService.createDeliverOrder(req)
            data.value = regCheckOrderResp
        }
        return data
    }

    /**
     * fetchReceiveProductOrder posts the result of the same call.
     */
    fun getReceiveProductOrder(req: ReceiveProductReq): LiveData<ApiResp<ReceiveProductOrder>> {
        val data = MutableLiveData<ApiResp<ReceiveProductOrder>>()
        viewModelScope.launch {
            val regCheckOrderResp = apiService.getReceiveProductOrder(req)
            data.value = regCheckOrderResp
        }
        return data
    }

    /**
     * Same call as checkPayResult.
     */
    fun checkOrderStatus(orderId: String): LiveData<ApiResp<Boolean>> {
        val data = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            val regCheckOrderResp = apiService.checkOrderStatus(orderId)
            data.value = regCheckOrderResp
        }
        return data
    }

    /**
     * postValue publishes from any thread; if several refreshes finish before the main thread
     * runs, observers see only the last one.
     */
    fun refreshOrderInfo() {
        viewModelScope.launch {
            swapOrderData.postValue(apiService.createSwapOrder(swapReq))
        }
    }

    fun getSwapOrderData(): LiveData<ApiResp<SwapOrder>> {
        return swapOrderData
    }

    /**
     * Sends swapReq with its own origins, while submitSwapOrder sends selectedProducts as the
     * origins.
     */
    fun getPayOrder(): LiveData<ApiResp<PayOrder>> {
        val data = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            val response = apiService.paySwapOrder(swapReq)
            data.value = response
        }
        return data
    }

    private val keywordData = MutableLiveData<String>()

    fun getKeywordData(): LiveData<String> = keywordData

    /**
     * A null keyword is published as is.
     */
    fun setKeyword(keyword: String?) {
        keywordData.value = keyword
    }

    private val indexData = MutableLiveData<Int>()

    fun getIndexData(): LiveData<Int> = indexData

    /**
     * Uses setValue, so it is for the main thread only.
     */
    fun setIndex(index: Int) {
        indexData.value = index
    }

    /**
     * Marks every item a row tick may take (not one whose spec is unchosen) in place; the callers'
     * own list objects are changed, not copies. Always returns true.
     */
    private suspend fun selectProducts(data: List<UserProduct.Product>, isSelect: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            data.forEach {
                it.isSelected = isSelect && !it.needsSpec()
            }
            true
        }

    /**
     * Counts selected items, stores the count in swapCount and reports whether more than one is
     * selected. Example: 3 items with 2 selected give swapCount 2 and true; 1 selected gives
     * false.
     */
    private suspend fun checkSwappable(data: List<UserProduct.Product>): Boolean =
        withContext(Dispatchers.IO) {
            var isSwappable: Boolean
            var index = 0
            var boxSize = 0
            while (index < data.size) {
                if (data[index].isSelected) {
                    boxSize++
                }
                index++
            }
            swapCount = boxSize
            isSwappable = boxSize > 1
            isSwappable
        }

    /**
     * Succeeds only when exactly one item is selected. The first selected item sets eligible and
     * its origin is kept; a second one clears eligible and stops the walk; none leaves it false.
     * On success that single origin goes into swapReq.origins and selectedProducts.
     */
    private suspend fun checkSwapEligible(data: List<UserProduct.Product>): Boolean =
        withContext(Dispatchers.IO) {
            var eligible = false
            var count = 0
            val products = mutableListOf<SwapReq.Origin>()
            var iterIndex = 0
            while (iterIndex < data.size) {
                val item = data[iterIndex]
                if (item.isSelected) {
                    count++
                    if (count > 1) {
                        eligible = false
                        break
                    } else {
                        eligible = true
                    }
                    val origin = SwapReq.Origin(
                        id = item.id,
                        productId = item.productId
                    )
                    products.add(origin)
                }
                iterIndex++
            }
            if (eligible) {
                setSwapProducts(products)
                selectedProducts = products
                // BigDecimal(0.3) holds the exact binary value of the double, which toFloat rounds
                // to the float nearest 0.3.
                swapRatio = BigDecimal(0.3).toFloat()
            }
            eligible
        }

    /**
     * Marks every not-yet-selected item as selected, with selectNoWaitExpire and totalCount set to
     * 1, and counts only the available ones; items already selected are skipped. Returns true only
     * when exactly one item was newly marked and it is available, and then records it as
     * checkSwapEligible does.
     */
    private suspend fun setProductsSelection(data: List<UserProduct.Product>, isSelect: Boolean = true): Boolean =
        withContext(Dispatchers.IO) {
            var alreadyFull = false
            val selected = mutableListOf<SwapReq.Origin>()
            var count = 0
            var i = 0
            while (i < data.size) {
                val product = data[i]
                if (!product.isSelected) {
                    product.selectNoWaitExpire = 1
                    product.totalCount = 1
                    product.isSelected = true
                    // An unavailable item or a second available one stops the walk, but items
                    // marked before the stop, including the one that stopped it, stay selected.
                    // Example: B and C both unselected and available: B counts 1, C counts 2, the
                    // walk stops, and selected is cleared, so false is returned with B and C both
                    // marked.
                    if (product.isAvailable) {
                        count++
                        if (count > 1) {
                            alreadyFull = true
                            break
                        }
                        val origin = SwapReq.Origin(
                            id = product.id,
                            productId = product.productId
                        )
                        selected.add(origin)
                    } else {
                        alreadyFull = true
                        break
                    }
                }
                ++i
            }
            if (alreadyFull) {
                selected.clear()
                count = 0
            }
            if (count == 1) {
                setSwapProducts(selected)
                selectedProducts = selected
                swapRatio = BigDecimal(0.3).toFloat()
            }
            count == 1
        }

    /**
     * The suspend call runs on Dispatchers.IO. The selection is then counted as a ticked row's is
     * (updateSelectBoxSize), so it reports whether all are selected.
     */
    fun selectProductsAsLiveData(data: List<UserProduct.Product>, isSelect: Boolean): LiveData<Boolean> =
        MutableLiveData<Boolean>().apply {
            viewModelScope.launch {
                selectProducts(data, isSelect)
                // updateSelectBoxSize switches to Dispatchers.Default and back, so value is set on
                // the main thread; it also updates selectedIndex and countData.
                value = updateSelectBoxSize(data)
            }
        }

    fun setProductsSelectionAsLiveData(data: List<UserProduct.Product>, isSelect: Boolean = true): LiveData<Boolean> =
        MutableLiveData<Boolean>().apply {
            viewModelScope.launch {
                setProductsSelection(data, isSelect)
                // Emits true once setProductsSelection has finished, whatever it returned; its
                // outcome shows only in swapReq, selectedProducts and swapRatio.
                value = true
            }
        }

    fun checkAllSelected(data: List<UserProduct.Product>): LiveData<Boolean> {
        val isAvailable = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // find returns null when no item is unselected, so an empty list also yields true.
            // Observers run during this assignment, before swapCount is updated below, so they
            // still read the previous count.
            isAvailable.value = data.find {
                !it.isSelected
            } == null
            var boxSize = 0
            data.forEach {
                if (it.isSelected) {
                    boxSize++
                }
            }
            swapCount = boxSize
        }
        return isAvailable
    }

    /**
     * Counts items whose totalCount is 1, which setProductsSelection sets: exactly one such item
     * gives true, while zero or two give false.
     */
    fun checkProductsSelectable(data: List<UserProduct.Product>): LiveData<Boolean> =
        MutableLiveData<Boolean>().apply {
            viewModelScope.launch {
                var boxSize = 0
                data.forEach {
                    if (it.totalCount == 1) {
                        boxSize++
                    }
                }
                value = boxSize == 1
            }
        }

    // Moved in from SwapViewModel.kt, .2.kt and .3.kt (the other parts of this class).
    @JvmField
    val showEmptyDataItem: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * Of all items, counts the selected ones, the ones not in swap and the ones in swap.
     * selectedIndex gets the selected count and the in-swap count is posted, replaced by 0 when
     * fewer items are selected than lie outside the swap. Returns true when those two counts
     * match. Example: 5 items with 2 in swap: 3 selected posts 2 and returns true; 1 selected
     * posts 2 then 0 and returns false.
     */
    suspend fun updateSelectBoxSize(selectedProducts: List<UserProduct.Product>): Boolean =
        withContext(Dispatchers.Default) {
            val selectedCount = selectedProducts.count {
                it.isSelected
            }
            val toInServiceCount =
                selectedProducts.count {!it.isInSwap}

            val swaoCount = selectedProducts.count {it.isInSwap }
            selectedIndex = selectedCount
            countData.postValue(swaoCount)
            if(selectedCount < toInServiceCount){
                // postValue keeps only the latest pending value, so observers may receive just 0
                // here rather than the in-swap count.
                countData.postValue( 0);
            }
            selectedCount == toInServiceCount
        }

    /** updateSelectBoxSize for a ticked row: posts the count, and tells whether all are selected. */
    fun setProductsSelectionOf(data: List<UserProduct.Product>): LiveData<Boolean> = MutableLiveData<Boolean>().apply { viewModelScope.launch { value = updateSelectBoxSize(data) } }

    /**
     * Counts the selected items into swapCount, sums their ratio into swapRatio and keeps their
     * origins in selectedProducts. It returns whether every item is selected, which is true for an
     * empty list. Example: ratios 0.2 and 0.5 selected out of 3 items give swapCount 2, swapRatio
     * 0.7 and false.
     */
    private suspend fun updateSelectedProduct(currentUserProduct: List<UserProduct.Product>): Boolean =
        withContext(Dispatchers.Default) {
            val selectedItems = currentUserProduct.filter { it.isSelected }

            swapCount = selectedItems.count()

            swapRatio = selectedItems.map { it.ratio }.sum()
            //生成兑换的原商品id
            selectedProducts = selectedItems.map {
                SwapReq.Origin(
                    it.id,
                    it.productId
                )
            }

            currentUserProduct.all { it.isSelected }
        }

    fun updateSelectedProductSize(products: List<UserProduct.Product>): MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().also { liveData ->
            viewModelScope.launch {
                liveData.value = updateSelectedProduct(products)
            }
        }

    /**
     * Same request as getBoxes, typed as a mutable LiveData.
     */
    fun getBoxList(req: BoxReq): MutableLiveData<ApiPageResp<Box>> =
        MutableLiveData<ApiPageResp<Box>>().also { liveData ->
            viewModelScope.launch {
                liveData.value = apiService.searchBoxes(req)
            }
        }

    /**
     * A null type leads to AdReq(null), and the result is posted rather than set.
     */
    fun getAdList(type: Int?): MutableLiveData<ApiPageResp<Ad>> {
        val req = AdReq(type?.toString())
        return MutableLiveData<ApiPageResp<Ad>>().also { liveData ->
            viewModelScope.launch {
                liveData.postValue(apiService.getAdList(req))
            }
        }
    }

    fun getDraroRiaProductList(page: Int, pageSize: Int): MutableLiveData<ApiPageResp<DraroRiaProduct>> {
        // Builds the paging request that getDraroRiaRecords takes ready-made.
        val req = DraroRiaRecordReq().also { it.page = page; it.pageSize = pageSize }
        return MutableLiveData<ApiPageResp<DraroRiaProduct>>().also { liveData ->
            viewModelScope.launch {
                liveData.value = apiService.getProductReselling(req)
            }
        }
    }

    /**
     * swapReqOf is built when the coroutine runs, from selectedProducts together with swapReq's
     * addressId and products.
     */
    fun submitSwapOrder(): MutableLiveData<ApiResp<PayOrder>> =
        MutableLiveData<ApiResp<PayOrder>>().also { liveData ->
            viewModelScope.launch {
                liveData.postValue(apiService.paySwapOrder(swapReqOf()))
            }
        }

    fun submitReceiveProductOrder(
        req: ReceiveProductReq,
    ): MutableLiveData<ApiResp<PayOrder>> =
        MutableLiveData<ApiResp<PayOrder>>().also { liveData ->
            viewModelScope.launch {
                liveData.value = apiService.createDeliverOrder(req)
            }
        }

    /**
     * Same call as checkOrderStatus.
     */
    fun checkPayResult(orderId: String): MutableLiveData<ApiResp<Boolean>> =
        MutableLiveData<ApiResp<Boolean>>().also { liveData ->
            viewModelScope.launch {
                liveData.value = apiService.checkOrderStatus(orderId)
            }
        }

    /**
     * 判断是否没有选中任何商品
     */
    suspend fun checkSwapEligibleOf(currentUserProduct: List<UserProduct.Product?>?): Boolean {
        // Returns true when no item is selected, and also for an empty list; a null list or a null
        // element throws NullPointerException.
        return currentUserProduct!!.all { !it!!.isSelected }
    }

    /**
     * swapReq itself is not changed. The new request shares swapReq's products list object, and
     * its origins are null when selectedProducts is null.
     */
    private fun swapReqOf(): SwapReq {
        return SwapReq(
            origins = selectedProducts,
        ).apply {
            addressId = swapReq.addressId
            products = swapReq.products
        }
    }

    val remoteDataSource = RemoteDataSource
    /**
     * Favorite state posted by fetchSwapProductDetail, kept apart from favoriteData, which
     * favoriteProduct updates.
     */
    private val favoriteDataOf = MutableLiveData<Boolean>()

    /**
     * This helper and the fetch helpers below post into the caller's LiveData, so a caller can
     * keep one LiveData across repeated loads.
     */
    private suspend fun fetchGiftProductList(
        result: MutableLiveData<ApiPageResp<GiftProduct>>,
        req: PageReq
    ) {
        result.postValue(apiService.getGiftProductPage(req))
    }

    private suspend fun fetchReceiveProductOrder(result: MutableLiveData<ApiResp<ReceiveProductOrder>>,req: ReceiveProductReq) {
        result.postValue(apiService.getReceiveProductOrder(req))
    }

    private suspend fun fetchHomeMixThemeList(result: MutableLiveData<ApiResp<List<Theme>>>) {
        // Argument 6, as in getThemes.
        result.postValue(apiService.getThemeProducts(6))
    }

    private suspend fun fetchMainBoxThemeList(result: MutableLiveData<ApiResp<List<Theme>>>) {
        result.postValue(apiService.getThemeProducts(2))
    }

    private suspend fun fetchRecommendBoxList(
        result: MutableLiveData<ApiPageResp<Box>>,
        req: PageReq
    ) {
        result.postValue(apiService.getBoxes(req))
    }

    private suspend fun fetchMallProductList(
        result: MutableLiveData<ApiPageResp<MallProduct>>,
        req: MallProductReq
    ) {
        // Uses mallSearch, unlike getMallProductList.
        result.postValue(apiService.mallSearch(req))
    }

    private suspend fun fetchSwapProductList(
        result: MutableLiveData<ApiPageResp<MallProduct>>,
        req: SwapProductReq
    ) {
        result.postValue(apiService.createSwapOrderBySku(req))
    }

    private suspend fun fetchSwapConfig(result: MutableLiveData<ApiResp<SwapConfig>>) {
        result.postValue(apiService.getSwapConfig())
    }

    private suspend fun fetchSwapProductDetail(result: MutableLiveData<ApiResp<MallProductDetail>>, specID: String) {
        // Null origins stay null in the request rather than becoming an empty list.
        val origins = swapReq.origins?.map { it.id }
        val req = SwapProductDetailReq(specID, origins)

        // The detail is posted before the favorite check starts; the two requests run one after
        // the other in the same coroutine.
        result.postValue(apiService.getSwapProduct(req))

        // 检查收藏状态
        val isFavorite = apiService.checkFavorite(FavoriteReq(specID, type = 1)).data ?: false
        favoriteDataOf.postValue(isFavorite)
    }

    fun getSwapRecommendProductList(
        liveData: MutableLiveData<ApiPageResp<MallProduct>>, swapTypeReq: PageReq
    ) {
        viewModelScope.launch {
            // Same endpoint as getMallProducts, posted into the caller's LiveData.
            liveData.postValue(apiService.getMallProducts(swapTypeReq))
        }
    }

    fun getUserOrder(
        liveData: MutableLiveData<ApiPageResp<Order>>, userOrderReq: UserOrderReq
    ) {
        viewModelScope.launch {
            // Same endpoint as getUserOrders, set on the caller's LiveData.
            liveData.value = apiService.getOrders(userOrderReq)
        }
    }

    /**
     * With all true, it marks every item, sets swapCount to the list size, swapRatio to the sum of
     * prices rather than ratios, and selectedProducts to every origin. With false, it clears all
     * of them and sets selectedProducts to null. It returns the flag it was given. Example: prices
     * 1.5 and 2.0 give swapRatio 3.5.
     */
    private suspend fun selectAll(list: List<UserProduct.Product>, all: Boolean): Boolean = withContext(Dispatchers.Default) {
        if (all) {
            list.filter { it.isSelected == false }.forEach { it.isSelected = true }
            swapCount = list.size
            swapRatio = list.map { it.price }.sum()
            selectedProducts = list.map {
                SwapReq.Origin(it.id, it.productId)
            }
        } else {
            list.filter { it.isSelected == true }.forEach { it.isSelected = false }
            swapCount = 0
            swapRatio = 0f
            selectedProducts = null
        }
        return@withContext all

    }

    private suspend fun selectAllBox(
        list: List<UserProduct.Product>,
        selected: Boolean,
    ): Boolean = withContext(Dispatchers.Default) {
        // Apply the selection state to every product that is not enabled
        list.filter { !it.isAvailable }.forEach {
            it.isSelected = selected
        }

        // Available items keep whatever state they had but still count here. countData gets the
        // number left unselected when selecting, else 0, and false is returned only when selecting
        // left nothing selected. Example: 4 items, 1 unavailable and 1 available already selected,
        // selected true: 2 selected, 2 posted, true. An empty list posts 0 and returns false.
        val selectedCount = list.filter { it.isSelected }.size

        var selectCount = 0
        if (selected) {
            selectCount = list.size - selectedCount
        }
        selectedIndex = selectedCount
        countData.postValue(selectCount)

        return@withContext if (selected && selectedCount <= 0) {
            false
        } else {
            true
        }
    }

    fun selectAllPendingBox(
        liveData: MutableLiveData<Boolean>,
        list: List<UserProduct.Product>,
        selected: Boolean,
    ) {
        viewModelScope.launch {
            // The result of selectAllBox is set on the caller's LiveData on the main thread.
            liveData.value = selectAllBox(list, selected)
        }
    }

    fun selectAllProduct(
        liveData: MutableLiveData<Boolean>,
        list: List<UserProduct.Product>,
        selected: Boolean,
    ) {
        viewModelScope.launch {
            // The result of selectAll is set on the caller's LiveData; it simply echoes the
            // selected flag.
            liveData.value = selectAll(list, selected)
        }
    }

    fun setSelectBoxSize(
        liveData: MutableLiveData<Boolean>, list: List<UserProduct.Product>
    ) {
        viewModelScope.launch {
            // Sets checkSwappable's result, which is true when more than one item is selected.
            liveData.value = checkSwappable(list)
        }
    }

    /** The swap product's SKU being swapped for: its id and stock, locked while its status loads. */
    class SwapItem(var itemId: String? = null, var product: ProductStock? = null, var isLocked: Boolean = false)

    /**
     * Filled by loadProductStatus; isLocked stays true from its start until the spec list emits.
     */
    val swapItem = SwapItem()
    val selectedItem = MutableLiveData<ProductStock?>()

    /** True while checkSwap runs. */
    var isBusy = false

    /** With products offered, the product is checked against them (checkSwap) before the swap. */
    val needCheck get() = !swapReq.origins.isNullOrEmpty()

    /** The swap product's detail for the offered products (refused when they cannot be swapped for it). */
    fun checkSwap(productId: String): LiveData<ApiResp<MallProductDetail>> = MutableLiveData<ApiResp<MallProductDetail>>().also {
        // isBusy becomes true before the coroutine starts and false only after the response has
        // been set, so it is already true when checkSwap returns.
        isBusy = true
        viewModelScope.launch {
            // Origins are reduced to their ids, and null origins stay null, as in
            // fetchSwapProductDetail.
            it.value = apiService.getSwapProduct(SwapProductDetailReq(productId, swapReq.origins?.map { o -> o.id }))
            isBusy = false
        }
    }

    /** Loads the product's swap SKUs, the cheapest in stock becoming swapItem and the stock data, then its specs (the spec sheet's). */
    fun loadProductStatus(productId: String, isSwap: Boolean) {
        // Locked before the SKU request so that readers see the lock until the specs arrive.
        swapItem.isLocked = true
        refreshSkus(productId, isSwap).observeForever {
            // The stock is read from getStockLiveData's current value at the moment refreshSkus
            // emits; it is not observed itself.
            val stock = getStockLiveData().value
            // skuId is preferred and id is the fallback; with no stock, itemId becomes null.
            swapItem.itemId = stock?.skuId ?: stock?.id
            swapItem.product = stock
            // Nested inside the outer observer, so every emission of refreshSkus starts another
            // loadSpecList; the lock is released when that spec list emits.
            loadSpecList(productId).observeForever { swapItem.isLocked = false }
        }
    }
}
