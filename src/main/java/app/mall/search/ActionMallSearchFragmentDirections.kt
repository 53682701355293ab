/*
 * Supplies the navigation action from the mall search screen to the product detail screen,
 * carrying the chosen product id in a Bundle argument.
 */
package app.mall.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class ActionMallSearchFragmentDirections private constructor() {
    data class ActionMallSearchFragmentToMallProductDetailFragment(
        val productId: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_mallSearchFragment_to_mallProductDetailFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("productId", this.productId)
                return result
            }
    }

    companion object {
        /**
         * Returns the data class as the general NavDirections type, so a caller such as
         * ProductListFragment can hand it straight to navigate.
         */
        fun toMallProductDetail(productId: String): NavDirections =
            ActionMallSearchFragmentToMallProductDetailFragment(productId)
    }
}
