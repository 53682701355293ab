/*
 * Holds the required productId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "productId". Both factory methods check that the key is
 * present and its value is non-null, throwing IllegalArgumentException otherwise, so every
 * instance they return has a productId.
 */
package mall.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MallProductDetailFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MallProductDetailFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(MallProductDetailFragmentArgs::class.java.classLoader)
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return MallProductDetailFragmentArgs(__productId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MallProductDetailFragmentArgs {
            val __productId : String?
            if (savedStateHandle.contains("productId")) {
                // The stored value is read as a nullable String and checked for null before it is
                // used.
                __productId = savedStateHandle["productId"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return MallProductDetailFragmentArgs(__productId)
        }
    }
}
