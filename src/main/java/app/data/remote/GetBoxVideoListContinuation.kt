/*
 * Fetches one page of Box videos from the melnoRel service, sending the request as a flattened
 * map.
 */
package app.data.remote

import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.network.request.BoxVideoReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.data.json.GsonHelper
import com.google.gson.reflect.TypeToken

suspend fun getBoxVideoList(req: BoxVideoReq): ApiPageResp<Box> {
    // TypeToken supplies the request's Type to GsonHelper.
    return apiService.melnoRel().listBoxVideos(GsonHelper.toFormMap(req, object : TypeToken<BoxVideoReq>(){}.type))
}
