/*
 * Declares the suspend Retrofit endpoints for the game storefront: games, their filters and
 * service areas, product pages and details, account checks, orders, sale configs, theme articles,
 * order accounts and a home count. It also holds fixed H5 article URLs. Results come as ApiResp,
 * or as ApiPageResp for paged lists. One GameOrderReq type serves both prepareGameOrder, which
 * returns GameOrderInfo, and createGameOrder, which returns a PayOrder. Nothing here enforces
 * calling them in that order.
 */
package app.network.api

import app.core.AppConfig
import com.melnorel.dxrepository.data.model.Article
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.SaleConfig
import com.melnorel.dxrepository.data.model.game.Account
import com.melnorel.dxrepository.data.model.game.Game
import com.melnorel.dxrepository.data.model.game.GameFilter
import com.melnorel.dxrepository.data.model.game.product.GameOrderInfo
import com.melnorel.dxrepository.data.model.game.product.GameProduct
import com.melnorel.dxrepository.data.model.game.product.GameProductDetail
import com.melnorel.dxrepository.data.network.request.game.AccountVerifyReq
import com.melnorel.dxrepository.data.network.request.game.GameOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GameApi {

    @GET("/api/v1/game/allServiceArea")
    suspend fun getAllServiceAreas(@Query("gameId") gameId: String): ApiResp<GameFilter>

    @GET("/api/v1/game/page")
    suspend fun getGames(@QueryMap request: Map<String, String>): ApiResp<List<Game>>

    @GET("/api/v1/game/optionList")
    suspend fun getGameFilters(@Query("gameId") gameId: String): ApiResp<List<GameFilter>>

    @GET("/api/v1/game/spu/page")
    suspend fun getGameProducts(@QueryMap request: Map<String, String>): ApiPageResp<GameProduct>


    @POST("/api/v1/game/checkAccount")
    suspend fun checkGameAccount(@Body req: AccountVerifyReq): ApiResp<Boolean>

    @POST("/api/v1/order/orderMain/longMaoCreate")
    suspend fun createGameOrder(@Body req: GameOrderReq): ApiResp<PayOrder>

    @POST("/api/v1/order/orderMain/longMaoCreateBefore")
    suspend fun prepareGameOrder(@Body req: GameOrderReq): ApiResp<GameOrderInfo>
    /**
     * 商品详情
     */
    @GET("/api/v1/game/spu/{id}")
    suspend fun getGameProductDetail(@Path("id") id: String): ApiResp<GameProductDetail>

    @GET("/api/v1/game/saleConfig/detail")
    suspend fun getSaleConfigs(): ApiResp<List<SaleConfig>>

    @GET("/api/v1/marketing/themePage/streamList")
    suspend fun getThemeArticles(@QueryMap request: Map<String, String>): ApiPageResp<Article>

    @GET("/api/v1/game/gameSpuAccount/getAccounts")
    suspend fun getGameAccounts(
        @Query("orderIdPrimary") orderId: String,
        @Query("orderItemId",) orderItemId: String,
    ): ApiResp<List<Account>>

    @POST("/api/v1/game/homeCount")
    suspend fun getHomeCount(): ApiResp<String>

    /**
     * Each URL is built once from AppConfig.h5Host when the companion is first initialised, so a
     * later change to h5Host is not reflected. The article id sits after the "#", inside the
     * fragment, and is read by the H5 page rather than the server.
     */
    companion object ArticleUrls {
        val articleUrl227 = "${AppConfig.h5Host}/#/pages/configure/article?articleId=227"
        val articleUrl237 = "${AppConfig.h5Host}/#/pages/configure/article?articleId=237"
        val articleUrl231 = "${AppConfig.h5Host}/#/pages/configure/article?articleId=231"
        val articleUrl230 = "${AppConfig.h5Host}/#/pages/configure/article?articleId=230"
        val articleUrl234 = "${AppConfig.h5Host}/#/pages/configure/article?articleId=234"
        val articleUrl233 = "${AppConfig.h5Host}/#/pages/configure/article?articleId=233"
    }
}
