/*
 * Wraps three remote calls, recharge info, order status check and balance recharge, each in a
 * fresh LiveData that receives a single result from a coroutine in viewModelScope.
 */
package app.recharge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.RechargeInfo
import com.melnorel.dxrepository.data.network.request.RechargeReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class RechargeViewModel(dataManager: DataManager):DataViewModel(dataManager){

    fun getRechargeInfo(unboxingAmount: String? = null):LiveData<ApiResp<RechargeInfo>>{
        val liveData = MutableLiveData<ApiResp<RechargeInfo>>()
        // The coroutine is cancelled when the ViewModel is cleared, and then the returned LiveData
        // never gets a value.
        viewModelScope.launch {
            // Assigning value directly works because viewModelScope runs on the main thread.
            liveData.value = remoteSource.getRechargeInfo(unboxingAmount)
        }
        return liveData
    }

    fun checkPayResult(orderId: String):LiveData<ApiResp<Boolean>>{
        val liveData = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            liveData.value = remoteSource.checkOrderStatus(orderId)
        }
        return liveData
    }

    fun recharge(req: RechargeReq):LiveData<ApiResp<PayOrder>>{
        // Each call returns a new LiveData, so an observer of an earlier one never sees this
        // result.
        val liveData = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            liveData.value = remoteSource.rechargeBalance(req)
        }
        return liveData
    }
}
