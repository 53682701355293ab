/*
 * Exposes blank(), forwarding to GlobalActions.blank() without adding an action of its own.
 */
package app.setting

import app.navigation4.GlobalActions
import androidx.navigation.NavDirections

internal class DefaultNavDirections private constructor() {
    companion object {
        fun blank(): NavDirections = GlobalActions.blank()
    }
}
