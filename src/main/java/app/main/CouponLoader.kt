/*
 * Claims a coupon for the stored request and publishes the response to observers.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.response.ApiResp

class CouponLoader(
    private val liveData: MutableLiveData<ApiResp<Void>>,
    private val viewModel: MainViewModel,
    private val req: CouponGetReq
) {

    /**
     * The payload type is Void, so observers can read only the outcome, never returned data.
     */
    suspend operator fun invoke() {
        liveData.value = viewModel.remoteSource.claimCoupon(req)
    }

}
