package app.swap2

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.GiftProduct
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.ReceiveProductOrder
import com.melnorel.dxrepository.data.model.SwapConfig
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.SwapProductDetailReq
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.melnorel.dxrepository.data.network.request.SwapReq
import app.data.remote.ApiService

class SwapViewModel {
    lateinit var swapReq: SwapReq
    val apiService: ApiService = ApiService.get()
    private val favoriteDataOf = MutableLiveData<Boolean>()

    private suspend fun fetchGiftProductList(
        result: MutableLiveData<ApiPageResp<GiftProduct>>,
        req: PageReq
    ) {
        // postValue allows calls from a background coroutine. Values posted before the main thread
        // dispatches replace each other, so observers see only the last one.
        result.postValue(apiService.getExchangeGifts(req))
    }

    private suspend fun fetchReceiveProductOrder(result: MutableLiveData<ApiResp<ReceiveProductOrder>>,req: ReceiveProductReq) {
        result.postValue(apiService.createReceiveOrder(req))
    }

    private suspend fun fetchHomeMixThemeList(result: MutableLiveData<ApiResp<List<Theme>>>) {
        result.postValue(apiService.getThemes(6))
    }

    private suspend fun fetchMainBoxThemeList(result: MutableLiveData<ApiResp<List<Theme>>>) {
        result.postValue(apiService.getThemes(2))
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
        result.postValue(apiService.searchMallProducts(req))
    }

    private suspend fun fetchSwapProductList(
        result: MutableLiveData<ApiPageResp<MallProduct>>,
        req: SwapProductReq
    ) {
        result.postValue(apiService.getSwapProducts(req))
    }

    private suspend fun fetchSwapConfig(result: MutableLiveData<ApiResp<SwapConfig>>) {
        result.postValue(apiService.getSwapConfig())
    }

    private suspend fun fetchSwapProductDetail(result: MutableLiveData<ApiResp<MallProductDetail>>, specID: String) {
        // swapReq must be assigned before this runs, or the lateinit access throws. Null origins
        // stay null in the request rather than becoming an empty list.
        val origins = swapReq.origins?.map { it.id }
        val req = SwapProductDetailReq(specID, origins)

        // The detail is posted before the favorite request, so if that request throws, observers
        // keep the new detail and the favorite state is never updated.
        result.postValue(apiService.getSwapProductDetail(req))

        // 检查收藏状态
        val isFavorite = apiService.toggleFavorite(FavoriteReq(specID, type = 1)).data ?: false
        // A null data field is posted as false.
        favoriteDataOf.postValue(isFavorite)
    }
}
