/*
 * Fetches one page of mall products for the stored request and publishes the paged response.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

/**
 * 加载商城商品列表
 */
class MallProductListLoader(
    private val liveData: MutableLiveData<ApiPageResp<MallProduct>>,
    private val viewModel: MainViewModel,
    private val req: MallProductReq
) {

    /**
     * Uses the remote prize list call, unlike MallRecommendLoader, which shares this item type but
     * calls getMallProducts.
     */
    suspend operator fun invoke() {
        liveData.value = viewModel.remoteSource.getPrizeList(req)
    }

}
