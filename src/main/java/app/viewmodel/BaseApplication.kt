/*
 * Application base that builds one AppDataManager on first access to container, then reuses it.
 */
package app.viewmodel

import android.app.Application
import app.data.AppDataManager

abstract class BaseApplication: Application() {
    /**
     * AppDataManager instance.
     */
    val container: AppDataManager by lazy {
        AppDataManager(this)
    }
}
