/*
 * Holds an order id and an integer type as navigation arguments, and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "orderId" and "type". The to-methods write both
 * keys. The matching from-methods read them back and throw IllegalArgumentException when a key is
 * absent or the order id is null, so reading back what was written gives an equal data class
 * instance.
 */
package app.resell.nav

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResellOrderedFragmentArgs(
    val orderId: String,
    val type: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putInt("type", this.type)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["orderId"] = this.orderId
        result["type"] = this.type
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResellOrderedFragmentArgs {
            // Sets the bundle's class loader before any read, so stored values are unparcelled
            // with this class's loader.
            bundle.setClassLoader(ResellOrderedFragmentArgs::class.java.getClassLoader())
            val __orderId: String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __type: Int
            if (bundle.containsKey("type")) {
                // getInt falls back to 0 when the stored value is not an Int, so this only checks
                // that the key exists; a missing key is an error rather than a default of 0.
                __type = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ResellOrderedFragmentArgs(__orderId, __type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResellOrderedFragmentArgs {
            val __orderId: String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __type: Int?
            if (savedStateHandle.contains("type")) {
                // A SavedStateHandle can hold null under "type", unlike the Bundle path's getInt,
                // so a key that is present but null is rejected separately from a missing key.
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ResellOrderedFragmentArgs(__orderId, __type)
        }
    }
}
