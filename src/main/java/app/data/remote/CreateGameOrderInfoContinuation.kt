/*
 * Suspending wrapper that forwards a game order request to the game API and returns its PayOrder
 * response.
 */
package app.data.remote

import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.game.GameOrderReq
import com.melnorel.dxrepository.data.network.response.ApiResp

suspend fun createGameOrderInfo(req: GameOrderReq): ApiResp<PayOrder> {
    return apiService.gameApi()
        .createGameOrder(req)
}
