/*
 * Extends DataViewModel with a process-wide first-launch flag, cache preloading, and tag reporting
 * that retries a failed upload once.
 */
package app.generated

import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.network.request.TagReq
import kotlinx.coroutines.launch

open class AppViewModel(dataManager: DataManager) : DataViewModel(dataManager) {

    companion object {
        /**
         * Shared by every instance for the life of the process, until clearFirstLaunch sets it to
         * false.
         */
        var firstLaunch = true
    }

    /**
     * Copied when the instance is built, so clearing the shared flag later does not change what
     * getFirstLaunched returns here.
     */
    private val firstLaunched = firstLaunch

    fun getFirstLaunched() = firstLaunched

    fun clearFirstLaunch() {
        if (firstLaunch) {
            firstLaunch = false
        }
    }

    fun makeFirstLaunched() {
        viewModelScope.launch {
            localCache.preload()
        }
    }

    fun taggingEnter(productId: String, tagType: Int) {
        viewModelScope.launch {
            val req = TagReq(tagType, productId)
            // A failed save is sent once more; the second result is ignored.
            remoteSource.saveTags(req).run {
                if (!isSuccess) {
                    remoteSource.saveTags(req)
                }
            }
        }
    }

    fun taggingStayLength(req: TagReq) {
        viewModelScope.launch {
            // The request is prepared once, and the retry sends the same prepared object.
            req.prepare()
            remoteSource.saveTags(req).run {
                if (!isSuccess) {
                    remoteSource.saveTags(req)
                }
            }
        }
    }
}
