/*
 * Looks up stock entries for swap SKUs; unlike the paged list calls, the request object is passed
 * unconverted.
 */
package app.data.remote

import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.network.request.SwapSkuReq
import com.melnorel.dxrepository.data.network.response.ApiResp

suspend fun getSwapSkuStockList(req: SwapSkuReq): ApiResp<List<ProductStock>> {
    return apiService.melnoRel()
        .listSwapSkus(req)
}
