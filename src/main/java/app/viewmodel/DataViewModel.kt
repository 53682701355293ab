/*
 * Shared ViewModel that exposes the repositories, API service and settings store of a DataManager,
 * and loads link configuration inside viewModelScope. Instances come from ViewModelProvider with a
 * DataViewModelFactory, so one owner gets back the same instance. Link results either reach the
 * caller through a new LiveData or are cached in links.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.settings.SettingsStore
import app.data.remote.ApiService
import app.data.remote.LinkRepository
import app.user.UserRepository
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Link
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

open class DataViewModel(val dataManager: DataManager) : ViewModel() {

    val userRepository: UserRepository
        get() = dataManager.getUserRepository()
    val remoteSource: ApiService
        get() = dataManager.getNetworkConfig()
    val apiService: ApiService
        get() = remoteSource
    val linkRepository: LinkRepository
        get() = dataManager.getDispatchers()
    val settingsStore: SettingsStore
        get() = dataManager.getSettingsStore()

    companion object {
        fun create(
            owner: ViewModelStoreOwner, dataFactory: DataViewModelFactory
        ): DataViewModel {
            return createViewModel(owner, dataFactory, DataViewModel::class.java)
        }

        fun <VM : ViewModel> createViewModel(
            owner: ViewModelStoreOwner, dataFactory: DataViewModelFactory,
            modelClass: Class<VM>,
        ): VM {
            // Returns the instance already in the owner's store for modelClass if one exists;
            // otherwise the factory creates it.
            return ViewModelProvider(owner, dataFactory).get(modelClass)
        }
    }

    var links: List<Link>? = null
        private set

    /**
     * The returned LiveData has no value until the request finishes, and the coroutine is
     * cancelled if the ViewModel is cleared first.
     */
    fun getLinkConfig(type: Int = 1): LiveData<ApiResp<List<Link>>> {
        val result = MutableLiveData<ApiResp<List<Link>>>()
        viewModelScope.launch {
            result.value = remoteSource.getLinkConfig(type)
        }
        return result
    }

    fun initLinkConfig() {
        viewModelScope.launch {
            val res = remoteSource.getLinkConfig()
            // links stays null until this response arrives.
            links = res.data
        }
    }

    /**
     * User logged in status.
     */
    fun isLoggedIn() = userRepository.isLoggedIn().value ?: false

    /**
     * Returns null while the user LiveData has not yet received a value.
     */
    fun getCurrentUser(): User? = userRepository.getUser().value

}
