/*
 * Backs the setting screens. Each request method launches a coroutine in viewModelScope and
 * returns a new LiveData that gets the response once the coroutine finishes, so callers must
 * observe the returned object. Data comes from userRepository, remoteSource and settingsStore
 * inherited from DataViewModel. The userReq field is shared state that both changeUserInfo and
 * changeUserAvatar send, and create binds instances to the setting navigation graph.
 */
package app.setting

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.data.DataManager
import app.viewmodel.DataViewModel
import app.viewmodel.DataViewModelFactory
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.AppVersion
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.landalin.box.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import java.net.HttpURLConnection

class SettingViewModel(dataManager: DataManager) : DataViewModel(dataManager) {
    /**
     * Mutable request kept for the life of the view model; callers set its fields before
     * changeUserInfo, and an avatar update resends those fields along with the new URL.
     */
    val userReq = UserReq()

    fun getUser(): LiveData<User> {
        return userRepository.getUser()
    }

    fun changeUserInfo(): LiveData<ApiResp<Void>> {
        val netLiveData = MutableLiveData<ApiResp<Void>>()
        // viewModelScope runs on the main dispatcher, so value can be assigned directly; the
        // LiveData stays empty until updateUser returns.
        viewModelScope.launch {
            netLiveData.value = userRepository.updateUser(userReq)
        }
        return netLiveData
    }

    /**
     * 修改用户头像
     */
    fun changeUserAvatar(pictureUri: Uri): LiveData<ApiResp<Void>> {
        // A value is emitted when the auth call fails, the upload answers 200, or a client or
        // service exception occurs. A missing payload or certificate, or any other status, ends
        // without a value.
        val netLiveData = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            try {
                // 1.拿到登录凭证
                val result = remoteSource.getOssAuth()
                // A failed auth call is reported as a fresh ApiResp carrying only the server
                // message, and every later step is skipped.
                if (!result.isSuccess) {
                    val resp = ApiResp<Void>()
                    resp.msg = result.msg
                    netLiveData.value = resp
                    return@launch
                }
                val ossAuth = result.data ?: return@launch

                val certificate = ossAuth.certificate ?: return@launch

                // 2.初始化OSSClient
                val credentialProvider = object : OSSFederationCredentialProvider() {
                    override fun getFederationToken(): OSSFederationToken {
                        return OSSFederationToken(
                            certificate.accessKeyId,
                            certificate.accessKeySecret,
                            certificate.securityToken,
                            certificate.expiration
                        )
                    }
                }
                val config = ClientConfiguration()
                config.connectionTimeout = 15 * 1000 // 连接超时
                config.socketTimeout = 15 * 1000 // socket超时
                config.maxConcurrentRequest = 5 // 最大并发请求数
                config.maxErrorRetry = 2 // 失败后最大重试次数

                // 3.压缩上传文件
                val file = withContext(Dispatchers.IO) { Luban.with(Utils.getApp())
                        .load(pictureUri)
                        .ignoreBy(1024) // 忽略多少kb
                        .get(pictureUri.path) }
                // 4.上传到OSS，更新头像链接
                val client = OSSClient(Utils.getApp().applicationContext, System.getProperty("app.oss", "https://oss-cn-beijing.aliyuncs.com"), credentialProvider, config)
                val name = FileUtils.getFileName(pictureUri.path)
                // The object key and the URL stored below both use the original file name, so two
                // pictures with the same name reuse one object key.
                val objectKey = "img/headUrl/${name}"
                val bytes = file.readBytes()
                val put = PutObjectRequest("avatar-bucket", objectKey, bytes)
                // putObject blocks, so it runs on the IO dispatcher; its status code decides
                // whether the profile is updated.
                val putResult = withContext(Dispatchers.IO) { client.putObject(put) }
                if (putResult.statusCode == HttpURLConnection.HTTP_OK) {
                    val url = "https://avatar-bucket.example/img/headUrl/${name}"
                    userReq.avatar = url
                    // The URL is written into the shared userReq before sending, so it stays set
                    // for later changeUserInfo calls.
                    netLiveData.value = userRepository.updateUser(userReq)
                }
            } catch (e: ClientException) {
                e.printStackTrace()
                val resp = ApiResp<Void>()
                resp.msg = e.message ?: ""
                netLiveData.value = resp
            } catch (e: ServiceException) {
                e.printStackTrace()
                val resp = ApiResp<Void>()
                resp.msg = e.message ?: ""
                netLiveData.value = resp
            }
        }
        return netLiveData
    }

    fun checkAppVersion(): LiveData<ApiResp<List<AppVersion>>> {
        val netLiveData = MutableLiveData<ApiResp<List<AppVersion>>>()
        viewModelScope.launch {
            // postValue is used here while most methods assign value; from the main dispatcher
            // both work, but postValue delivers on a later main-thread pass.
            netLiveData.postValue(remoteSource.appVersion())
        }
        return netLiveData
    }

    fun signOut(): LiveData<ApiResp<Void>> {
        val netLiveData = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            netLiveData.value = userRepository.logout()
        }
        return netLiveData
    }

    fun deleteAccount(): LiveData<ApiResp<Void>> {
        val netLiveData = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            netLiveData.postValue(userRepository.deleteAccount())
        }
        return netLiveData
    }

    /**
     * No LiveData is returned, so callers get no confirmation that settingsStore saved the flag.
     */
    fun setRecommendSw(recommend: Boolean) {
        viewModelScope.launch {
            settingsStore.setRecommend(recommend)
        }
    }

    companion object {

        /**
         * Scopes the view model to the setting_navigation graph's back stack entry, so screens
         * inside that graph share one instance; getBackStackEntry throws if that graph is not on
         * the back stack.
         */
        fun create(
            navController: NavController,
            dataFactory: DataViewModelFactory
        ): SettingViewModel {
            val settingBackStackEntry =
                navController.getBackStackEntry(R.id.setting_navigation)
            return createViewModel(settingBackStackEntry, dataFactory, SettingViewModel::class.java)
        }

    }
}
