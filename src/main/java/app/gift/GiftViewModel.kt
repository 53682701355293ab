/*
 * Exposes gift box, theme, ad and gift record requests to the UI as LiveData, and tracks which
 * gift products the user has picked for sending. Each request method makes a new MutableLiveData,
 * calls remoteSource in viewModelScope and sets the result once the call returns. The selection
 * lives in selectedCount and selectedProducts: updateSelectedProductSize and selectAllProduct set
 * both on Dispatchers.Default, clearSelection resets both, and getCanSendGiftList reads
 * selectedProducts to restore ticks on newly loaded pages.
 */
package app.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.GiftProduct
import com.melnorel.dxrepository.data.model.GiftRecord
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.GiftRecordReq
import com.melnorel.dxrepository.data.network.request.GiftRecordeDetailReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.SendGiftReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import app.data.DataManager
import app.viewmodel.DataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GiftViewModel(dataManager: DataManager) : DataViewModel(dataManager) {

    /**
     * Starts at 0; the background helpers update it with postValue, while clearSelection sets it
     * directly.
     */
    private val _selectedCount = MutableLiveData<Int>(0)//当前选中产品数量
    val selectedCount: LiveData<Int> get() = _selectedCount
    /**
     * After a select-all this is the caller's list itself, not a copy, so later changes to that
     * list show up here too.
     */
    var selectedProducts: List<GiftProduct>? = null//当前选择的产品列表
        private set

    /**
     * A new LiveData is returned on every call, so the caller must observe this instance; it
     * receives exactly one value.
     */
    fun receiveGift(): LiveData<ApiResp<Void>> {
        val liveData = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            val result = remoteSource.syncCollection()
            liveData.value = result
        }
        return liveData
    }
    //获取礼物盒列表
    fun getReceivingGiftList(req: PageReq): LiveData<ApiPageResp<GiftProduct>> {
        val liveData = MutableLiveData<ApiPageResp<GiftProduct>>()
        viewModelScope.launch {
            val result = remoteSource.getGiftProductPage(req)
            liveData.value = result
        }
        return liveData
    }
    //获取混合主题列表数据
    fun getHomeMixThemeList(): LiveData<ApiResp<List<Theme>>> {
        val liveData = MutableLiveData<ApiResp<List<Theme>>>()
        viewModelScope.launch {
            val result = remoteSource.getThemeProducts(3*2)
            liveData.value = result
        }
        return liveData
    }

    //获取可以赠送的礼物盒产品列表
    fun getCanSendGiftList(req: PageReq):LiveData<ApiPageResp<GiftProduct>> {
        val liveData = MutableLiveData<ApiPageResp<GiftProduct>>()
        viewModelScope.launch {
            // For each loaded product, any stored product with the same productId copies its
            // isSelected flag across. Products not in the selection keep the flag sent by the
            // server. For example, if the page holds A, B and C and the selection holds B, only
            // B's flag changes.
            val result=remoteSource.getGiftProduct(req)

            //若之前选择过，这里要显示选种状态
            result.data?.list?.forEach { data->
                selectedProducts?.forEach { selected ->
                    if(data.productId==selected.productId){
                        data.isSelected=selected.isSelected
                    }
                }
            }
            liveData.value = result
        }
        return liveData
    }

    //赠送礼物
    fun sendGift(req: SendGiftReq):LiveData<ApiResp<String>> {
        val liveData = MutableLiveData<ApiResp<String>>()
        viewModelScope.launch {
            val result = remoteSource.createGiftOrder(req)
            liveData.value = result
        }
        return liveData
    }
    //取消选择产品
    fun clearSelection() {
        // Only the stored state is reset; isSelected flags already set on product objects stay as
        // they are.
        _selectedCount.value = 0
        selectedProducts = null
    }
    //更新选中产品数据
    fun updateSelectedProductSize(data:MutableList<GiftProduct>):LiveData<Boolean>{
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val result= updateSelectedProduct(data)
            liveData.value=result
        }
        return liveData
    }
    //返回是否全部选中
    private suspend fun updateSelectedProduct(data:MutableList<GiftProduct>):Boolean = withContext(
        Dispatchers.Default) {
        val selected = data.filter { it.isSelected }
        _selectedCount.postValue(selected.size)
        selectedProducts=selected
        return@withContext data.all { it.isSelected }
    }

    //全选/全取消
    fun selectAllProduct(data:MutableList<GiftProduct>,isSelect:Boolean=true):LiveData<Boolean>{
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val result=selectAll(data,isSelect)
            liveData.value=result
        }
        return liveData
    }
    /**
     * Sets every item's flag to isSelect, sets the count to the full size or 0, and returns
     * isSelect itself rather than re-checking the list.
     */
    private suspend fun selectAll(data:MutableList<GiftProduct>,isSelect: Boolean):Boolean = withContext(Dispatchers.Default) {
        if (isSelect) {
            data.filter { !it.isSelected }.forEach { it.isSelected = true }
            _selectedCount.postValue(data.size)
            selectedProducts = data
        } else {
            data.filter { it.isSelected }.forEach { it.isSelected = false }
            _selectedCount.postValue(0)
            selectedProducts = null
        }
        return@withContext isSelect
    }

    //获取广告列表
    fun getAdList(req:AdReq):LiveData<ApiPageResp<Ad>> {
        val liveData = MutableLiveData<ApiPageResp<Ad>>()
        viewModelScope.launch {
            val result = remoteSource.getAdList(req)
            liveData.value = result
        }
        return liveData
    }

    //获取礼物盒/赠送访问记录
    fun getGiftRecordList(req:GiftRecordReq):LiveData<ApiPageResp<GiftRecord>> {
        val liveData = MutableLiveData<ApiPageResp<GiftRecord>>()
        viewModelScope.launch {
            val result= remoteSource.getGiftRecordList(req)
            liveData.value = result
        }
        return liveData
    }
    //获取礼物盒/赠送记录详情
    fun getGiftRecordDetail(req: GiftRecordeDetailReq):LiveData<ApiResp<GiftRecord>> {
        val liveData = MutableLiveData<ApiResp<GiftRecord>>()
        viewModelScope.launch {
            val result= remoteSource.getGiftRecordDetail(req)
            liveData.value = result
        }
        return liveData
    }
    //获取礼物盒/赠送记录详情   v2 获取礼物详情
    fun getGiftRecordDetailV2(recordId:String):LiveData<ApiResp<GiftRecord>> {
        val liveData = MutableLiveData<ApiResp<GiftRecord>>()
        viewModelScope.launch {
            val result= remoteSource.getGiftOrderDetail(recordId)
            liveData.value = result
        }
        return liveData
    }

}
