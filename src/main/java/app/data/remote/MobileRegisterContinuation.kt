package app.data.remote

import com.melnorel.dxrepository.data.network.request.RegisterReq
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * Uses the account API, not melnoRel; the Void response carries no payload.
 */
suspend fun mobileRegister(req: RegisterReq): ApiResp<Void> {
    return apiService.accountApi()
        .registerByPhone(req)
}
