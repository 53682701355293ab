package app.main

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.GiftProduct
import com.melnorel.dxrepository.data.model.SwapConfig
import com.melnorel.dxrepository.data.model.ThemeProduct
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.ThemeProductReq
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * Must run in a coroutine. If the repository call throws, target never receives a response and the
 * exception goes to the caller.
 */
suspend fun MainViewModel.recommendBoxListFetch(target: MutableLiveData<ApiPageResp<Box>>, req: PageReq){
    val response = repository.getBoxes(req)
    target.q(response)
}

suspend fun MainViewModel.themeProductListFetch(target: MutableLiveData<ApiPageResp<ThemeProduct>>, req: ThemeProductReq){
    val response = repository.getThemeProducts(req)
    target.q(response)
}

suspend fun MainViewModel.receivingGiftListFetch(target: MutableLiveData<ApiPageResp<GiftProduct>>, req: PageReq){
    val response = repository.getGiftProducts(req)
    target.q(response)
}

/**
 * Unlike the other fetches here, this one passes the response to n instead of q.
 */
suspend fun MainViewModel.userCouponListFetch(target: MutableLiveData<ApiPageResp<Coupon>>, req: UserCouponReq){
    val response = repository.getUserCoupons(req)
    target.n(response)
}

/**
 * Takes no request, because the swap config comes back as a single ApiResp, not a page.
 */
suspend fun MainViewModel.swapConfigFetch(target: MutableLiveData<ApiResp<SwapConfig>>){
    val response = repository.getSwapConfig()
    target.q(response)
}
