/*
 * Builds the navigation actions leaving this fragment. Each nested data class pairs a fixed action
 * id with the arguments it packs into a Bundle, and the companion factories return them typed as
 * NavDirections.
 */
package melnovik

import android.os.Bundle
import com.melnorel.dxcommon.R
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion and nested types as the only way in.
 */
class MelnoVikFragmentDirections private constructor() {
  /**
   * productId is required, so this action always puts a non-null string in the Bundle.
   */
  data class ActionToProductDetailFragment(
    val productId: String,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_melnoVikFragment_to_melnoVikProductDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }

    override fun toString(): String =
        "ActionMelnoVikFragmentToMelnoVikProductDetailFragment(productId=$productId)"
  }

  /**
   * The keys here are category and subcategory, not categoryId and subcategoryId as in
   * MelnoVikFragmentArgs. The search destination must read these names.
   */
  data class ActionToSearchFragment(
    val query: String? = null,
    val category: String? = null,
    val subcategory: String? = null,
    val couponId: String? = null,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_melnoVikFragment_to_melnoVikSearchFragment

    /**
     * All four keys are written, null ones included, so the destination sees each key present.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("category", this.category)
        result.putString("subcategory", this.subcategory)
        result.putString("couponId", this.couponId)
        return result
      }

    override fun toString(): String =
        "ActionMelnoVikFragmentToMelnoVikSearchFragment(query=$query, category=$category, " +
            "subcategory=$subcategory, couponId=$couponId)"
  }

  companion object {
    /**
     * Callers get the NavDirections interface rather than the concrete data class.
     */
    fun actionToProductDetail(productId: String): NavDirections =
        ActionToProductDetailFragment(productId)

    fun actionToSearch(
      query: String? = null,
      category: String? = null,
      subcategory: String? = null,
      couponId: String? = null,
    ): NavDirections = ActionToSearchFragment(query, category, subcategory, couponId)
  }
}
