/*
 * Gives view models one access point to the network service, settings store, remote source and
 * user repository.
 */
package app.data

import app.data.remote.ApiService
import app.data.remote.RemoteSource
import app.settings.SettingsStore
import app.user.UserRepository

interface DataManager {

    fun getNetworkConfig(): ApiService

    fun getSettingsStore(): SettingsStore

    fun getDispatchers(): RemoteSource

    fun getUserRepository(): UserRepository
}
