/*
 * Submits real-identity details through the account API, returning a response with no data
 * payload.
 */
package app.data.remote

import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.response.ApiResp

suspend fun reportRealIdentity(req: RealIdentityReq): ApiResp<Void> {
    return apiService.accountApi()
        .submitAuthentication(req)
}
