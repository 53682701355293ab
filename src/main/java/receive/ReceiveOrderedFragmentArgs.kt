/*
 * Carries the one required orderId argument for the ordered-receive screen. toBundle and
 * toSavedStateHandle write it under the key "orderId", and the companion readers rebuild the
 * object from a Bundle or a SavedStateHandle. Both readers reject a missing key and a key holding
 * null with IllegalArgumentException, so a built instance always has a non-null id.
 * ReceiveProductFragmentDirections writes the same key, which is how a navigation call feeds this
 * class.
 */
package receive

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReceiveOrderedFragmentArgs(
    val orderId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["orderId"] = this.orderId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiveOrderedFragmentArgs {
            // Set before reading so any parcelled value in the bundle is resolved with this app's
            // class loader.
            bundle.classLoader = ReceiveOrderedFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // A key that is present but null fails too: bundleOf("orderId" to null) passes
                // containsKey and then throws here, with a message distinct from the missing-key
                // case.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return ReceiveOrderedFragmentArgs(__orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReceiveOrderedFragmentArgs {
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return ReceiveOrderedFragmentArgs(__orderId)
        }
    }
}
