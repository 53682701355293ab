/*
 * Holds the one required argument of the exchange success screen, the order id. It converts that
 * id to and from both a Bundle and a SavedStateHandle under the same "orderId" key. Both readers
 * reject a missing key and a null value by throwing IllegalArgumentException, so a constructed
 * instance always has a non-null id.
 */
package app.exchange.product

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExchangeProductSuccessFragmentArgs(val orderId: String) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("orderId", orderId)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("orderId", orderId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExchangeProductSuccessFragmentArgs {
            // The class loader is set on the bundle before it is read, so that its contents can be
            // unparcelled with this class's loader.
            bundle.classLoader = ExchangeProductSuccessFragmentArgs::class.java.classLoader
            val orderId: String
            // Two failure cases are kept apart: a key that is absent, and a key that is present
            // but maps to null. Each throws with its own message.
            if (bundle.containsKey("orderId")) {
                orderId = bundle.getString("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return ExchangeProductSuccessFragmentArgs(orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExchangeProductSuccessFragmentArgs {
            val orderId: String
            if (savedStateHandle.contains("orderId")) {
                // The indexed get is inferred as String?, so a present key holding null falls to
                // the elvis throw instead of producing an args object.
                orderId = savedStateHandle["orderId"] ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return ExchangeProductSuccessFragmentArgs(orderId)
        }
    }
}
