/*
 * Holds the one required navigation argument, orderId, for the breakdown success screen. It
 * converts that argument to and from a Bundle or a SavedStateHandle, always under the same
 * "orderId" key. Both factory methods first check that the key is present, then that its value is
 * not null. Either failure throws IllegalArgumentException with its own message, so a missing
 * argument and an explicit null are reported differently.
 */
package app.breakdown

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BreakdownSuccessFragmentArgs(
    val orderId: String,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().also {
            it.putString("orderId", orderId)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().also {
            it["orderId"] = orderId
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BreakdownSuccessFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = BreakdownSuccessFragmentArgs::class.java.classLoader

            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }

            // A key that is present but holds null still fails here, after passing the presence
            // check above.
            val orderId = bundle.getString("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")

            return BreakdownSuccessFragmentArgs(
                orderId,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BreakdownSuccessFragmentArgs {
            if (!savedStateHandle.contains("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }

            // Same two-step check as fromBundle, so both sources reject a missing key and a null
            // value alike.
            val orderId = savedStateHandle.get<String>("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")

            return BreakdownSuccessFragmentArgs(
                orderId,
            )
        }
    }
}
