package app.swap

import com.melnorel.dxcommon.R
import d3.a_2
import d3.i0_2

class SwapListFragmentDirections {
    companion object {
        /**
         * Carries no arguments; the destination receives only the action id.
         */
        fun actionToSwapProductFragment(): i0_2 = a_2(R.id.action_swapListFragment_to_swapProductFragment)
    }
}
