/*
 * Loads a page of recommended mall products for users who are not logged in, sending the page
 * request as a map.
 */
package app.data.remote

import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.data.json.GsonHelper
import com.google.gson.reflect.TypeToken

suspend fun getMallProductNotLoggedRecommendList(req: PageReq): ApiPageResp<MallProduct> {
    return apiService.melnoRel()
        .listUnloginRecommendedProducts(GsonHelper.toFormMap(req, object : TypeToken<PageReq>(){}.type))
}
