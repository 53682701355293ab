/*
 * Fetches one page of the user's coupons through the inherited remote source and hands it back as
 * LiveData.
 */
package app.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.data.DataManager
import app.viewmodel.DataViewModel
import kotlinx.coroutines.launch

class CouponViewModel(dataManager: DataManager) : DataViewModel(dataManager) {
    /**
     * Returns an empty LiveData at once, and the value arrives when the coroutine finishes; each
     * call makes a new LiveData.
     */
    fun fetchCoupons(req: UserCouponReq): LiveData<ApiPageResp<Coupon>> {
        val liveData = MutableLiveData<ApiPageResp<Coupon>>()
        viewModelScope.launch {
            liveData.value = remoteSource.getUserCoupons(req)
        }
        return liveData
    }
}
