/*
 * Exposes user-account and balance operations from the remote source as LiveData for the UI. Each
 * request method creates a new LiveData, starts a coroutine in viewModelScope, and publishes the
 * single response when it arrives, so callers observe the returned object rather than a stored
 * one. The exception is balanceLogs, which is shared state fed by getBalanceLogs(req) and reset by
 * clearBalanceLogs.
 */
package user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.BalanceBrief
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.model.BoxPointsConfig
import com.melnorel.dxrepository.data.model.WithdrawBalance
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.request.GivePointsReq
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class UserViewModel(dataManager: DataManager) : DataViewModel(dataManager) {

    /**
     * Shared page of balance logs; only getBalanceLogs(req) and clearBalanceLogs write it, and
     * getBalanceLogs() hands out this same instance.
     */
    private val balanceLogs = MutableLiveData<ApiPageResp<BalanceLog>>()

    fun getUser(): LiveData<User> {
        return userRepository.getUser()
    }

    fun getPointsGiftTextRule(): LiveData<ApiResp<String>> {
        val liveData = MutableLiveData<ApiResp<String>>()
        // viewModelScope runs on the main dispatcher, so assigning value directly here is allowed;
        // the request is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            liveData.value = remoteSource.getTextContent("26")
        }
        return liveData
    }

    fun getBoxPointsConfig(): LiveData<ApiResp<BoxPointsConfig>> {
        val liveData = MutableLiveData<ApiResp<BoxPointsConfig>>()
        viewModelScope.launch {
            liveData.postValue(remoteSource.getBoxPointsConfig())
        }
        return liveData
    }

    fun getBalanceLogs(): LiveData<ApiPageResp<BalanceLog>> {
        return balanceLogs
    }

    /**
     * Calls the same remote endpoint as getBalanceLogs(req) but leaves the shared balanceLogs
     * untouched.
     */
    fun getUserPointLogs(req: BalanceLogReq): LiveData<ApiPageResp<BalanceLog>> {
        val liveData = MutableLiveData<ApiPageResp<BalanceLog>>()
        viewModelScope.launch {
            liveData.postValue(remoteSource.getBalanceLogs(req))
        }
        return liveData
    }

    fun getBalanceLogs(req: BalanceLogReq): LiveData<ApiPageResp<BalanceLog>> {
        val liveData = MutableLiveData<ApiPageResp<BalanceLog>>()
        viewModelScope.launch {
            val resp = remoteSource.getBalanceLogs(req)
            // Shared logs are only replaced when the page number differs
            if (balanceLogs.value?.data?.pageNum != resp.data?.pageNum) {
                // Example: if the shared value holds page 2, a page 2 response leaves it as is,
                // while a page 3 response replaces it; the caller's own LiveData still gets every
                // response.
                balanceLogs.value = resp
            }
            liveData.postValue(resp)
        }
        return liveData
    }

    /**
     * After clearing, the stored pageNum reads as null, so the next response with a non-null
     * pageNum (such as page 1) replaces it.
     */
    fun clearBalanceLogs() {
        balanceLogs.value = null
    }

    fun getBalanceBrief(): LiveData<ApiResp<BalanceBrief>> {
        val liveData = MutableLiveData<ApiResp<BalanceBrief>>()
        viewModelScope.launch {
            liveData.postValue(remoteSource.getBalanceBrief())
        }
        return liveData
    }

    fun withdraw(req: WithdrawReq): LiveData<ApiResp<Void>> {
        val liveData = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            liveData.postValue(remoteSource.withdrawBalance(req))
        }
        return liveData
    }

    fun getWithdrawBalance(): LiveData<ApiResp<WithdrawBalance>> {
        val liveData = MutableLiveData<ApiResp<WithdrawBalance>>()
        viewModelScope.launch {
            liveData.postValue(remoteSource.getWithdrawBalance())
        }
        return liveData
    }

    fun giveAwayPoints(req: GivePointsReq): LiveData<ApiResp<Void>> {
        val liveData = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            liveData.postValue(remoteSource.givePoints(req))
        }
        return liveData
    }
}
