/*
 * Rebuilds the arguments from a navigation Bundle, throwing NullPointerException when the Bundle
 * holds no "id" string.
 */
package app.balance.withdraw

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of withdrawScheduleFragment: the withdrawal's id. */
data class WithdrawScheduleFragmentArgs(val id: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WithdrawScheduleFragmentArgs(bundle.getString("id")!!)
    }
}
