/*
 * Exposes network calls as LiveData or fire-and-forget coroutines, plus the user LiveData and
 * first-launch state. Each fetch returns a fresh MutableLiveData that emits once, when its request
 * completes in viewModelScope. If the view model is cleared first, the coroutine is cancelled and
 * nothing is emitted. First-launch state combines a companion flag, shared by every instance in
 * the process, with the settings store.
 */
package app.navigation4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.AppVersion
import com.melnorel.dxrepository.data.model.GivePoints
import com.melnorel.dxrepository.data.network.request.TagReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

open class AppViewModel(dataManager: DataManager) : DataViewModel(dataManager) {

    /**
     * Computed once at construction. E.g. once any instance has called markFirstLaunched, a newly
     * created view model gets false even if the store still reports a first launch.
     */
    private val firstLaunch = firstLaunchPending && settingsStore.isFirstLaunch()

    fun fetchAppVersion(): LiveData<ApiResp<List<AppVersion>>> {
        val result = MutableLiveData<ApiResp<List<AppVersion>>>()
        viewModelScope.launch {
            result.value = remoteSource.appVersion()
        }
        return result
    }

    fun fetchGivePoints(): LiveData<ApiResp<GivePoints>> {
        val result = MutableLiveData<ApiResp<GivePoints>>()
        viewModelScope.launch {
            result.value = remoteSource.getGivePoints()
        }
        return result
    }

    fun getUser(): LiveData<User> {
        return userRepository.getUser()
    }

    fun isFirstLaunch(): Boolean {
        return firstLaunch
    }

    /**
     * Only the store is updated; firstLaunch of existing instances keeps its value.
     */
    fun recordFirstLaunch() {
        viewModelScope.launch {
            settingsStore.saveFirstLaunch()
        }
    }

    fun markFirstLaunched() {
        if (firstLaunchPending) {
            firstLaunchPending = false
        }
    }

    companion object {

        /**
         * Lives in the companion, so clearing it affects every AppViewModel created afterwards in
         * this process.
         */
        private var firstLaunchPending = true
    }

    fun taggingEnter(productId: String, type: Int) {
        viewModelScope.launch {
            val tag = TagReq(type, productId)
            val response = remoteSource.savePortrait(tag)
            // 上报失败时重试一次
            if (!response.isSuccess) {
                // The outcome of the retry is not checked; a second failure is dropped.
                remoteSource.savePortrait(tag)
            }

        }
    }

    fun taggingStayLength(req: TagReq) {
        viewModelScope.launch {
            // Updated once, before the first attempt; the retry resends the same object without
            // updating it again.
            req.updateStayLength()
            val response = remoteSource.savePortrait(req)
            // 上报失败时重试一次
            if (!response.isSuccess) {
                remoteSource.savePortrait(req)
            }
        }
    }


}
