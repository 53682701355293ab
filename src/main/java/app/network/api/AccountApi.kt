/*
 * Declares the suspend Retrofit endpoints for account work: several login styles, SMS
 * registration, password reset, member profile, identity check and messages, and logout. Results
 * come wrapped in ApiResp, or in ApiPageResp for the two message lists. Calls with no payload to
 * return use ApiResp<Void>. Every path starts with a slash, so Retrofit resolves it against the
 * host root of the base URL and drops any path the base URL carries.
 */
package app.network.api

import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.model.Notification
import com.melnorel.dxrepository.data.network.request.FastLoginReq
import com.melnorel.dxrepository.data.network.request.LoginPwdReq
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.request.RegisterReq
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AccountApi {

    @POST("/api/v1/token")
    suspend fun login(@Body loginReq: LoginReq): ApiResp<LoginInfo>

    @GET("/api/v1/common/sendRegisterSms")
    suspend fun sendRegisterSms(@Query("phone") mobile: String): ApiResp<Void>

    @POST("/api/v1/security/registerByPhone")
    suspend fun registerByPhone(@Body registerReq: RegisterReq): ApiResp<Void>

    @POST("/api/v1/token/loginByPhoneToken")
    suspend fun loginByPhoneToken(@Body req: FastLoginReq): ApiResp<LoginInfo>

    @POST("/api/v1/security/resetPwd")
    suspend fun resetPassword(@Body req: ResetPwdReq): ApiResp<Void>

    @POST("/api/v1/token/loginByPwd")
    suspend fun loginByPassword(@Body loginPwdReq: LoginPwdReq): ApiResp<LoginInfo>

    @GET("/api/v1/member/sysMember/getMemberDetail")
    suspend fun getMemberDetail(): ApiResp<User>
    @PUT("/api/v1/member/sysMember/updateMemberDetail")
    suspend fun updateMemberDetail(@Body userReq: UserReq): ApiResp<Void>
    @POST("/api/v1/member/sysMember/authentication")
    suspend fun submitAuthentication(@Body req: RealIdentityReq): ApiResp<Void>
    /**
     * 查询用户的认证信息
     * @return true: 已认证过 false:未认证
     */
    @POST("/api/v1/member/sysMember/judgeAuth")
    suspend fun checkAuthentication(): ApiResp<Boolean>
    @GET("/api/v1/member/sysMemberMsg/isUnRead")
    suspend fun hasUnreadMessages(): ApiResp<Boolean>

    @GET("/api/v1/member/sysMemberMsg/userMsgList")
    suspend fun getUserMessages(@QueryMap request: Map<String, String>): ApiPageResp<Notification>

    @GET("/api/v1/member/sysMemberMsg/orderMsgList")
    suspend fun getOrderMessages(@QueryMap request: Map<String, String>): ApiPageResp<Notification>



    /**
     * 退出登录
     */
    @POST("/api/v1/token/logOff")
    suspend fun logOff(): ApiResp<Void>

}
