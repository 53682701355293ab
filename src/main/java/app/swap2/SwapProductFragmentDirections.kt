/*
 * Builds the NavDirections for the two routes out of the swap product screen: to a product's
 * detail and to swap search. Callers can get instances only from the companion factories. Each
 * returned object pairs a fixed action id from R with a Bundle holding its arguments.
 */
package app.swap2

import android.os.Bundle
import com.melnorel.dxcommon.R
import androidx.navigation.NavDirections

class SwapProductFragmentDirections private constructor() {
  /**
   * Data class, so two directions with the same productId compare equal.
   */
  private data class ActionSwapProductFragmentToSwapProductDetailFragment(
    public val productId: String
  ) : NavDirections {
    private val actionId: Int = R.id.action_swapProductFragment_to_swapProductDetailFragment

    public override fun getActionId(): Int = actionId

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The key must match the argument name declared for the detail destination.
      result.putString("productId", this.productId)
      return result
    }

    public override fun toString(): String = "ActionSwapProductFragmentToSwapProductDetailFragment(productId=${this.productId})"
  }

  private data class ActionSwapProductFragmentToSwapSearchFragment(
    public val query: String? = null,
    public val couponId: String? = null
  ) : NavDirections {
    private val actionId: Int = R.id.action_swapProductFragment_to_swapSearchFragment

    public override fun getActionId(): Int = actionId

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // A null query or couponId is still put into the Bundle, as a null string under its key.
      result.putString("query", this.query)
      result.putString("couponId", this.couponId)
      return result
    }

    public override fun toString(): String =
        "ActionSwapProductFragmentToSwapSearchFragment(query=${this.query}, couponId=${this.couponId})"
  }

  public companion object {
    public fun toProductDetail(productId: String): NavDirections =
        ActionSwapProductFragmentToSwapProductDetailFragment(productId)

    /**
     * Both arguments default to null, so toSwapSearch() yields a Bundle with two null entries.
     */
    public fun toSwapSearch(query: String? = null, couponId: String? = null): NavDirections =
        ActionSwapProductFragmentToSwapSearchFragment(query, couponId)
  }
}
