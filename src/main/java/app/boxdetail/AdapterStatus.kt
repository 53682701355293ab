/*
 * Mutable display state for the box detail list: hiding of the next-page button, the winner and
 * danmaku lists, and video playback. Both lists start as null, not empty.
 */
package app.boxdetail

import com.melnorel.dxrepository.data.model.Danmaku
import com.melnorel.dxrepository.data.model.Winner

/**
 * 盒子详情控制
 */
data class AdapterStatus(
    /** 是否隐藏下一页按钮 */
    var isHideNextBut: Boolean = false,
    /** 中奖名单 */
    var winnerList: List<Winner>? = null,
    /** 弹幕首页数据 */
    var danmakuList: List<Danmaku>? = null,
    /** 视频播放 */
    var isPlayVideo: Boolean = false,
) {

    /**
     * Plain Int codes; no field of this class reads them.
     */
    companion object {
        /** 盒子概览页 */
        const val CODE_ZERO = 0

        /** 详情页面 */
        const val CODE_ONE = 1

        /** 批量购买 */
        const val CODE_TWO = 2

        /** 中奖名单 */
        const val CODE_THREE = 3

        /** 单独购买 */
        const val CODE_FOUR = 4

        /** 扭蛋机详情页面 */
        const val CODE_SIX = 6

        /** 加入弹幕 */
        const val CODE_SEVEN = 7
    }
}
