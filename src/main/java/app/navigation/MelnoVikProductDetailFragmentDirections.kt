/*
 * Provides the one argument-free navigation action from the product detail screen to the exchange
 * product screen.
 */
package app.navigation

import com.melnorel.dxcommon.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MelnoVikProductDetailFragmentDirections {
    companion object {
        fun actionToExchangeProductFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_melnoVikProductDetailFragment_to_exchangeProductFragment)
    }
}
