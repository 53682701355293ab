package app.breakdown

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * The breakdown graph's one view model (callers name it BreakdownViewModel and BreakdownOrderViewModel):
 * the candidates' selection, the preview and submit of the selected products, the orders.
 */
class BreakdownViewModel(dataManager: DataManager) : DataViewModel(dataManager) {
    private var selected: List<UserProduct.Product> = emptyList()
    private var chosen: List<UserProduct.Product> = emptyList()
    val selectedSize = MutableLiveData(0)
    val totalValue = MutableLiveData(0f)
    val result = MutableLiveData<ApiResp<BreakdownOrder>>()

    /** Takes the rows' selection; answers whether every row is selected. */
    fun checkSelection(list: List<UserProduct.Product>): LiveData<Boolean> {
        selected = list.filter { it.isSelected }
        selectedSize.value = selected.size
        totalValue.value = selected.sumOf { it.price.toDouble() * it.quantity.coerceAtLeast(1) }.toFloat()
        return MutableLiveData(list.isNotEmpty() && selected.size == list.size)
    }

    fun selectAll(list: List<UserProduct.Product>, b: Boolean): LiveData<Boolean> {
        list.forEach { it.isSelected = b }
        return checkSelection(list)
    }

    /** The selection the list submits: kept for the confirm page after the list clears its own. */
    fun selectedProducts(): List<UserProduct.Product> = selected.also { chosen = it }

    fun clearSelection() = checkSelection(emptyList())

    /** The warehouse products held (status 0), one row per product. */
    fun loadPage(req: UserProductReq): LiveData<ApiPageResp<UserProduct.Product>> = liveData {
        val resp = remoteSource.getMyWarehouse(req)
        emit(ApiPageResp<UserProduct.Product>().also {
            it.code = resp.code
            it.msg = resp.msg
            it.data = resp.data?.let { p -> ApiPageResp.Page(p.list?.flatMap { g -> g.products.orEmpty() }?.filter { it.isNormalState }, p.total, p.pageNum, p.pageSize, p.pages) }
        })
    }

    /** The selected products' ids, what the confirm page previews and submits. */
    fun defaultRequest(): List<String?> = chosen.map { it.id }

    fun load(req: BreakdownOrderReq) {
        viewModelScope.launch { result.value = remoteSource.getBreakdownOrderInfo(req) }
    }

    fun submit(req: BreakdownOrderReq) = liveData { emit(remoteSource.submitBreakdown(req)) }

    fun orderList(req: PageReq) = liveData { emit(remoteSource.getBreakdownOrders(req)) }

    fun orderDetail(id: String) = liveData { emit(remoteSource.getBreakdownOrder(id)) }

    fun banners(req: AdReq) = liveData { emit(remoteSource.getAdList(req)) }

    /** The points of the breakdown previewed and submitted in this graph. */
    fun points(): LiveData<ApiResp<BreakdownOrder>> = result
}
