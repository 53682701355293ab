/*
 * Builds navigation actions toward the order detail screen, one for each of two action ids.
 * Neither action carries any arguments.
 */
package app.order2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class OrderFragmentDirections private constructor() {
  companion object {
    fun actionOrderFragmentToOrderDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderFragment_to_orderDetailFragment)

    fun actionToOrderDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_orderDetailFragment)
  }
}
