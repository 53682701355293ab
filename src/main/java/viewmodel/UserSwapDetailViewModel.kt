package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.NorveLorDetail
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

/** A swap order's detail (swap_order_navigation); swapDetail keeps the last one loaded for the detail sheet. */
class UserSwapDetailViewModel(dataManager: DataManager) : DataViewModel(dataManager) {
    val swapDetail = MutableLiveData<ApiResp<NorveLorDetail>>()

    fun getNorveLorDetail(orderId: String): LiveData<ApiResp<NorveLorDetail>> {
        viewModelScope.launch { swapDetail.value = remoteSource.getNorveLorDetail(orderId) }
        return swapDetail
    }
}
