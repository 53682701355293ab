/*
 * Keeps the signed-in account and user profile in step between the remote API, the local database
 * and two LiveData values. Login, fast login, password login and registration call the API and, on
 * success, store an Account row and apply it at once. Logout and account deletion clear local rows
 * and state whatever the server answers. applyAccount pushes the token into the API's token
 * manager and sets the logged-in flag, and is fed both by a database observer and by direct calls.
 */
package app.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import app.core.AppExecutors
import app.data.remote.ApiRepository
import com.melnorel.dxrepository.data.db.AppDatabase
import com.melnorel.dxrepository.data.db.entity.Account
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.network.request.FastLoginReq
import com.melnorel.dxrepository.data.network.request.LoginPwdReq
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.request.RegisterReq
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * Account Repository
 */
class AccountRepository(private val db: AppDatabase) : UserRepository {

    /**
     * Set through applyAccount from the valid-account stream and also directly after login or
     * logout, so it can change before the database emits.
     */
    private val loggedIn = MediatorLiveData<Boolean>()
    private val userInfo = MediatorLiveData<User>()

    init {
        loggedIn.addSource(db.appDao().getValidAccounts().asLiveData()) { account: Account? -> applyAccount(account) }
        // Mirrors the users table, so fetchProfile's insert reaches observers through this source
        // rather than by setting the value.
        userInfo.addSource(db.appDao().getAllUsers().asLiveData()) { user: User? -> userInfo.value = user }
        // Reads the stored account off the main thread, then returns to the main thread to apply
        // it, because applyAccount sets LiveData values directly; this restores the token at
        // start-up.
        AppExecutors.singleThreadExecutor.execute { db.appDao().getAccount().let { AppExecutors.mainThreadExecutor.execute { applyAccount(it) } } }
    }

    override suspend fun resetPassword(req: ResetPwdReq) = ApiRepository.resetPassword(req)

    override suspend fun login(loginReq: LoginReq): ApiResp<LoginInfo> {
        val response = ApiRepository.login(loginReq)
        if (response.isSuccess) {
            val info = response.data
            setAccount(info)
        }
        return response
    }

    override suspend fun logout(): ApiResp<Void> {
        // The server call goes first (it needs the token); local state is cleared whatever it
        // answers, so the device ends logged out even if that call fails.
        val resp = ApiRepository.logout()
        db.appDao().deleteExpiredAccounts()
        db.appDao().deleteAllUsers()
        applyAccount(null)
        userInfo.value = null
        return resp
    }

    override fun getUser(): LiveData<User> = userInfo

    override fun isLoggedIn(): LiveData<Boolean> = loggedIn

    override suspend fun deleteAccount(): ApiResp<Void> {
        val resp = ApiRepository.deleteAccount()
        db.appDao().deleteExpiredAccounts()
        db.appDao().deleteAllUsers()
        applyAccount(null)
        userInfo.value = null
        return resp
    }

    override suspend fun fetchProfile() {
        val resp = ApiRepository.fetchProfile()
        if (!resp.isSuccess) return
        // A successful response with no body still inserts a default User.
        db.appDao().insertUser(resp.data ?: User())
    }

    /**
     * A null account clears the token and gives false; otherwise the flag follows the account's
     * isLogin().
     */
    fun applyAccount(account: Account?) {
        ApiRepository.tokenManager.saveToken(account?.token)
        loggedIn.value = account?.isLogin() ?: false
    }

    override suspend fun fastLogin(req: FastLoginReq): ApiResp<LoginInfo> {
        val response = ApiRepository.fastLogin(req)
        if (response.isSuccess) {
            val info = response.data
            setAccount(info)
        }
        return response
    }

    override suspend fun register(req: RegisterReq): ApiResp<LoginInfo> {
        val resp = ApiRepository.register(req)
        // A failure is rewrapped into the LoginInfo response type; success signs in with the same
        // mobile and password, so the caller gets a login result.
        if (!resp.isSuccess) return ApiResp(resp)
        return loginWithPassword(LoginPwdReq(0, mobile = req.mobile, password = req.password))
    }

    override suspend fun loginWithPassword(req: LoginPwdReq): ApiResp<LoginInfo> {
        val response = ApiRepository.loginWithPassword(req)
        if (response.isSuccess) {
            val info = response.data
            setAccount(info)
        }
        return response
    }

    override suspend fun updateUser(userReq: UserReq): ApiResp<Void> {
        val response = ApiRepository.updateUser(userReq)
        if (response.isSuccess) {
            with(db.appDao()) {
                // Only nickname and avatar are written locally, and only after the server accepted
                // the change.
                updateUserProfile(nickname = userReq.nickName, avatar = userReq.avatar)
            }
        }
        return response
    }

    /**
     * Inserts before applying, so the stored row and the token agree; a null loginInfo still
     * stores an Account with null token and mobile.
     */
    private suspend fun setAccount(loginInfo: LoginInfo?) {
        val account = Account(
            token = loginInfo?.token,
            mobile = loginInfo?.mobile,
        )
        db.appDao().insertAccount(account)
        applyAccount(account)
    }
}
