/*
 * Fetches one page of mall products for a plain page request and publishes the paged response to
 * observers.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

/**
 * The request reference is fixed at construction, and each call of invoke sends that same
 * reference.
 */
class MallRecommendLoader(
    private val liveData: MutableLiveData<ApiPageResp<MallProduct>>,
    private val viewModel: MainViewModel,
    private val req: PageReq
) {

    suspend operator fun invoke() {
        liveData.value = viewModel.remoteSource.getMallProducts(req)
    }

}
