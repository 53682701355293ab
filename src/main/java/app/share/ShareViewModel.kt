/*
 * Fetches share data from remoteSource through LiveData. Each method creates a fresh
 * MutableLiveData, fills it from a viewModelScope coroutine and returns it at once, so observers
 * see nothing until the call finishes, and every call sends a new request.
 */
package app.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.BoxShare
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class ShareViewModel(dataManager: DataManager) : DataViewModel(dataManager) {

    fun downloadShareImg(fileUrl: String): LiveData<String> {
        return MutableLiveData<String>().also {
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed; clearing the ViewModel first cancels the coroutine and leaves the
                // LiveData empty.
                it.value = remoteSource.uploadFile(fileUrl)
            }
        }
    }

    fun getBoxShare(): LiveData<ApiResp<BoxShare>> {
        val resultLiveData = MutableLiveData<ApiResp<BoxShare>>()
        viewModelScope.launch {
            resultLiveData.value = remoteSource.getBoxShare()
        }
        return resultLiveData
    }

    fun getBoxSharePrize(): LiveData<ApiResp<String>> {
        val resultLiveData = MutableLiveData<ApiResp<String>>()
        viewModelScope.launch {
            resultLiveData.value = remoteSource.getStringConfig()
        }
        return resultLiveData
    }
}
