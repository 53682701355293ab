/*
 * Fetches one page of the user's products. Each call returns a new LiveData that stays empty until
 * the coroutine sets the response, and clearing the ViewModel cancels that coroutine.
 */
package user.resell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import kotlinx.coroutines.launch

class ResellViewModel(dataManager: DataManager) : DataViewModel(dataManager) {

    fun fetchResellList(req: UserProductReq): LiveData<ApiPageResp<UserProduct>> {
        val resp: MutableLiveData<ApiPageResp<UserProduct>> = MutableLiveData()
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here.
            resp.value = remoteSource.getUserProducts(req)
        }
        return resp
    }
}
