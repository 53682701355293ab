/*
 * Holds the six optional navigation arguments for the mall category screen and converts them to
 * and from a Bundle or a SavedStateHandle under the same string keys. Each reader checks for a key
 * before reading it, so a missing key gives null for the strings and false for isSearch, matching
 * the constructor defaults. Writing with either writer and reading back with the matching reader
 * returns every field unchanged.
 */
package app.mall3

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MallCategoryFragmentArgs(
    val productId: String? = null,
    val categoryId: String? = null,
    val subcategoryId: String? = null,
    val isSearch: Boolean = false,
    val query: String? = null,
    val couponId: String? = null
) : NavArgs {
    /**
     * Every key is written even when its value is null, so a bundle built here has all six keys
     * present when it is read back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("categoryId", this.categoryId)
        result.putString("subcategoryId", this.subcategoryId)
        result.putBoolean("isSearch", this.isSearch)
        result.putString("query", this.query)
        result.putString("couponId", this.couponId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productId", this.productId)
        result.set("categoryId", this.categoryId)
        result.set("subcategoryId", this.subcategoryId)
        result.set("isSearch", this.isSearch)
        result.set("query", this.query)
        result.set("couponId", this.couponId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MallCategoryFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel its contents with
            // this class's loader.
            bundle.classLoader = MallCategoryFragmentArgs::class.java.classLoader
            // Values are passed positionally in constructor order: productId, categoryId,
            // subcategoryId, isSearch, query, couponId. Reordering a branch would put a value into
            // the wrong field.
            return MallCategoryFragmentArgs(if (bundle.containsKey("productId")) {
                val productId = bundle.getString("productId")
                productId
            } else {
                null
            }, if (bundle.containsKey("categoryId")) {
                val categoryId = bundle.getString("categoryId")
                categoryId
            } else {
                null
            }, if (bundle.containsKey("subcategoryId")) {
                val subcategoryId = bundle.getString("subcategoryId")
                subcategoryId
            } else {
                null
            }, if (bundle.containsKey("isSearch")) {
                val isSearch = bundle.getBoolean("isSearch")
                isSearch
            } else {
                false
            }, if (bundle.containsKey("query")) {
                val query = bundle.getString("query")
                query
            } else {
                null
            }, if (bundle.containsKey("couponId")) {
                val couponId = bundle.getString("couponId")
                couponId
            } else {
                null
            })
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MallCategoryFragmentArgs {
            // Each string is read with get<String?>, so a key that is present but holds null
            // passes through as null without error.
            return MallCategoryFragmentArgs(if (savedStateHandle.contains("productId")) {
                val productId = savedStateHandle.get<String?>("productId")
                productId
            } else {
                null
            }, if (savedStateHandle.contains("categoryId")) {
                val categoryId = savedStateHandle.get<String?>("categoryId")
                categoryId
            } else {
                null
            }, if (savedStateHandle.contains("subcategoryId")) {
                val subcategoryId = savedStateHandle.get<String?>("subcategoryId")
                subcategoryId
            } else {
                null
            }, (if (savedStateHandle.contains("isSearch")) {
                // Unlike the string keys, isSearch rejects a stored null: a key that is present
                // with a null value throws IllegalArgumentException, while a missing key falls
                // back to false.
                val isSearch = savedStateHandle.get<Boolean?>("isSearch") ?: throw IllegalArgumentException("Argument \"isSearch\" of type boolean does not support null values")
                isSearch
            } else {
                false
            }), if (savedStateHandle.contains("query")) {
                val query = savedStateHandle.get<String?>("query")
                query
            } else {
                null
            }, if (savedStateHandle.contains("couponId")) {
                val couponId = savedStateHandle.get<String?>("couponId")
                couponId
            } else {
                null
            })
        }
    }
}
