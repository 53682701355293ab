/*
 * Tracks a resell selection screen: the count, total price and total fee of chosen products as
 * LiveData, plus the ids of those products in resellIds. Each fetch method returns a new
 * MutableLiveData that a coroutine in viewModelScope fills once, so every call sends a fresh
 * request and the caller must observe the returned object. The selection methods set the
 * isSelected flags on the products passed in, post new totals and replace resellIds.
 * submitResellOrder and refreshResellOrder then read resellIds, so a selection must happen before
 * either call.
 */
package resell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.ResellOrder
import com.melnorel.dxrepository.data.model.ResellProduct
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.DraroRiaProductReq
import com.melnorel.dxrepository.data.network.request.DraroRiaRecordReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResellViewModel(dataManager: DataManager) : DataViewModel(dataManager) {

    private val _selectedCount = MutableLiveData<Int>(0)
    val selectedCount: LiveData<Int> get() = _selectedCount

    private val _totalPrice = MutableLiveData<Float>(0f)
    val totalPrice: LiveData<Float> get() = _totalPrice

    private val _totalFee = MutableLiveData<Float>(0f)
    val totalFee: LiveData<Float> get() = _totalFee

    private val _orderResult = MutableLiveData<ApiResp<ResellOrder>>()
    val orderResult: LiveData<ApiResp<ResellOrder>> get() = _orderResult

    /**
     * Set to one id by setResellIds, to the ids of the chosen products by the selection methods,
     * and to null when everything is deselected.
     */
    var resellIds: List<String>? = null
        private set

    /**
     * The selection methods here never set this flag, and only getDraroRiaTextRule reads it.
     */
    var isAllSelected: Boolean = false

    var sizeFilter: String? = null

    var keyword: String? = null

    var sortOrder: String? = null

    fun setResellIds(resellId: String) {
        resellIds = listOf(resellId)
    }

    fun getAdList(req: AdReq): LiveData<ApiPageResp<Ad>> {
        return MutableLiveData<ApiPageResp<Ad>>().apply {
            viewModelScope.launch {
                value = remoteSource.getAdList(req)
            }
        }
    }

    /**
     * The text id is chosen from isAllSelected when the coroutine runs, not when this method is
     * called.
     */
    fun getDraroRiaTextRule(): LiveData<ApiResp<String>> {
        return MutableLiveData<ApiResp<String>>().apply {
            viewModelScope.launch {
                value = if (!isAllSelected){
                    remoteSource.getTextContent("25")
                } else {
                    remoteSource.getTextContent("33")
                }
            }
        }
    }

    fun getHomeMixThemeList(): LiveData<ApiResp<List<Theme>>> {
        return MutableLiveData<ApiResp<List<Theme>>>().apply {
            viewModelScope.launch {
                value = remoteSource.getThemeProducts(6)
            }
        }
    }

    fun getResellProductList(req: DraroRiaProductReq): LiveData<ApiPageResp<ResellProduct>> {
        return MutableLiveData<ApiPageResp<ResellProduct>>().apply {
            viewModelScope.launch {
                value = remoteSource.getFastRecycleList(req)
            }
        }
    }

    fun getResellRecord(orderId: String): LiveData<ApiResp<ResellRecord>> {
        return MutableLiveData<ApiResp<ResellRecord>>().apply {
            viewModelScope.launch {
                value = remoteSource.getQuickRecycleDetail(orderId)
            }
        }
    }

    fun getResellRecordList(req: DraroRiaRecordReq): LiveData<ApiPageResp<ResellRecord>> {
        return MutableLiveData<ApiPageResp<ResellRecord>>().apply {
            viewModelScope.launch {
                value = remoteSource.getRecycleTableList(req)
            }
        }
    }

    /**
     * With no ids, null is published, so observers see the old result cleared instead of kept.
     */
    fun refreshResellOrder() {
        viewModelScope.launch {
            _orderResult.value = if (!resellIds.isNullOrEmpty()) {
                remoteSource.getRecycleOrderByIds(resellIds!!)
            } else null
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread; resellIds and the product flags are
     * left as they are.
     */
    fun resetState() {
        _totalPrice.value = 0f
        _totalFee.value = 0f
        _selectedCount.value = 0
    }

    /**
     * Runs on Dispatchers.Default, so results go out through postValue. When selecting, the count
     * is data.size and the sums cover every item; for example, prices 10 and 5.5 give a totalPrice
     * of 15.5. The function returns isSelect, so the caller's LiveData repeats the requested
     * state.
     */
    private suspend fun selectProducts(data: List<ResellProduct>, isSelect: Boolean) = withContext(Dispatchers.Default) {
        if (isSelect) {
            data.filter { !it.isSelected }.forEach { it.isSelected = true }
            _selectedCount.postValue(data.size)
            _totalPrice.postValue(data.map { it.price }.sum())
            _totalFee.postValue(data.map { it.fee }.sum())
            // Items with a null id are dropped here, so resellIds can be shorter than the posted
            // count.
            resellIds = data.mapNotNull { it.id }
        } else {
            data.filter { it.isSelected }.forEach { it.isSelected = false }
            _selectedCount.postValue(0)
            _totalPrice.postValue(0f)
            _totalFee.postValue(0f)
            resellIds = null
        }
        isSelect
    }

    fun selectAllProduct(data: List<ResellProduct>, isSelect: Boolean = true): LiveData<Boolean> {
        return MutableLiveData<Boolean>().apply {
            viewModelScope.launch {
                // The launch runs on viewModelScope's main dispatcher, so setting value directly
                // after the suspend call is allowed.
                value = selectProducts(data, isSelect)
            }
        }
    }

    fun submitResellOrder(order: ResellOrder): LiveData<ApiResp<String>> {
        return MutableLiveData<ApiResp<String>>().apply {
            viewModelScope.launch {
                // Only these five fields are copied from order, and the current resellIds are
                // attached before sending.
                val newOrder = ResellOrder(
                    id = order.id,
                    productId = order.productId,
                    amount = order.amount,
                    orderType = order.orderType,
                    quantity = order.quantity,
                )
                newOrder.resellIds = resellIds
                value = remoteSource.createQuickRecycleOrder(newOrder)
            }
        }
    }

    /**
     * Totals cover only the flagged items. The result is true when every item is flagged, and also
     * true for an empty list, because all() on an empty list returns true.
     */
    private suspend fun updateSelectedProduct(data: List<ResellProduct>) = withContext(Dispatchers.Default) {
        val selectedProduct = data.filter { it.isSelected }
        _selectedCount.postValue(selectedProduct.size)
        _totalPrice.postValue(selectedProduct.map { it.price }.sum())
        _totalFee.postValue(selectedProduct.map { it.fee }.sum())
        resellIds = selectedProduct.mapNotNull { it.id }
        data.all { it.isSelected }
    }

    fun updateSelectedProductSize(data: List<ResellProduct>): LiveData<Boolean> {
        return MutableLiveData<Boolean>().apply {
            viewModelScope.launch {
                value = updateSelectedProduct(data)
            }
        }
    }

}
