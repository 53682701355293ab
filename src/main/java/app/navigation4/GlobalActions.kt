/*
 * Provides a companion factory that builds a NavDirections carrying only a global action id and no
 * arguments.
 */
package app.navigation4

import com.landalin.box.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GlobalActions {
    companion object {
        fun blank(

        ): NavDirections {
            // Wraps the global mobile-navigation action id.
            return ActionOnlyNavDirections(R.id.action_global_to_mobile_navigation)
        }
    }
}
