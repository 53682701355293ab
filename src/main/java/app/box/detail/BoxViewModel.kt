/*
 * Holds the state behind the box detail screens: a recommended box list fetched on creation with
 * retries, a danmaku list, a message, a level filter and the box being shown. Each paged loader
 * returns a fresh LiveData that receives the raw response once its coroutine finishes. setShowBox
 * must run before getShowBox, getShowBoxLevels or getPrizesByLevel, since those read lateinit
 * fields.
 */
package app.box.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.Danmaku
import com.melnorel.dxrepository.data.model.Winner
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.BoxVideoReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.WinnerReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class BoxViewModel(dataManager: DataManager) : DataViewModel(dataManager) {
    private val _boxes = MutableLiveData<List<Box>>()
    private val _danmakus = MutableLiveData<List<Danmaku>>()
    private val _message = MutableLiveData<String>()
    private val _levelFilter = MutableLiveData<Int>()
    private lateinit var _showBox: Box
    private lateinit var _showBoxLevels: List<Box.Level>
    val boxes: LiveData<List<Box>>
        get() = _boxes
    val message: LiveData<String>
        get() = _message

    val levelFilter: LiveData<Int>
        get() = _levelFilter

    fun getShowBox(): Box {
        return _showBox
    }

    fun getShowBoxLevels(): List<Box.Level> {
        return _showBoxLevels
    }

    fun getDanmakus(): LiveData<List<Danmaku>> {
        return _danmakus
    }

    init {
        refreshMoreBoxList()
    }

    fun refreshDanmakuList(): LiveData<ApiResp<List<Danmaku>>> {
        val result = MutableLiveData<ApiResp<List<Danmaku>>>()
        viewModelScope.launch {
            // The content of the last loaded danmaku, or null when none is loaded, is sent with
            // each request; the list is replaced only on success, while the caller always receives
            // the response.
            val content = _danmakus.value?.lastOrNull()?.content
            val resp = remoteSource.getUnboxingDanmaku(null, content)
            if (resp.isSuccess) {
                _danmakus.value = resp.data
            }
            result.value = resp
        }
        return result
    }

    fun refreshMoreBoxList() {
        viewModelScope.launch {
            var refreshCount = 0
            var success = false
            // Makes up to three attempts and stops at the first success; boxes is set after every
            // attempt, so a failed attempt still publishes the response's list, which may be null.
            while (!success && refreshCount < 3) {
                refreshCount++
                val req = PageReq().apply { pageSize = 100 }
                val resp = remoteSource.getRecommendedBoxes(req)
                success = resp.isSuccess
                _boxes.value = resp.data?.list
            }
        }
    }

    fun setMessage(message: String?) {
        _message.value = message
    }

    fun setLevelFilter(level: Int) {
        _levelFilter.value = level
    }

    fun setShowBox(box: Box) {
        _showBox = box
        // A level 99 entry is put in front and the list is sorted by level, highest first; for
        // levels 1 and 3 the result is 99, 3, 1, matching the 99 that getPrizesByLevel treats as
        // all prizes.
        val levels = _showBox.levels?.toMutableList() ?: mutableListOf()
        levels.add(0, Box.Level(99, "全部", 100f))
        if (levels.size > 1) {
            levels.sortWith(BoxLevelComparator())
        }
        _showBoxLevels = levels
    }

    fun loadBoxDetails(req: BoxReq): LiveData<ApiPageResp<Box>> {
        val result = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            val resp = remoteSource.getBoxList(req)
            resp.data?.list?.forEach { box ->
                box.prizes?.apply {
                    // Repeat the prizes until at least 8 cells are filled
                    val loopCount = 8 - this.size
                    // Empty lists are skipped so that the loop below can end; with 3 prizes the
                    // copy grows 3, 6, 9, leaving 9 cells, and lists of 8 or more are left as they
                    // are.
                    if (this.isNotEmpty() && loopCount > 0) {
                        val prizes = this.toMutableList()
                        while (prizes.size < 8) {
                            prizes.addAll(this.toMutableList())
                        }
                        box.prizes = prizes
                    }
                }
            }
            result.value = resp
        }
        return result
    }

    fun loadBoxList(req: BoxReq): LiveData<ApiPageResp<Box>> {
        val result = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            result.value = remoteSource.searchBoxes(req)
        }
        return result
    }

    fun getPrizesByLevel(level: Int): List<Box.Prize>? {
        return getShowBox().run {
            // Level 99 returns every prize of the shown box; other levels keep only the prizes
            // with that level, and a box without prizes gives null.
            if (level == 99) this.prizes else this.prizes?.filter { it.level == level }
        }
    }

    fun loadBoxVideoList(req: BoxVideoReq): LiveData<ApiPageResp<Box>> {
        val result = MutableLiveData<ApiPageResp<Box>>()
        viewModelScope.launch {
            result.value = remoteSource.getBoxVideos(req)
        }
        return result
    }

    fun loadBoxWinners(req: WinnerReq): LiveData<ApiPageResp<Winner>> {
        val result = MutableLiveData<ApiPageResp<Winner>>()
        viewModelScope.launch {
            result.value = remoteSource.getWinnerList(req)
        }
        return result
    }

    private class BoxLevelComparator : Comparator<Box.Level> {
        /**
         * The arguments are swapped in compareValues, so higher levels sort first.
         */
        override fun compare(o: Box.Level, o1: Box.Level): Int = compareValues(o1.level, o.level)
    }
}
