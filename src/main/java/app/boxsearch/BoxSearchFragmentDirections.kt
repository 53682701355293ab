/*
 * Builds the navigation request from box search to box detail. The companion factory wraps five
 * optional arguments in a private data class. That class reports the action id and packs the
 * arguments into a Bundle when navigation asks for it. Callers only ever see the NavDirections
 * interface.
 */
package app.boxsearch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class BoxSearchFragmentDirections private constructor() {
    private data class ActionBoxSearchFragmentToBoxDetailFragment(
        val boxId: String? = null,
        val themeId: String? = null,
        val type: Int = 0,
        val isSearch: Boolean = false,
        val couponId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_boxSearchFragment_to_boxDetailFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // All five keys are always written, null strings and default values included, so
                // the receiver finds every key present.
                result.putString("boxId", this.boxId)
                result.putString("themeId", this.themeId)
                result.putInt("type", this.type)
                result.putBoolean("isSearch", this.isSearch)
                result.putString("couponId", this.couponId)
                return result
            }
    }

    companion object {
        /**
         * Calling this with no arguments gives null ids, type 0 and isSearch false.
         */
        fun actionToBoxDetailFragment(
            boxId: String? = null,
            themeId: String? = null,
            type: Int = 0,
            isSearch: Boolean = false,
            couponId: String? = null
        ): NavDirections = ActionBoxSearchFragmentToBoxDetailFragment(
                boxId = boxId,
                themeId = themeId,
                type = type,
                isSearch = isSearch,
                couponId = couponId
                )
    }
}
