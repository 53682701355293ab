package app.data.remote

import com.melnorel.dxrepository.data.network.response.ApiResp

suspend fun getBoxSharePrize(): ApiResp<String> {
    // relies on the service's default share sign
    return apiService.melnoRel()
        .getBoxSharePrize()
}
