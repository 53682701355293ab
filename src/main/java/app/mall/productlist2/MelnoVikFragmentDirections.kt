/*
 * Builds the navigation action from the search screen to the product detail screen.
 * actionToProductDetail wraps a product id in a NavDirections value, whose action id and argument
 * bundle the navigation controller reads when it navigates.
 */
package app.mall.productlist2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class MelnoVikFragmentDirections private constructor() {
  companion object {
    fun actionToProductDetail(productId: String): NavDirections =
        ActionMelnoVikSearchFragmentToMelnoVikProductDetailFragment(productId)
  }

  data class ActionMelnoVikSearchFragmentToMelnoVikProductDetailFragment(
    public val productId: String
  ) :
      NavDirections {
    public override fun getActionId(): Int = R.id.action_melnoVikSearchFragment_to_melnoVikProductDetailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }
  }
}
