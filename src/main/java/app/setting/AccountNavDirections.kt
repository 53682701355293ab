/*
 * Supplies argument-free navigation actions from the account screen to the delete-account and
 * nickname screens, plus blank() passed straight through from GlobalActions.
 */
package app.setting

import app.navigation4.GlobalActions
import com.landalin.box.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

internal class AccountNavDirections private constructor() {
    companion object {
        fun toDeleteAccount(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_deleteAccountFragment)

        fun toSettingNickname(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_settingNicknameFragment)

        fun blank(): NavDirections = GlobalActions.blank()
    }
}
