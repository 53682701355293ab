/*
 * Carries two optional navigation arguments, a search query and a coupon id, and converts them to
 * and from a Bundle or a SavedStateHandle under the same keys, "query" and "couponId". Writing to
 * either container and reading back gives equal values. A key that is absent on read yields null
 * rather than an error.
 */
package app.mall.productlist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SwapSearchFragmentArgs(
    val query: String? = null,
    val couponId: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().also {
            it.putString("query", query)
            it.putString("couponId", couponId)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            this["query"] = query
            this["couponId"] = couponId
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwapSearchFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = SwapSearchFragmentArgs::class.java.classLoader
            val __query: String?
            if (bundle.containsKey("query")) {
                __query = bundle.getString("query")
            } else {
                __query = null
            }
            val __couponId: String?
            if (bundle.containsKey("couponId")) {
                __couponId = bundle.getString("couponId")
            } else {
                __couponId = null
            }
            return SwapSearchFragmentArgs(__query, __couponId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwapSearchFragmentArgs {
            val __query: String?
            if (savedStateHandle.contains("query")) {
                __query = savedStateHandle["query"]
            } else {
                __query = null
            }
            val __couponId: String?
            if (savedStateHandle.contains("couponId")) {
                __couponId = savedStateHandle["couponId"]
            } else {
                __couponId = null
            }
            return SwapSearchFragmentArgs(__query, __couponId)
        }
    }
}
