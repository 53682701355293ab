/*
 * Each call returns a new LiveData that stays empty until a coroutine in viewModelScope stores the
 * remote result, so observers must attach to the returned object. viewModelScope runs on the main
 * dispatcher, so value is assigned directly rather than posted, and the request is cancelled when
 * the view model is cleared.
 */
package app.aftersale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.AfterSale
import com.melnorel.dxrepository.data.model.AfterSaleDetail
import com.melnorel.dxrepository.data.network.request.AfterSaleReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

/** After-sale orders of the user (after_sale_navigation): one page of a status, and one order's detail. */
class AfterSaleViewModel(dataManager: DataManager) : DataViewModel(dataManager) {
    /**
     * Calling it twice starts two requests and returns two separate LiveData objects; each
     * observer sees only the result of its own call.
     */
    fun refresh(req: AfterSaleReq): LiveData<ApiPageResp<AfterSale>> =
        MutableLiveData<ApiPageResp<AfterSale>>().apply { viewModelScope.launch { value = remoteSource.getAfterSaleList(req) } }

    fun detail(orderId: String): LiveData<ApiResp<AfterSaleDetail>> =
        MutableLiveData<ApiResp<AfterSaleDetail>>().apply { viewModelScope.launch { value = remoteSource.getAfterSaleDetail(orderId) } }
}
