/*
 * Holds the four optional string arguments of the mall search screen and converts them to and from
 * a Bundle or a SavedStateHandle. Writing uses the same four keys that reading looks up, so
 * toBundle followed by fromBundle, or toSavedStateHandle followed by fromSavedStateHandle, gives
 * back an equal instance. Every field defaults to null, and a missing key reads back as null, so
 * an empty Bundle yields an instance with all four fields null.
 */
package app.mall.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MallSearchFragmentArgs(
    val query: String? = null,
    val category: String? = null,
    val subcategory: String? = null,
    val couponId: String? = null
) : NavArgs {
    /**
     * Each key is written even when its value is null, so the key is present and reads back as
     * null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("category", this.category)
        result.putString("subcategory", this.subcategory)
        result.putString("couponId", this.couponId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["query"] = this.query
        result["category"] = this.category
        result["subcategory"] = this.subcategory
        result["couponId"] = this.couponId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MallSearchFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = MallSearchFragmentArgs::class.java.classLoader
            // An absent key and a key stored with a null value both end up as null here; for
            // example a Bundle holding only "query" = "shoes" yields query "shoes" and the other
            // three fields null.
            val __query : String?
            if (bundle.containsKey("query")) {
                __query = bundle.getString("query")
            } else {
                __query = null
            }
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
            } else {
                __category = null
            }
            val __subcategory : String?
            if (bundle.containsKey("subcategory")) {
                __subcategory = bundle.getString("subcategory")
            } else {
                __subcategory = null
            }
            val __couponId : String?
            if (bundle.containsKey("couponId")) {
                __couponId = bundle.getString("couponId")
            } else {
                __couponId = null
            }
            return MallSearchFragmentArgs(__query, __category, __subcategory, __couponId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle : SavedStateHandle):
                MallSearchFragmentArgs {
            // Reads the same four keys as fromBundle, with the same rule that an absent key gives
            // null.
            val __query : String?
            if (savedStateHandle.contains("query")) {
                __query = savedStateHandle["query"]
            } else {
                __query = null
            }
            val __category : String?
            if (savedStateHandle.contains("category")) {
                __category = savedStateHandle["category"]
            } else {
                __category = null
            }
            val __subcategory : String?
            if (savedStateHandle.contains("subcategory")) {
                __subcategory = savedStateHandle["subcategory"]
            } else {
                __subcategory = null
            }
            val __couponId : String?
            if (savedStateHandle.contains("couponId")) {
                __couponId = savedStateHandle["couponId"]
            } else {
                __couponId = null
            }
            return MallSearchFragmentArgs(__query, __category, __subcategory, __couponId)
        }
    }
}
