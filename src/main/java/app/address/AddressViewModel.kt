/*
 * Holds the address being edited and loads district and address pages from the remote source. Each
 * load call starts a coroutine in the view model's scope and returns a new LiveData that gets the
 * response when it arrives. Callers must observe that returned object, since there is no shared
 * field for it. The edited AddressReq is set through updateAddressReq and then patched in place by
 * applyDistricts.
 */
package app.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.District
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.DistrictReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import kotlinx.coroutines.launch

class AddressViewModel(dataManager: DataManager) : DataViewModel(dataManager) {
    private val mutableAddressReq = MutableLiveData<AddressReq>()
    val addressReq: LiveData<AddressReq> = mutableAddressReq

    fun getDistrictList(req: DistrictReq): LiveData<ApiPageResp<District>> {
        val districtList = MutableLiveData<ApiPageResp<District>>()
        viewModelScope.launch {
            districtList.postValue(remoteSource.getCityList(req))
        }
        return districtList
    }

    fun getUserAddressList(
        req: PageReq, selectedId: String?
    ): LiveData<ApiPageResp<Address>> {
        val userAddressList = MutableLiveData<ApiPageResp<Address>>()
        viewModelScope.launch {
            // Gives the selected address rank 0, the default rank 1 and all others rank 2.
            // sortedWith is stable, so equal ranks keep the server's order. For example, [A
            // default, B, C selected] becomes [C, A, B].
            val data = remoteSource.getAddressList(req)
            // Selected address first, then the default one, then the rest.
            (data.data as ApiPageResp.Page<Address>?)?.list?.let {
                (data.data as ApiPageResp.Page<Address>?)?.list = it.sortedWith { o1, o2 ->
                    val o1Default = if (o1.id == selectedId) {
                        // isSelected is set as a side effect of the comparison and again after the
                        // sort, since a one-item list is never compared.
                        o1.isSelected = true
                        0
                    } else {
                        if (o1.isDefault()) 1 else 2
                    }
                    val o2Default = if (o2.id == selectedId) {
                        o2.isSelected = true
                        0
                    } else {
                        if (o2.isDefault()) 1 else 2
                    }
                    o1Default.compareTo(o2Default)
                }.onEach { a -> if (a.id == selectedId) a.isSelected = true }
            }
            // Set directly rather than posted, because viewModelScope runs this coroutine on the
            // main thread.
            userAddressList.value = data
        }
        return userAddressList
    }

    /**
     * Expects province, city and district at indices 0, 1 and 2, and a null entry clears that
     * level's code and name. Does nothing until updateAddressReq has set a value. The same object
     * is assigned back so that observers are notified again.
     */
    fun applyDistricts(districts: Array<District?>) {
        mutableAddressReq.value?.let {
            it.provinceCode = districts[0]?.code
            it.provinceName = districts[0]?.name
            it.cityCode = districts[1]?.code
            it.cityName = districts[1]?.name
            it.districtCode = districts[2]?.code
            it.districtName = districts[2]?.name
            mutableAddressReq.value = it
        }
    }

    fun updateAddressReq(address: AddressReq) {
        mutableAddressReq.value = address
    }
}
