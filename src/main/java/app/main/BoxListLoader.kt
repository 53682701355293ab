/*
 * Runs a box search for the stored request and publishes the paged response to observers.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

/**
 * 盒子列表加载
 */
class BoxListLoader(
    private val liveData: MutableLiveData<ApiPageResp<Box>>,
    private val viewModel: MainViewModel,
    private val req: BoxReq
) {

    /**
     * Sets value directly rather than posting it, so LiveData requires this to resume on the main
     * thread.
     */
    suspend operator fun invoke() {
        liveData.value = viewModel.remoteSource.searchBoxes(req)
    }

}
