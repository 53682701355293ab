/*
 * Implements DataManager from the application context. Each instance builds one database handle,
 * one AccountRepository on it and one settings store, and hands these same objects out on every
 * call. Both network getters return the single ApiRepository object.
 */
package app.data

import android.content.Context
import app.data.remote.ApiRepository
import app.data.remote.ApiService
import app.data.remote.RemoteSource
import app.settings.SettingsStore
import app.settings.SettingsStoreImpl
import app.user.AccountRepository
import app.user.UserRepository
import com.melnorel.dxrepository.data.db.AppDatabase

class AppDataManager(
    applicationContext: Context
) : DataManager {

    private val database: AppDatabase = AppDatabase.getInstance(applicationContext)

    private val repository: UserRepository = AccountRepository(database)

    private val settings: SettingsStore = SettingsStoreImpl(applicationContext)

    override fun getNetworkConfig(): ApiService = ApiRepository

    override fun getSettingsStore(): SettingsStore = settings

    /**
     * Returns the same ApiRepository object as getNetworkConfig, here typed as RemoteSource.
     */
    override fun getDispatchers(): RemoteSource = ApiRepository

    override fun getUserRepository(): UserRepository = repository
}
