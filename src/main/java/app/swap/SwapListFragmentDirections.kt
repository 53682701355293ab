/*
 * Supplies the single argument-free action from the swap list screen to the swap product screen,
 * using the common module's ids.
 */
package app.swap

import com.melnorel.dxcommon.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SwapListFragmentDirections {
    companion object {
        fun actionToSwapProductFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_swapListFragment_to_swapProductFragment)
    }
}
