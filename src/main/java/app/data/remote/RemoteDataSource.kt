package app.data.remote

import app.core.AppConfig
import app.data.json.GsonHelper
import app.network.api.AccountApi
import app.network.api.FileDownloadApi
import app.network.api.GameApi
import app.network.api.MelnoRel
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client of the app. It is built on first use against AppConfig.host, so the
 * host must be set before. Each request carries "Authorization: Bearer <token>" when
 * ApiRepository.tokenManager holds a token.
 */
object RemoteDataSource {

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = ApiRepository.tokenManager.token
                val request = if (token.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header(MelnoRel.AUTH_HEADER, MelnoRel.BEARER_PREFIX + token).build()
                chain.proceed(request)
            }
            .build()
        Retrofit.Builder()
            .baseUrl(AppConfig.host)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonHelper.createGson()))
            .build()
    }

    private val accountApi by lazy { retrofit.create(AccountApi::class.java) }
    private val melnoRel by lazy { retrofit.create(MelnoRel::class.java) }
    private val gameApi by lazy { retrofit.create(GameApi::class.java) }
    private val fileDownloadApi by lazy { retrofit.create(FileDownloadApi::class.java) }

    fun accountApi(): AccountApi = accountApi

    fun melnoRel(): MelnoRel = melnoRel

    fun gameApi(): GameApi = gameApi

    fun fileDownloadApi(): FileDownloadApi = fileDownloadApi

    /** The repository over this client. */
    val service: ApiService
        get() = ApiRepository
}

fun getInstance() = RemoteDataSource

val apiService
    get() = RemoteDataSource
