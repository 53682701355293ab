/*
 * Carries the four optional search arguments (query, category, subcategory and couponId) between a
 * Bundle or SavedStateHandle and a typed value. toBundle and toSavedStateHandle write every key,
 * null ones included, and the two factory methods read them back, so a value survives a round trip
 * unchanged. Each argument defaults to null.
 */
package app.mall.productlist2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MelnoVikSearchFragmentArgs(
        val query: String? = null,
        val category: String? = null,
        val subcategory: String? = null,
        val couponId: String? = null
) : NavArgs {
    /**
     * All four keys are written even when their value is null; for example, an instance with only
     * query "shoes" set gives a bundle where query holds "shoes" and the other three keys exist
     * with null values.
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
        result.set("query", this.query)
        result.set("category", this.category)
        result.set("subcategory", this.subcategory)
        result.set("couponId", this.couponId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MelnoVikSearchFragmentArgs {
            // Sets the class loader used to unmarshal the bundle's contents before any value is
            // read.
            bundle.setClassLoader(MelnoVikSearchFragmentArgs::class.java.classLoader)
            // A missing key and a key stored with null both yield null, so absence cannot be told
            // apart from an explicit null.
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
            return MelnoVikSearchFragmentArgs(__query, __category, __subcategory, __couponId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MelnoVikSearchFragmentArgs {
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
            return MelnoVikSearchFragmentArgs(__query, __category, __subcategory, __couponId)
        }
    }
}
