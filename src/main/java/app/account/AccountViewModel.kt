/*
 * Gives the account screens a login call whose result comes back as LiveData. The view model's
 * DataManager reaches the user repository for it.
 */
package app.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class AccountViewModel(dataManager: DataManager) : DataViewModel(dataManager) {

    fun mobileLogin(loginReq: LoginReq): LiveData<ApiResp<LoginInfo>> =
        MutableLiveData<ApiResp<LoginInfo>>().also {
            viewModelScope.launch {
                // Runs on viewModelScope, so the call is cancelled when the view model is cleared.
                // Each call returns a new LiveData that stays empty until login returns, then
                // holds that single response.
                it.value = dataManager.getUserRepository().login(loginReq)
            }
        }
}
