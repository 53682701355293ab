/*
 * Gives the argument-free navigation action from the address list screen to the address edit
 * screen.
 */
package app.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landalin.box.R

class AddressFragmentDirections private constructor() {
  companion object {
    fun toAddressEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressFragment_to_addressEditFragment)
  }
}
