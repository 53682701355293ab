package app.data.remote

import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * Uses melnoRel rather than gameApi, but also returns a PayOrder.
 */
suspend fun createMallOrder(req: OrderReq): ApiResp<PayOrder> {
    return apiService.melnoRel()
        .createOrder(req)
}
