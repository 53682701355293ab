package app.data.remote

import app.network.api.AccountApi
import app.network.api.MelnoRel
import app.network.api.GameApi
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.GiftRecord
import com.melnorel.dxrepository.data.model.Notification
import com.melnorel.dxrepository.data.model.SaleConfig
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.model.NorveLorDetail
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.CancelOrderReq
import com.melnorel.dxrepository.data.network.request.GiftRecordeDetailReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.request.game.AccountVerifyReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import app.data.json.GsonHelper

/**
 * Each call fetches its API from getInstance() when it runs, so this object keeps nothing between
 * calls. Every member passes the service response back unchanged.
 */
object ApiRepository {

    suspend fun getShipNotificationList(req: PageReq): ApiPageResp<Notification> {
        val accountApi: AccountApi = getInstance().accountApi()
        // The anonymous subclass keeps PageReq as a type argument that can be read at runtime,
        // which a plain generic call would lose. The request is then sent as a map, not as the
        // object.
        val map = GsonHelper.toMap(req, object : mh.a_2<PageReq>() {}.h())
        return accountApi.getOrderMessages(map)
    }

    /**
     * Takes the record as a plain string, whereas getGiftRecordDetail converts a whole request
     * into a map.
     */
    suspend fun getGiftRecordDetailV2(record: String): ApiResp<GiftRecord> {
        val melnoRel: MelnoRel = getInstance().melnoRel()
        return melnoRel.getReceivedGiftDetail(record)
    }


    suspend fun getUserProductList(req: UserProductReq): ApiPageResp<UserProduct> {
        val melnoRel: MelnoRel = getInstance().melnoRel()
        val map = GsonHelper.toMap(req, object : mh.a_2<UserProductReq>() {}.h())
        return melnoRel.listUserProducts(map)
    }

    suspend fun verifyAccount(req: AccountVerifyReq): ApiResp<Boolean> {
        val gameApi: GameApi = getInstance().gameApi()
        return gameApi.checkGameAccount(req)
    }

    /**
     * With Void, the response carries only its status and no data.
     */
    suspend fun cancelOrder(req: CancelOrderReq): ApiResp<Void> {
        val melnoRel: MelnoRel = getInstance().melnoRel()
        return melnoRel.cancelOrder(req)
    }

    suspend fun getBoxContinuousRuleList(boxId: String): ApiResp<List<BoxContinuousRule>> {
        val melnoRel: MelnoRel = getInstance().melnoRel()
        return melnoRel.getBoxContinuousRules(boxId)
    }

    suspend fun getGiftRecordDetail(req: GiftRecordeDetailReq): ApiResp<GiftRecord> {
        val melnoRel: MelnoRel = getInstance().melnoRel()
        val map = GsonHelper.toMap(req, object : mh.a_2<GiftRecordeDetailReq>() {}.h())
        return melnoRel.getGiftRecordDetail(map)
    }

    suspend fun getSaleConfig(): ApiResp<List<SaleConfig>> {
        val gameApi: GameApi = getInstance().gameApi()
        return gameApi.getSaleConfigs()
    }

    suspend fun getNorveLorOrderDetail(orderId: String): ApiResp<NorveLorDetail> {
        val melnoRel: MelnoRel = getInstance().melnoRel()
        return melnoRel.getSwapDetail(orderId)
    }

    suspend fun verifyRealIdentity(): ApiResp<Boolean> {
        val accountApi: AccountApi = getInstance().accountApi()
        return accountApi.checkAuthentication()
    }

    suspend fun changeUserInfo(req: UserReq): ApiResp<Void> {
        val accountApi: AccountApi = getInstance().accountApi()
        return accountApi.updateMemberDetail(req)
    }

    /**
     * Uses the same map conversion as getShipNotificationList, here typed to BoxReq.
     */
    suspend fun getBoxDetailList(req: BoxReq): ApiPageResp<Box> {
        val melnoRel: MelnoRel = getInstance().melnoRel()
        val map = GsonHelper.toMap(req, object : mh.a_2<BoxReq>() {}.h())
        return melnoRel.listBoxDetails(map)
    }
}
