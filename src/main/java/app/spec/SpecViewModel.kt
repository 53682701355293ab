/*
 * Loads a product's specifications and the stock record for one chosen combination of spec values,
 * and keeps the latest stock in LiveData. The shared stockReq holds the product id and the
 * selected value for each attribute. setStockReq resets it and the cached state. getProductStock
 * then fills in default selections for multi-spec products and fetches stock. checkSpecsStock
 * changes one attribute's value and fetches again, and buildOrderReq turns whatever stock is
 * current into an order request.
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
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class SpecViewModel(
    dataManager: DataManager
) : DataViewModel(dataManager) {

    /**
     * Mutated in place and reused for every stock request, so selections persist between calls
     * until setStockReq replaces them.
     */
    val stockReq = StockReq()

    var specs: List<Specification>? = null
        private set

    private val productStock = MutableLiveData<ProductStock>()

    /**
     * Returns null until stock with data has been loaded, and again after setStockReq clears it.
     */
    fun buildOrderReq(): OrderReq? {
        return productStock.value?.let { stock ->
            OrderReq(
                productId = stock.productId,
                productStockId = stock.id,
                specsId = stock.specsId,
                price = stock.price,
                originalPrice = stock.originalPrice
            )
        }
    }

    private suspend fun getProductSpecList(productId: String): List<Specification> {
        val resp = remoteSource.getSpecifications(productId)
        // A response without data gives an empty list, so no default selections can be built from
        // it.
        return resp.data ?: emptyList()
    }

    /**
     * Returns a new LiveData on each call, while productStock is updated as well; isSwap picks
     * getStock over queryStock.
     */
    fun getProductStock(isMultiSpec: Boolean, isSwap: Boolean = false): LiveData<ApiResp<ProductStock>> {
        val result = MutableLiveData<ApiResp<ProductStock>>()
        viewModelScope.launch {
            if (!isMultiSpec) {
                stockReq.specs = emptyList()
            } else {
                val specList = fetchSpecList()
                specs = specList
                // Selections passed to setStockReq are kept, and defaults are used only when none
                // were given.
                if (stockReq.specs.isEmpty()) {
                    stockReq.specs = getStockDefaultSpecs(specList)
                }
            }
            val data = if (!isSwap) {
                remoteSource.queryStock(stockReq)
            } else {
                remoteSource.getStock(stockReq)
            }
            // A response with null data clears the current stock here, whereas calculateStock
            // keeps the old value.
            productStock.value = data.data
            result.value = data
        }
        return result
    }

    /**
     * Needs stockReq.productId to be set beforehand, for example by setStockReq, or the !! throws.
     */
    private suspend fun fetchSpecList(): List<Specification> = getProductSpecList(stockReq.productId!!)

    private suspend fun getStockDefaultSpecs(specList: List<Specification>): List<StockReq.Spec> {
        return withContext(Dispatchers.Default) {
            // Specs with null or empty attributes are dropped, so the result can be shorter than
            // specList. Each remaining spec selects its first attribute: attributes [(id 3,
            // valueId 7), (id 3, valueId 8)] give Spec(3, 7).
            specList.filter {
                !it.attributes.isNullOrEmpty()
            }.map {
                StockReq.Spec(
                    attributeId = it.attributes?.get(0)?.id ?: 0,
                    valueId = it.attributes?.get(0)?.valueId ?: 0,
                )
            }
        }
    }

    fun getProductStockLiveData(): LiveData<ProductStock> = productStock

    fun getCurrentProductStock() = productStock.value

    /**
     * Clears productStock and the cached specs so stale data is not shown for the new product.
     */
    fun setStockReq(productId: String, specs: List<StockReq.Spec> = emptyList()) {
        with(stockReq) {
            this.productId = productId
            this.specs = specs
        }
        productStock.value = null
        this.specs = null
    }

    fun setStockIds(ids: MutableList<String>?) {
        stockReq.ids = ids
    }

    private suspend fun calculateStock(spec: Specification.Attribute, isSwap: Boolean) {
        // Indexing with [0] throws when no selection has this attribute id, so getProductStock
        // must have filled the selections first.
        val reqSpec = stockReq
            .specs
            .filter { it.attributeId == spec.id }[0]
        // Picking the value that is already selected sends no request. Otherwise the Spec object
        // is changed in place inside stockReq.
        if (reqSpec.valueId != spec.valueId) {
            reqSpec.valueId = spec.valueId
            val resp = if (isSwap) {
                remoteSource.getStock(stockReq)
            } else {
                remoteSource.queryStock(stockReq)
            }
            // postValue is used, and a response without data leaves the previous stock in place.
            productStock.postValue(resp.data ?: productStock.value)
        }
    }

    fun checkSpecsStock(attribute: Specification.Attribute, isSwap: Boolean = false) {
        // Fire-and-forget, so the result arrives only through getProductStockLiveData.
        viewModelScope.launch { calculateStock(attribute, isSwap) }
    }

}
