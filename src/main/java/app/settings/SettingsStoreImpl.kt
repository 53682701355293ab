/*
 * Both settings are booleans in the "settings" preferences file. The recommend switch is also held
 * in a StateFlow, so collectors see each value passed to setRecommend.
 */
package app.settings

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** SettingsStore kept in the app's shared preferences. */
class SettingsStoreImpl(context: Context) : SettingsStore {

    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * Read once at construction and defaults to true. After that only setRecommend updates the
     * flow.
     */
    private val recommend = MutableStateFlow(prefs.getBoolean(KEY_RECOMMEND, true))

    override suspend fun saveFirstLaunch() {
        prefs.edit().putBoolean(KEY_FIRST_LAUNCH, false).apply()
    }

    /**
     * True until saveFirstLaunch has stored false.
     */
    override fun isFirstLaunch() = prefs.getBoolean(KEY_FIRST_LAUNCH, true)

    override suspend fun setRecommend(recommend: Boolean) {
        prefs.edit().putBoolean(KEY_RECOMMEND, recommend).apply()
        this.recommend.value = recommend
    }

    override fun recommendFlow(): Flow<Boolean> = recommend

    private companion object {
        const val KEY_FIRST_LAUNCH = "first_launch"
        const val KEY_RECOMMEND = "recommend"
    }
}
