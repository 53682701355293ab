/*
 * Holds the detail screen's one required argument, orderId, and converts it to and from a Bundle
 * or a SavedStateHandle, always under the key "orderId". Both readers throw
 * IllegalArgumentException instead of returning an object with no id: one message covers a missing
 * key and the other a key stored with a null value.
 */
package app.aftersale

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AfterSaleOrderDetailFragmentArgs(
    val orderId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
            result.putString("orderId", orderId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
            result.set("orderId", orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AfterSaleOrderDetailFragmentArgs {
            // Sets the class loader before any read so the Bundle unparcels its values with this
            // app's classes.
            bundle.classLoader = AfterSaleOrderDetailFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // A key present with a null value is rejected separately from a missing key, so
                // the two errors can be told apart.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return AfterSaleOrderDetailFragmentArgs(__orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AfterSaleOrderDetailFragmentArgs {
            // Applies the same checks as fromBundle, but to a SavedStateHandle, such as one handed
            // to a ViewModel.
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return AfterSaleOrderDetailFragmentArgs(__orderId)
        }
    }
}
