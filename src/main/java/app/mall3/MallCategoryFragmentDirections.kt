/*
 * Builds NavDirections objects for leaving the mall category screen. One goes to the search screen
 * and carries query, category, subcategory and couponId. Two go to the product detail screen; each
 * carries only productId, but they report different action ids. The concrete classes are private,
 * so callers go through the companion factory functions and see only the NavDirections interface.
 */
package app.mall3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

/**
 * The private constructor means the class is never instantiated and serves only as a holder for
 * the companion factories.
 */
class MallCategoryFragmentDirections private constructor() {
    private data class ActionMallCategoryFragmentToMallSearchFragment(
        val query: String? = null,
        val category: String? = null,
        val subcategory: String? = null,
        val couponId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mallCategoryFragment_to_mallSearchFragment

        /**
         * All four keys are written even when their values are null, so the destination sees every
         * key as present.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("query", this.query)
                result.putString("category", this.category)
                result.putString("subcategory", this.subcategory)
                result.putString("couponId", this.couponId)
                return result
            }
    }

    private data class ToMallProductDetailFragment(
        val productId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_mallProductDetailFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("productId", this.productId)
                return result
            }
    }

    private data class ActionMallCategoryFragmentToMallProductDetailFragment(
        val productId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mallCategoryFragment_to_mallProductDetailFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("productId", this.productId)
                return result
            }
    }

    companion object {
        fun actionToMallSearchFragment(
            query: String? = null,
            category: String? = null,
            subcategory: String? = null,
            couponId: String? = null
        ): NavDirections {
            return ActionMallCategoryFragmentToMallSearchFragment(query, category, subcategory, couponId)
        }

        /**
         * Both product detail factories produce the same bundle and differ only in the action id
         * they report: R.id.to_mallProductDetailFragment versus the action-specific id.
         */
        fun toMallProductDetailFragment(productId: String): NavDirections {
            return ToMallProductDetailFragment(productId)
        }

        fun actionToMallProductDetailFragment(productId: String): NavDirections {
            return ActionMallCategoryFragmentToMallProductDetailFragment(productId)
        }
    }
}
