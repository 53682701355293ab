/*
 * Gives one argument-free navigation action, from the submit-order screen to the ordered screen.
 */
package pay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class PaySubmitOrderDirections private constructor() {
    companion object {
        /**
         * The action carries an empty argument bundle.
         */
        fun toPayOrderedFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_paySubmitOrderFragment_to_payOrderedFragment)
    }
}
