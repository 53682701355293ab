/*
 * Keeps a product's specification list, its SKU stock list and the selected stock for a
 * spec-picking screen, and builds order requests from that selection. refreshSkus or loadSpecStock
 * fetch stocks through remoteSource and put the cheapest unsold stock into stockLiveData.
 * loadSpecList fills the specifications separately. checkSkuStock reads both lists through `!!`
 * getters, so both must be loaded first; hasNoProductStocks and hasNoSpecifications let callers
 * check. Each network call answers on its own new LiveData, while selection changes go through the
 * shared stockLiveData.
 */
package app.spec

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.SwapSkuReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class SpecViewModel(dataManager: DataManager) : DataViewModel(dataManager) {
    private val stockLiveData: MutableLiveData<ProductStock> = MutableLiveData()
    /**
     * Kept across calls: refreshSkus sets productId when isSwap is true, setSwapSkuIds sets
     * skuIds, and swap fetches send whatever both hold at that moment.
     */
    private val swapSkuRequest = SwapSkuReq()
    /**
     * Null means not loaded yet or cleared by refreshSkus; a successful response with null data
     * stores an empty list instead.
     */
    private var productStocks: List<ProductStock>? = null
    private var specifications: List<Specification>? = null

    /** The logged-in user as an order's contact (the address is picked on the order page). */
    val userInfo: OrderReq
        get() = getCurrentUser().let { OrderReq(userId = it?.id?.toString(), userName = it?.nickName, mobile = it?.mobile) }

    /**
     * Returns null while nothing is selected; otherwise copies only the SKU, product, price and
     * coupon fields, since the contact comes from userInfo.
     */
    fun createOrderReq(): OrderReq? {
        val stock = stockLiveData.value ?: return null

        return OrderReq(
            skuId = stock.skuId,
            productId = stock.productId,
            price = stock.price,
            couponCount = stock.couponCount,
            coupons = stock.coupons
        )
    }

    // 当前选中的库存
    fun getStockLiveData(): LiveData<ProductStock> {
        return stockLiveData
    }

    // 刷新用户（积分余额）
    fun refresh() { viewModelScope.launch { userRepository.fetchProfile() } }

    /**
     * True before the first successful stock load and again right after refreshSkus clears the
     * selection.
     */
    fun isSelectionEmpty(): Boolean {
        return stockLiveData.value == null
    }

    // 库存列表
    private fun getProductStocks(): List<ProductStock> {
        return productStocks!!
    }

    // 规格列表
    fun getSpecifications(): List<Specification> {
        return specifications!!
    }

    // 当前库存
    fun getCurrentStock(): ProductStock {
        return stockLiveData.value!!
    }

    fun hasNoProductStocks(): Boolean {
        return productStocks == null
    }

    fun hasNoSpecifications(): Boolean {
        return specifications == null
    }

    /**
     * Specifications are replaced only on success, so a failed response leaves the earlier list in
     * place; the returned LiveData receives the response once.
     */
    fun loadSpecList(productId: String) : LiveData<ApiResp<*>> {
        val liveData = MutableLiveData<ApiResp<*>>()
        viewModelScope.launch {
            var apiResp = remoteSource.getSpecifications(productId)
            var refreshCount = 2
            while (!apiResp.isSuccess && refreshCount < 0) {
                ++refreshCount
                apiResp = remoteSource.getSpecifications(productId)
            }
            if (apiResp.isSuccess) {
                specifications = apiResp.data as List<Specification>? ?: emptyList()
            }
            liveData.value = apiResp
        }
        return liveData
    }

    fun refreshSkus(
        productId: String,
        isSwap: Boolean = false
    ): LiveData<ApiResp<*>> {
        // Clearing all three first makes isSelectionEmpty true while the request runs, so
        // checkSkuStock answers false instead of working on stale data.
        productStocks = null
        specifications = null
        stockLiveData.value = null

        if (isSwap) {
            swapSkuRequest.productId = productId
        }

        val liveData = MutableLiveData<ApiResp<*>>()
        viewModelScope.launch {
            liveData.value = refreshSkuStockList(productId, isSwap)
        }
        return liveData
    }

    /** The product's SKUs (the cheapest in stock chosen), the spec list loaded before kept. */
    fun loadSpecStock(productId: String): LiveData<ApiResp<*>> = MutableLiveData<ApiResp<*>>().also { viewModelScope.launch { it.value = refreshSkuStockList(productId) } }

    fun setSwapSkuIds(list: List<String>?) {
        swapSkuRequest.skuIds = list
    }

    /**
     * On success the stored list is replaced and the cheapest stock reselected, which overwrites
     * any choice the user had made.
     */
    private suspend fun refreshSkuStockList(productId: String, isSwap: Boolean = false): ApiResp<*> {

        var apiResp =  if (isSwap) {
            remoteSource.getSwapSkuStock(swapSkuRequest)
        } else {
            remoteSource.getProductStockList(productId)
        }

        var restCount = 2
        while (!apiResp.isSuccess && restCount < 0) {
            ++restCount
            apiResp = if (isSwap) {
                remoteSource.getSwapSkuStock(swapSkuRequest)
            } else {
                remoteSource.getProductStockList(productId)
            }
        }

        if (apiResp.isSuccess) {
            productStocks = apiResp.data as List<ProductStock>? ?: emptyList()
            selectCheapestStock()
        }

        return apiResp
    }

    // 优先选择未售罄中最便宜的库存
    private fun selectCheapestStock() {
        // Example: prices 10 (sold out), 12 and 15 select 12; if all three are sold out, 10 is
        // selected; an empty list selects null.
        stockLiveData.value =
            getProductStocks().filter { !it.isSoldOut }
                .minByOrNull { it.unitPrice }
                    ?: getProductStocks().minByOrNull { it.unitPrice }
    }

    /**
     * Null sku only refreshes the sold-out flags of the current stock's own codes; a given sku
     * moves the selection to the matching combination.
     */
    fun checkSkuStock(sku: Specification.Attribute? = null): LiveData<Boolean> = MutableLiveData<Boolean>().also {
        viewModelScope.launch {
            if(isSelectionEmpty()) {
                it.value = false
            } else {
                updateSkuStockStatus(sku)
                it.value = true
            }
        }
    }

    private suspend fun updateSkuStockStatus(sku: Specification.Attribute? = null) {
        withContext(Dispatchers.Default) {
            // specKey 格式: "<skuId>$<code>#<code>#..."
            var specList = (getCurrentStock().specKey
                ?.split("$")?.get(1)
                ?.split("#")
                ?: emptyList()
                    )
            // Example: specKey "s1$3a#7x" gives ["3a","7x"]; picking code "7y" with specId 7
            // replaces "7x", giving newSkuIdStr "s1$3a#7y".
            if (sku != null) {
                val oldCode = specList.firstOrNull { it.startsWith(sku.specId.toString()) }
                if (oldCode != sku.code) {
                    val index = specList.indexOf(oldCode)
                    specList = specList.toMutableList().also { it[index] = sku.code.orEmpty() }
                }
            }
            val newSkuIdStr = getCurrentStock().skuId + "$" + specList.joinToString(separator = "#")

            // Picking the code that is already selected ends here, without re-marking or posting.
            if (sku != null && newSkuIdStr == getCurrentStock().specKey) {
                return@withContext
            }

            // Cross-marking sold-out codes is only run when there is more than one spec group.
            if (getSpecifications().size > 1) {
                updateSkuAttrStatus(specList)
            }


            if (sku != null) {
                // With no matching stock, a copy of the current one with zero count and the new
                // key is used, so the selection still moves to the picked combination.
                val sku0 = getProductStocks().firstOrNull {
                    it.specKey?.substringAfter("$") == newSkuIdStr.substringAfter("$")   // each SKU's key leads with its own skuId
                } ?: getCurrentStock().copy(stockCount = 0L, specKey = newSkuIdStr)

                getSpecifications().forEach {
                    it.attributes
                        ?.filter { s -> specList.contains(s.code) }
                        ?.onEach { s ->
                            s.isSoldOut = sku0.isSoldOut
                        }
                }
                // postValue is used because this block runs on Dispatchers.Default, where setValue
                // would throw.
                stockLiveData.postValue(sku0)
            } else {
                getSpecifications().forEach {
                    it.attributes
                        ?.filter { s -> specList.contains(s.code) }
                        ?.onEach { s ->
                            s.isSoldOut = getCurrentStock().isSoldOut
                        }
                }
            }
        }
    }

    /**
     * For each stock, counts the selected codes that appear as substrings of its specKey, counting
     * only when that stock is sold out, and keeps stocks where the count is one less than the
     * selection size. Their spec codes outside the selection become soldOutCodes. Example:
     * selection ["3a","7x"] and sold-out "s2$3a#7y" give a count of 1, so "7y" is flagged.
     */
    private fun updateSkuAttrStatus(selected: List<String>) {
        getProductStocks()
            .filter { sk ->
                var validCount = 0
                selected.onEach { s ->
                    if (sk.specKey?.contains(s) == true && sk.isSoldOut)
                        ++validCount;
                }
                validCount == selected.size - 1
            }.mapNotNull {
                it.specs
            }.fold(ArrayList<ProductStock.Spec>()) { acc, l ->
                acc.addAll(l)
                acc
            }
            .filter {
                !selected.contains(it.code)
            }.map {
                it.code
            }.also { soldOutCodes ->
                getSpecifications()
                    .forEach { spec ->
                        spec.attributes?.onEach {
                            // Every attribute is assigned, so earlier flags are cleared unless
                            // still listed; updateSkuStockStatus then sets the selected codes
                            // afterwards.
                            it.isSoldOut = soldOutCodes.contains(it.code)
                        }
                    }
            }

    }

}
