package app.settings

import kotlinx.coroutines.flow.Flow

/** Local settings of this device: the first-launch mark and the personalised-recommendation switch. */
interface SettingsStore {
    suspend fun saveFirstLaunch()
    fun isFirstLaunch(): Boolean
    suspend fun setRecommend(recommend: Boolean)
    fun recommendFlow(): Flow<Boolean>
}
