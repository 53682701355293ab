package app.swap2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.ApiService
import app.data.remote.RemoteDataSource
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.DraroRiaProduct
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.DraroRiaRecordReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SwapViewModel : ViewModel() {
    private var swapRatio = 0f
    @JvmField
    val showEmptyDataItem: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    private val countData: MutableLiveData<Int?> = MutableLiveData(0)

    private var selectedIndex = 0

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    private var swapCount = 0

    fun setSwapCount(count: Int) {
        swapCount = count
    }

    /**
     * Counting runs on Dispatchers.Default, so countData is updated with postValue rather than
     * setValue.
     */
    suspend fun updateSelectBoxSize(selectedProducts: List<UserProduct.Product>): Boolean =
        withContext(Dispatchers.Default) {
            val selectedCount = selectedProducts.count {
                it.isSelected
            }
            val toInServiceCount =
                selectedProducts.count {!it.isInSwap}

            val swaoCount = selectedProducts.count {it.isInSwap }
            // Holds the number of selected items, not a position.
            selectedIndex = selectedCount
            countData.postValue(swaoCount)
            // When fewer items are selected than are outside the swap, the count posted just above
            // is replaced by 0.
            if(selectedCount < toInServiceCount){
                countData.postValue( 0);
            }
            // True only when the selected count equals the number of items not in swap. For
            // example, 5 items with 2 in swap and 3 selected gives true.
            selectedCount == toInServiceCount
        }

    private suspend fun updateSelectedProduct(currentUserProduct: List<UserProduct.Product>): Boolean =
        withContext(Dispatchers.Default) {
            val selectedItems = currentUserProduct.filter { it.isSelected }

            swapCount = selectedItems.count()

            // Sum of the selected items' ratios, so 0.5 and 1.5 give 2.0. An empty selection gives
            // 0.
            swapRatio = selectedItems.map { it.ratio }.sum()
            //生成兑换的原商品id
            selectedProducts = selectedItems.map {
                SwapReq.Origin(
                    it.unionId,
                    it.skuId
                )
            }

            // An empty list also yields true.
            currentUserProduct.all { it.isSelected }
        }

    fun updateSelectedProductSize(products: List<UserProduct.Product>): MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().also { liveData ->
            viewModelScope.launch {
                // viewModelScope runs on the main thread, so value can be set directly here.
                liveData.value = updateSelectedProduct(products)
            }
        }

    fun getBoxList(req: BoxReq): MutableLiveData<ApiPageResp<Box>> =
        MutableLiveData<ApiPageResp<Box>>().also { liveData ->
            viewModelScope.launch {
                liveData.value = apiService.searchBoxes(req)
            }
        }

    fun getAdList(type: Int?): MutableLiveData<ApiPageResp<Ad>> {
        val req = AdReq(type = type)
        return MutableLiveData<ApiPageResp<Ad>>().also { liveData ->
            viewModelScope.launch {
                liveData.postValue(apiService.getAds(req))
            }
        }
    }

    fun getDraroRiaProductList(page: Int, pageSize: Int): MutableLiveData<ApiPageResp<DraroRiaProduct>> {
        val req = DraroRiaRecordReq(page,pageSize)
        return MutableLiveData<ApiPageResp<DraroRiaProduct>>().also { liveData ->
            viewModelScope.launch {
                liveData.value = apiService.getDraroRiaProductList(req)
            }
        }
    }

    fun submitSwapOrder(): MutableLiveData<ApiResp<PayOrder>> =
        MutableLiveData<ApiResp<PayOrder>>().also { liveData ->
            viewModelScope.launch {
                // The request carries selectedProducts from the last updateSelectedProductSize
                // call. If that was never called, the list is empty.
                liveData.postValue(remoteDataSource.service.swap(swapReqOf()))
            }
        }

    fun submitReceiveProductOrder(
        req: ReceiveProductReq,
    ): MutableLiveData<ApiResp<PayOrder>> =
        MutableLiveData<ApiResp<PayOrder>>().also { liveData ->
            viewModelScope.launch {
                liveData.value = apiService.receiveProduct(req)
            }
        }

    fun checkPayResult(orderId: String): MutableLiveData<ApiResp<Boolean>> =
        MutableLiveData<ApiResp<Boolean>>().also { liveData ->
            viewModelScope.launch {
                liveData.value = apiService.refundOrder(orderId)
            }
        }

    /**
     * 判断是否没有选中任何商品
     */
    suspend fun checkSwapEligibleOf(currentUserProduct: List<UserProduct.Product?>?): Boolean {
        // True when nothing is selected, including an empty list. A null list or a null element
        // throws NullPointerException.
        return currentUserProduct!!.all { !it!!.isSelected }
    }

    private fun swapReqOf(): SwapReq {
        return SwapReq(
            products = selectedProducts,
        )
    }

    private var selectedProducts: List<SwapReq.Origin> = ArrayList()
    val remoteDataSource = RemoteDataSource
    val apiService: ApiService = remoteDataSource.service
}
