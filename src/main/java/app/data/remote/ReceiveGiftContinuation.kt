/*
 * Claims a prize via melnoRel; Void? means no data comes back.
 */
package app.data.remote

import com.melnorel.dxrepository.data.network.response.ApiResp

suspend fun receiveGift(): ApiResp<Void?> {
    return apiService.melnoRel()
        .receivePrize()
}
