package app.swap2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SwapViewModel : ViewModel() {
    fun getSwapRecommendProductList(
        liveData: MutableLiveData<ApiPageResp<MallProduct>>, swapTypeReq: PageReq
    ) {
        viewModelScope.launch {
            liveData.postValue(apiService.getMallProducts(swapTypeReq))
        }
    }

    fun getUserOrder(
        liveData: MutableLiveData<ApiPageResp<Order>>, userOrderReq: UserOrderReq
    ) {
        viewModelScope.launch {
            liveData.value = apiService.getUserOrderList(userOrderReq)
        }
    }

    /**
     * List work runs on Dispatchers.Default, and the requested state is returned unchanged.
     */
    private suspend fun selectAll(list: List<UserProduct.Product>, all: Boolean): Boolean = withContext(Dispatchers.Default) {
        if (all) {
            list.filter { it.selected == false }.forEach { it.selected = true }
            // These totals cover the whole list, including products that were already selected.
            swapCount = list.size
            swapRatio = list.map { it.price }.sum()
            selectProducts = list.map {
                SwapReq.Origin(it.id, it.quantity)
            }
        } else {
            list.filter { it.selected == true }.forEach { it.selected = false }
            swapCount = 0
            swapRatio = 0f
            selectProducts = null
        }
        return@withContext all

    }

    private suspend fun selectAllBox(
        list: List<UserProduct.Product>,
        selected: Boolean,
    ): Boolean = withContext(Dispatchers.Default) {
        // Apply the selection state to every product that is not enabled
        list.filter { !it.isEnable }.forEach {
            it.selected = selected
        }

        val selectedCount = list.filter { it.selected }.size

        // Stays 0 when clearing. When selecting, 10 products with 7 selected gives 3.
        var selectCount = 0
        if (selected) {
            selectCount = list.size - selectedCount
        }
        setSelectedIndex(selectedCount)
        // This runs on Dispatchers.Default, so the value must be posted, because setting it
        // directly off the main thread would throw.
        countData.postValue(selectCount)

        // Returns false only when selecting leaves no product selected; clearing always returns
        // true.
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
            // withContext resumes on viewModelScope's main dispatcher, so the value can be set
            // directly here.
            liveData.value = selectAllBox(list, selected)
        }
    }

    fun selectAllProduct(
        liveData: MutableLiveData<Boolean>,
        list: List<UserProduct.Product>,
        selected: Boolean,
    ) {
        viewModelScope.launch {
            liveData.value = selectAll(list, selected)
        }
    }

    fun setSelectBoxSize(
        liveData: MutableLiveData<Boolean>, list: List<UserProduct.Product>
    ) {
        viewModelScope.launch {
            liveData.value = checkSwappableOf(list)
        }
    }


}
