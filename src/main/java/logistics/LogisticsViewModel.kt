/*
 * Loads an order's packages or one order's tracking from the remote source. Each call makes a new
 * LiveData and fills it once from a coroutine in viewModelScope, so observers get one value when
 * the reply arrives, and the load is cancelled if the view model is cleared first.
 */
package logistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.LogisticPack
import com.melnorel.dxrepository.data.model.Logistics
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

/** The packages of an order and the tracking of one, for the logistics screens. */
class LogisticsViewModel(dataManager: DataManager) : DataViewModel(dataManager) {

    fun fetchOrderLogisticPacks(orderId: String): LiveData<ApiResp<List<LogisticPack>>> =
        MutableLiveData<ApiResp<List<LogisticPack>>>().apply {
            viewModelScope.launch { value = remoteSource.getLogisticPacks(orderId) }
        }

    fun fetchOrderLogistics(orderId: String): LiveData<ApiResp<Logistics>> =
        MutableLiveData<ApiResp<Logistics>>().apply {
            viewModelScope.launch { value = remoteSource.getLogistics(orderId) }
        }
}
