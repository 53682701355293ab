/*
 * Builds the navigation action from the swap search screen to the swap product detail screen. The
 * action pairs its resource id with a Bundle that holds the required productId under the key
 * "productId".
 */
package app.mall.productlist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

class SwapSearchFragmentDirections {
    data class ActionSwapSearchFragmentToSwapProductDetailFragment(
        val productId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_swapSearchFragment_to_swapProductDetailFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("productId", this.productId)
                return result
            }
    }

    companion object {
        fun actionSwapSearchFragmentToSwapProductDetailFragment(productId: String): NavDirections =
                ActionSwapSearchFragmentToSwapProductDetailFragment(productId)
    }
}
