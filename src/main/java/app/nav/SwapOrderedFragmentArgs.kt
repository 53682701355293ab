/*
 * Holds one nullable orderId navigation argument and moves it to and from a Bundle or a
 * SavedStateHandle, both under the key "orderId". Both readers treat an absent key differently
 * from a null value: an absent key throws IllegalArgumentException, while a key present with a
 * null value gives orderId = null.
 */
package app.nav

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SwapOrderedFragmentArgs(val orderId: String?) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["orderId"] = this.orderId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwapOrderedFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = SwapOrderedFragmentArgs::class.java.classLoader
            val orderId: String?
            if (bundle.containsKey("orderId")) {
                orderId = bundle.getString("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }

            return SwapOrderedFragmentArgs(orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwapOrderedFragmentArgs {
            // This follows the same rule as fromBundle: whether the key is present, not whether
            // its value is null, decides if the argument is missing.
            val orderId: String?
            if (savedStateHandle.contains("orderId")) {
                orderId = savedStateHandle.get<String?>("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }

            return SwapOrderedFragmentArgs(orderId)
        }
    }
}
