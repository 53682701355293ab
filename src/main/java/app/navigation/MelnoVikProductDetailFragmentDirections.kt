package app.navigation

import com.melnorel.dxcommon.R
import d3.a_2
import d3.i0_2

class MelnoVikProductDetailFragmentDirections {
    companion object {
        /**
         * Carries no arguments; the destination receives only the action id.
         */
        fun actionToExchangeProductFragment(): i0_2 = a_2(R.id.action_melnoVikProductDetailFragment_to_exchangeProductFragment)
    }
}
