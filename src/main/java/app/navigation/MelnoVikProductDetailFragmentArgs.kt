/*
 * Carries the single required productId argument for the product detail screen. It moves the value
 * into and out of a Bundle or a SavedStateHandle under the key productId. Both readers reject a
 * missing or null value with IllegalArgumentException, so the non-null constructor parameter
 * always receives a real id.
 */
package app.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MelnoVikProductDetailFragmentArgs(
    val productId: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("productId", this@MelnoVikProductDetailFragmentArgs.productId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("productId", this@MelnoVikProductDetailFragmentArgs.productId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MelnoVikProductDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = MelnoVikProductDetailFragmentArgs::class.java.classLoader
            // This is nullable because getString can return null even when the key exists. For
            // example, a bundle holding productId mapped to null passes containsKey, then fails
            // the null check below.
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return MelnoVikProductDetailFragmentArgs(__productId)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MelnoVikProductDetailFragmentArgs {
            val __productId : String?
            if (savedStateHandle.contains("productId")) {
                // These are the same presence and null checks as fromBundle, applied to the
                // SavedStateHandle's stored value.
                __productId = savedStateHandle["productId"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return MelnoVikProductDetailFragmentArgs(__productId)
        }
    }
}
