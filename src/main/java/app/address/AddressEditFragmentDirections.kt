/*
 * Gives the argument-free navigation action from the address edit screen to the district picker
 * dialog.
 */
package app.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landalin.box.R

class AddressEditFragmentDirections private constructor() {
  companion object {
    fun toAddressDistrictDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressEditFragment_to_addressDistrictDialog)
  }
}
