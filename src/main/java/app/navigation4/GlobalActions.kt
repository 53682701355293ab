package app.navigation4

import com.landalin.box.R
import d3.a_2
import d3.i0_2

class GlobalActions {
    companion object {
        fun globalToMobile(

        ): i0_2 {
            // Wraps the global mobile-navigation action id in an a_2.
            return a_2(R.id.action_global_to_mobile_navigation)
        }
    }
}
