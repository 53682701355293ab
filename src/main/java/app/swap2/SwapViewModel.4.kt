package app.swap2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

class SwapViewModel(dataManager: DataManager) :
    SpecViewModel(dataManager) {

    private val addressData = MutableLiveData<Address>()
    private val swapOrderData = MutableLiveData<ApiResp<SwapOrder>>()
    private val swapReq: SwapReq = SwapReq()

    /**
     * Each call returns a new LiveData that is filled once the request finishes; observers must
     * watch the instance returned by this call.
     */
    fun getSwapConfig(): LiveData<ApiResp<SwapConfig>> {
        val data = MutableLiveData<ApiResp<SwapConfig>>()
        viewModelScope.launch {
            data.value = apiService.getSwapConfig()
        }
        return data
    }

    /**
     * Stores the origins on the shared request and passes their sku ids on in the same order.
     */
    fun setSwapProducts(products: List<SwapReq.Origin>) {
        swapReq.products = products
        val skuIds = ArrayList<String>(products.size)
        products.forEach {
            skuIds.add(it.id)
        }
        setSwapSkuIds(skuIds)
    }

    /**
     * Replaces any earlier swaps with this single entry.
     */
    fun setSwap(swap: SwapReq.Swap) {
        swapReq.swaps = listOf(swap)
    }

    fun getFeaturedThemes(): LiveData<ApiResp<List<Theme>>> {
        val data = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch {
            val response = apiService.getFeaturedThemes()
            data.value = response
        }
        return data
    }

    fun getThemes(): LiveData<ApiResp<List<Theme>>> {
        val data = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch {
            data.value = apiService.getThemes()
        }
        return data
    }

    fun getProductCategoryList(req: CategoryReq): LiveData<ApiResp<List<Category>>> {
        val data = MutableLiveData<ApiResp<List<Category>>>()
        viewModelScope.launch {
            val response = apiService.getCategories(req)
            val list = response.data
            if (list != null) {
                val mutableList = list.toMutableList()
                // 添加全部筛选条件
                mutableList.add(0, Category(null, "全部"))
                response.data = mutableList
            }
            data.value = response
        }
        return data
    }

    /**
     * Returns the same instance that refreshOrderInfo and getPayOrder send, so changes made by
     * callers reach those requests.
     */
    fun getSwapReq(): SwapReq {
        return swapReq
    }

    var swapRatio: Float = 0f
        private set
    var swapCount: Int = 0
        private set

    private val countData = MutableLiveData<Int>()

    /**
     * Clears only the values derived from the last selection check; swapReq and selectedProducts
     * keep their contents.
     */
    fun resetSwapParams() {
        swapRatio = 0f
        swapCount = 0
    }

    /**
     * The count observers are also reset to 0 so they match the index.
     */
    fun resetSelectedIndex() {
        selectedIndex = 0
        countData.value = 0
    }

    fun getCountData(): LiveData<Int> = countData

    private val messageData = MutableLiveData<String>()

    fun getMessage(): LiveData<String> {
        return messageData
    }

    fun getUser(): LiveData<User> {
        return userRepository.getUserLiveData()
    }

    var selectedIndex: Int = 0
        private set

    var selectedProducts: List<SwapReq.Origin>? = null
        private set

    private val favoriteData = MutableLiveData<Boolean>()

    fun favoriteProduct(
        req: FavoriteReq,
        isFavorite: Boolean
    ): LiveData<ApiResp<Void>> {
        val data = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            val response = apiService.removeFavorite(req)
            data.value = response
            // After success the flag flips to the opposite of isFavorite; after failure it keeps
            // isFavorite.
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

    fun getAds(req: AdReq): LiveData<ApiPageResp<Ad>> {
        val data = MutableLiveData<ApiPageResp<Ad>>()
        viewModelScope.launch {
            val page = apiService.getAds(req)
            data.value = page
        }
        return data
    }

    fun getMallProductDetail(productId: String): LiveData<ApiResp<MallProductDetail>> {
        val data = MutableLiveData<ApiResp<MallProductDetail>>()
        viewModelScope.launch {
            val response = apiService.getMallProductDetail(productId)
            data.value = response
        }
        return data
    }

    fun getGiftProducts(req: PageReq): LiveData<ApiPageResp<GiftProduct>> {
        val data = MutableLiveData<ApiPageResp<GiftProduct>>()
        viewModelScope.launch {
            val page = apiService.getGiftProducts(req)
            data.value = page
        }
        return data
    }

    fun getSwapProducts(req: SwapProductReq): LiveData<ApiPageResp<MallProduct>> {
        val data = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            val page = apiService.getSwapProducts(req)
            data.value = page
        }
        return data
    }

    fun getDraroRiaRecords(req: DraroRiaRecordReq): LiveData<ApiPageResp<DraroRiaProduct>> {
        val data = MutableLiveData<ApiPageResp<DraroRiaProduct>>()
        viewModelScope.launch {
            val page = apiService.getDraroRiaProductList(req)
            data.value = page
        }
        return data
    }

    fun getMallProducts(req: PageReq): LiveData<ApiPageResp<MallProduct>> {
        val data = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            val page = apiService.getBestSellProducts(req)
            data.value = page
        }
        return data
    }

    fun getMallProductList(req: MallProductReq): LiveData<ApiPageResp<MallProduct>> {
        val data = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            val page = apiService.getMallProductList(req)
            data.value = page
        }
        return data
    }

    fun getBoxes(req: BoxReq): LiveData<ApiPageResp<Box>> {
        val data = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            val page = apiService.getBoxPage(req)
            data.value = page
        }
        return data
    }

    fun getBoxPage(req: PageReq): LiveData<ApiPageResp<Box>> {
        val data = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            val page = apiService.getBoxPage(req)
            data.value = page
        }
        return data
    }

    /**
     * Only the first entry of the page list is used, flattened into its products. The response is
     * rebuilt as a product page that keeps code, message and timestamp; missing page numbers
     * become 0.
     */
    fun getUserBox(req: UserProductReq): LiveData<ApiPageResp<UserProduct.Product>> {
        val data = MutableLiveData<ApiPageResp<UserProduct.Product>>()
        viewModelScope.launch {
            val response = apiService.getUserProducts(req)
            val page = response.data
            val products =
                if (page?.list.isNullOrEmpty()) emptyList<UserProduct.Product>()
                else {
                    // The first page also carries the box title
                    if (req.page == 0) {
                        messageData.value = page!!.list!![0].title
                    }
                    page!!.list!![0].products ?: emptyList()
                }
            val userPage = ApiPageResp.Page(
                list = products,
            )
            userPage.total = page?.total ?: 0
            userPage.pageNum = page?.pageNum ?: 0
            userPage.pageSize = page?.pageSize ?: 0
            userPage.pages = page?.pages ?: 0
            val respPage = ApiPageResp<UserProduct.Product>()
            respPage.code = response.code
            respPage.message = response.message
            respPage.timestamp = response.timestamp
            respPage.data = userPage
            data.value = respPage
        }
        return data
    }

    /**
     * Same flattening as getUserBox, but no title is published.
     */
    fun getUserBoxBreakdownProduct(req: PageReq): LiveData<ApiPageResp<UserProduct.Product>> {
        val data = MutableLiveData<ApiPageResp<UserProduct.Product>>()
        viewModelScope.launch {
            val response = apiService.getMyProducts(req)
            val page = response.data
            val products =
                if (page?.list.isNullOrEmpty()) emptyList<UserProduct.Product>() else page!!.list!![0].products
                    ?: emptyList()
            val userPage = ApiPageResp.Page(
                list = products,
            )
            userPage.total = page?.total ?: 0
            userPage.pageNum = page?.pageNum ?: 0
            userPage.pageSize = page?.pageSize ?: 0
            userPage.pages = page?.pages ?: 0
            val respPage = ApiPageResp<UserProduct.Product>()
            respPage.code = response.code
            respPage.message = response.message
            respPage.timestamp = response.timestamp
            respPage.data = userPage
            data.value = respPage
        }
        return data
    }

    fun saveUserBoxSpec(req: SaveSpecReq) {
        viewModelScope.launch {
            apiService.saveSpecification(req)
        }
    }

    fun getUserOrders(req: UserOrderReq): LiveData<ApiPageResp<Order>> {
        val data = MutableLiveData<ApiPageResp<Order>>()
        viewModelScope.launch {
            val page = apiService.getUserOrders(req)
            data.value = page
        }
        return data
    }

    fun getAddressData(): LiveData<Address> = addressData

    /**
     * The address id goes into swapReq before observers are told, so an order refresh started by
     * the change already carries it.
     */
    fun setAddress(address: Address) {
        swapReq.addressId = address.id
        addressData.value = address
    }

    fun receiveProduct(req: ReceiveProductReq): LiveData<ApiResp<PayOrder>> {
        val data = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            val regCheckOrderResp = apiService.receiveProduct(req)
            data.value = regCheckOrderResp
        }
        return data
    }

    fun getReceiveProductOrder(req: ReceiveProductReq): LiveData<ApiResp<ReceiveProductOrder>> {
        val data = MutableLiveData<ApiResp<ReceiveProductOrder>>()
        viewModelScope.launch {
            val regCheckOrderResp = apiService.getReceiveProductOrder(req)
            data.value = regCheckOrderResp
        }
        return data
    }

    fun checkOrderStatus(orderId: String): LiveData<ApiResp<Boolean>> {
        val data = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            val regCheckOrderResp = apiService.checkOrderStatus(orderId)
            data.value = regCheckOrderResp
        }
        return data
    }

    /**
     * Sends whatever swapReq holds now, so products, swaps and address must be set first.
     * postValue lets the result reach the shared order data from any thread.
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
     * Submits the same swapReq that refreshOrderInfo priced.
     */
    fun getPayOrder(): LiveData<ApiResp<PayOrder>> {
        val data = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            val response = apiService.submitSwapOrder(swapReq)
            data.value = response
        }
        return data
    }

    private val keywordData = MutableLiveData<String>()

    fun getKeywordData(): LiveData<String> = keywordData

    fun setKeyword(keyword: String?) {
        keywordData.value = keyword
    }

    private val indexData = MutableLiveData<Int>()

    fun getIndexData(): LiveData<Int> = indexData

    fun setIndex(index: Int) {
        indexData.value = index
    }

    /**
     * Marks every item in place; the callers' own list objects are changed, not copies. Always
     * returns true.
     */
    private suspend fun selectProducts(data: List<UserProduct.Product>, isSelect: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            data.forEach {
                it.isSelect = isSelect
            }
            true
        }

    /**
     * Counts selected items and records that count in swapCount. Needs more than one selected, so
     * one or zero gives false; an empty list gives false with swapCount 0.
     */
    private suspend fun checkSwappable(data: List<UserProduct.Product>): Boolean =
        withContext(Dispatchers.IO) {
            var isSwappable: Boolean
            var index = 0
            var boxSize = 0
            while (index < data.size) {
                if (data[index].isSelect) {
                    boxSize++
                }
                index++
            }
            swapCount = boxSize
            isSwappable = boxSize > 1
            isSwappable
        }

    /**
     * Eligible only when exactly one item is selected: the loop stops at the second selected item,
     * and zero selected leaves eligible false. Only then are the swap products, selectedProducts
     * and swapRatio updated.
     */
    private suspend fun checkSwapEligible(data: List<UserProduct.Product>): Boolean =
        withContext(Dispatchers.IO) {
            var eligible = false
            var count = 0
            val products = mutableListOf<SwapReq.Origin>()
            var iterIndex = 0
            while (iterIndex < data.size) {
                val item = data[iterIndex]
                if (item.isSelect) {
                    count++
                    if (count > 1) {
                        eligible = false
                        break
                    } else {
                        eligible = true
                    }
                    val origin = SwapReq.Origin(
                        id = item.skuId,
                        productId = item.id
                    )
                    products.add(origin)
                }
                iterIndex++
            }
            if (eligible) {
                setSwapProducts(products)
                selectedProducts = products
                // BigDecimal(0.3) holds the exact binary value of the double 0.3; toFloat rounds
                // it to the nearest float, 0.3f.
                swapRatio = BigDecimal(0.3).toFloat()
            }
            eligible
        }

    /**
     * Every item not yet selected is marked selected, with selectNoWaitExpire and totalCount set
     * to 1, before its availability is checked. So items seen before a break stay changed even
     * when this returns false. Items already selected are skipped. The isSelect argument is not
     * read.
     */
    private suspend fun setProductsSelection(data: List<UserProduct.Product>, isSelect: Boolean = true): Boolean =
        withContext(Dispatchers.IO) {
            var alreadyFull = false
            val selected = mutableListOf<SwapReq.Origin>()
            var count = 0
            var i = 0
            while (i < data.size) {
                val product = data[i]
                if (!product.isSelect) {
                    product.selectNoWaitExpire = 1
                    product.totalCount = 1
                    product.isSelect = true
                    if (product.isAvailable) {
                        count++
                        if (count > 1) {
                            alreadyFull = true
                            break
                        }
                        val origin = SwapReq.Origin(
                            id = product.skuId,
                            productId = product.id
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
     * The suspend call runs on Dispatchers.IO. The value is then set back on viewModelScope's main
     * dispatcher, so it reports true once the items are changed.
     */
    fun selectProductsAsLiveData(data: List<UserProduct.Product>, isSelect: Boolean): LiveData<Boolean> =
        MutableLiveData<Boolean>().apply {
            viewModelScope.launch {
                selectProducts(data, isSelect)
                value = true
            }
        }

    fun setProductsSelectionAsLiveData(data: List<UserProduct.Product>, isSelect: Boolean = true): LiveData<Boolean> =
        MutableLiveData<Boolean>().apply {
            viewModelScope.launch {
                setProductsSelection(data, isSelect)
                value = true
            }
        }

    /**
     * True when no item is unselected, which includes an empty list. swapCount is also set to the
     * number of selected items.
     */
    fun checkAllSelected(data: List<UserProduct.Product>): LiveData<Boolean> {
        val isAvailable = MutableLiveData<Boolean>()
        viewModelScope.launch {
            isAvailable.value = data.find {
                !it.isSelect
            } == null
            var boxSize = 0
            data.forEach {
                if (it.isSelect) {
                    boxSize++
                }
            }
            swapCount = boxSize
        }
        return isAvailable
    }

    /**
     * True only when exactly one item has totalCount == 1, the value setProductsSelection writes.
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
}
