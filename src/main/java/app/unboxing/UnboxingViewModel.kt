/*
 * Loads pages of unboxing records and tags each product with the current user's points and
 * box-points names and icons. It also holds a separate product list that callers set and observe
 * through products.
 */
package app.unboxing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import kotlinx.coroutines.launch

class UnboxingViewModel(dataManager: DataManager) : DataViewModel(dataManager) {
    private val recordsLiveData = MutableLiveData<List<UnboxingRecord.Product>>()

    val products:LiveData<List<UnboxingRecord.Product>> get() = recordsLiveData

    /**
     * Each call returns a fresh LiveData that receives the whole response once the request inside
     * viewModelScope finishes; it holds no value before then.
     */
    fun loadUnboxingRecordList(req:UnboxingRecordReq):LiveData<ApiPageResp<UnboxingRecord>>{
        val liveData = MutableLiveData<ApiPageResp<UnboxingRecord>>()
        viewModelScope.launch {
            val resp = remoteSource.getUnboxingRecords(req)
            val page = resp.data
            // A null page or null list skips tagging, but the response is still published; with no
            // current user, all four fields become null.
            page?.list?.forEach {
               it.products?.forEach {
                   it.pointsIcon = getCurrentUser()?.pointsIcon
                   it.pointsName = getCurrentUser()?.pointsName
                   it.boxPointsName = getCurrentUser()?.boxPointsName
                   it.boxPointsIcon = getCurrentUser()?.boxPointsIcon
               }
            }
            // viewModelScope runs on the main thread, so the value can be set directly.
            liveData.value = resp
        }
        return liveData
    }

    fun setProducts(list: List<UnboxingRecord.Product>?){
        // This must be called on the main thread because it sets value directly; passing null
        // emits null to products observers.
        recordsLiveData.value = list
    }
}
