/*
 * Declares the user-account contract: suspending operations that take request objects and return
 * nullable ApiResp wrappers, plus LiveData getters for the current User and the logged-in flag.
 * Implementations decide how the calls relate to those streams.
 */
package app.user

import androidx.lifecycle.LiveData
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.network.request.FastLoginReq
import com.melnorel.dxrepository.data.network.request.LoginPwdReq
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.request.RegisterReq
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.response.ApiResp

interface UserRepository {
    /**
     * The result type is nullable, so callers must handle a null response as well as the wrapper's
     * own contents.
     */
    suspend fun login(loginReq: LoginReq): ApiResp<LoginInfo>?
    suspend fun logout(): ApiResp<Void>?
    fun getUser(): LiveData<User>

    /**
     * Unlike the other suspend calls, this returns nothing.
     */
    suspend fun fetchProfile()
    /**
     * ApiResp<Void> carries no payload, so only the wrapper's own fields can report the outcome.
     */
    suspend fun updateUser(userReq: UserReq): ApiResp<Void>?
    fun isLoggedIn(): LiveData<Boolean>
    suspend fun deleteAccount(): ApiResp<Void>?
    suspend fun loginWithPassword(req: LoginPwdReq): ApiResp<LoginInfo>?
    suspend fun register(req: RegisterReq): ApiResp<LoginInfo>?
    suspend fun resetPassword(req: ResetPwdReq): ApiResp<Void>?
    suspend fun fastLogin(req: FastLoginReq): ApiResp<LoginInfo>?
}
