/*
 * Builds navigation directions for two order-detail actions; neither action carries arguments, so
 * each is a plain action-only direction.
 */
package app.order

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class OrderFragmentDirections {
  companion object {
    fun actionOrderFragmentToOrderDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_orderFragment_to_orderDetailFragment)

    fun actionToOrderDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_to_orderDetailFragment)
  }
}
