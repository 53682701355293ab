/*
 * Fetches one page of theme products from the remote source inside viewModelScope and publishes it
 * on a new LiveData for each call. The LiveData is returned empty and gets its value when the
 * request finishes; the work is cancelled when the ViewModel is cleared.
 */
package theme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnorel.dxrepository.data.model.ThemeProduct
import com.melnorel.dxrepository.data.network.request.ThemeProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.data.DataManager
import kotlinx.coroutines.launch
import app.viewmodel.DataViewModel

class ThemeViewModel(dataManager: DataManager) : DataViewModel(dataManager) {
    fun getThemeProductList(req: ThemeProductReq): LiveData<ApiPageResp<ThemeProduct>> {
        val liveData = MutableLiveData<ApiPageResp<ThemeProduct>>()
        viewModelScope.launch {
            remoteSource.getThemeList(req).let {
                liveData.value = it
            }
        }
        return liveData
    }

}
