/*
 * Holds an optional orderId navigation argument that defaults to null. It converts the argument to
 * and from a Bundle or a SavedStateHandle under the key "orderId".
 */
package unboxing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

data class UnboxingRecordFragmentArgs(
    val orderId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when orderId is null, so reading it back gives null again.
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
        fun fromBundle(bundle: Bundle): UnboxingRecordFragmentArgs {
            bundle.classLoader = UnboxingRecordFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                // There is no null check here: a key stored with null and an absent key both give
                // null, so these methods never throw for orderId.
                __orderId = bundle.getString("orderId")
            } else {
                __orderId = null
            }
            return UnboxingRecordFragmentArgs(__orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UnboxingRecordFragmentArgs {
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
            } else {
                __orderId = null
            }
            return UnboxingRecordFragmentArgs(__orderId)
        }
    }
}
