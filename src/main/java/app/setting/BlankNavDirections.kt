/*
 * Exposes empty(), which just returns GlobalActions.blank() for this package.
 */
package app.setting

import app.navigation4.GlobalActions
import androidx.navigation.NavDirections

internal class BlankNavDirections private constructor() {
    companion object {
        fun empty(): NavDirections = GlobalActions.blank()
    }
}
