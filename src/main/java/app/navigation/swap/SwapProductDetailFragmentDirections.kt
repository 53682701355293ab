/*
 * Provides the single action with no arguments,
 * action_swapProductDetailFragment_to_swapOrderFragment, wrapped as ActionOnlyNavDirections.
 */
package app.navigation.swap

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class SwapProductDetailFragmentDirections private constructor() {
    companion object {

        fun actionSwapProductDetailFragmentToSwapOrderFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_swapProductDetailFragment_to_swapOrderFragment)
        }
    }
}
