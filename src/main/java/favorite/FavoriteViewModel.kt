/*
 * Each method creates a new LiveData, starts a coroutine in viewModelScope that fetches one page
 * from remoteSource, and returns the LiveData right away. Observers see a value only once the
 * request finishes. Every call sends a new request, so an observer must attach to the instance
 * that call returned. Requests still running are cancelled when the ViewModel is cleared.
 */
package favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnorel.dxrepository.data.model.Favorite
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.data.DataManager
import kotlinx.coroutines.launch
import app.viewmodel.DataViewModel

class FavoriteViewModel(dataManager: DataManager) : DataViewModel(dataManager) {
    fun getFavoriteList(req: FavoriteListReq): LiveData<ApiPageResp<Favorite>> {
        val data = MutableLiveData<ApiPageResp<Favorite>>()
        // Setting value directly works because viewModelScope runs on the main dispatcher. Until
        // the response arrives, the LiveData holds no value.
        viewModelScope.launch { data.value = remoteSource.getFavorites(req) }
        return data
    }

    fun getMallProductList(req: MallProductReq): LiveData<ApiPageResp<MallProduct>> {
        val data = MutableLiveData<ApiPageResp<MallProduct>>()
        // The data comes from remoteSource.getPrizeList, not from getMallProducts.
        viewModelScope.launch { data.value = remoteSource.getPrizeList(req) }
        return data
    }

    fun getRecommendProduct(req: PageReq): LiveData<ApiPageResp<MallProduct>> {
        val data = MutableLiveData<ApiPageResp<MallProduct>>()
        // Recommendations are fetched page by page through remoteSource.getMallProducts.
        viewModelScope.launch { data.value = remoteSource.getMallProducts(req) }
        return data
    }
}
