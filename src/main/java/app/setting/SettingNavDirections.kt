/*
 * Supplies navigation directions from the settings screen: fixed actions to the about, account and
 * recommendation-setting screens, plus blank() forwarded from GlobalActions.
 * ActionOnlyNavDirections carries only the action id, so these destinations receive no arguments.
 */
package app.setting

import app.navigation4.GlobalActions
import com.landalin.box.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

internal class SettingNavDirections private constructor() {
    companion object {
        fun blank(): NavDirections = GlobalActions.blank()

        fun toAbout(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_aboutFragment)

        fun toAccount(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_accountFragment)

        fun toSettingRecommend(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_settingRecommend)
    }
}
