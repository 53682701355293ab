/*
 * Carries one required orderId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "orderId". Both from methods reject a missing key or a null value
 * with IllegalArgumentException. So any instance they return holds a non-null orderId, and
 * toBundle writes it back under the same key.
 */
package unboxing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

data class UnboxingRecordDetailFragmentArgs(
    val orderId: String
) : NavArgs {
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
        fun fromBundle(bundle: Bundle): UnboxingRecordDetailFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this class's loader.
            bundle.classLoader = UnboxingRecordDetailFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // A key that is present but holds null fails here, instead of producing an args
                // object with a null orderId.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return UnboxingRecordDetailFragmentArgs(__orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UnboxingRecordDetailFragmentArgs {
            // Unlike fromBundle, this path sets no class loader, but it keeps the same two failure
            // cases: a missing key and a null value.
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return UnboxingRecordDetailFragmentArgs(__orderId)
        }
    }
}
