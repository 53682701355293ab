/*
 * Requests one page of mall products from melnoRel, sending the filter request as a map of fields.
 */
package app.data.remote

import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.data.json.GsonHelper
import com.google.gson.reflect.TypeToken

suspend fun getMallProductList(req: MallProductReq): ApiPageResp<MallProduct> {
    // The TypeToken hands GsonHelper the request's Type for conversion.
    return apiService.melnoRel()
        .listProducts(
        GsonHelper.toFormMap(req, object : TypeToken<MallProductReq>() {}.type)
    )

}
