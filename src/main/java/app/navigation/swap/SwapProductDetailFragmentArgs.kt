package app.navigation.swap

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Argument holder for the product detail screen. productId is required and non-null, so every read
 * path throws rather than building an instance without it.
 */
data class SwapProductDetailFragmentArgs(
    val productId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productId", this.productId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SwapProductDetailFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel values using this
            // module's classes.
            bundle.setClassLoader(SwapProductDetailFragmentArgs::class.java.classLoader)
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                // A key that is present but holds null is rejected just like a missing key,
                // because productId is non-null.
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return SwapProductDetailFragmentArgs(
                __productId
            )
        }

        /**
         * Reads a [SwapProductDetailFragmentArgs] from a given [SavedStateHandle].
         *
         * If a [SwapProductDetailFragmentArgs] cannot be constructed from the given [SavedStateHandle]
         * due to @NonNull type violations or missing required arguments, then a
         * [IllegalArgumentException] will be thrown.
         *
         * @param [savedStateHandle] SavedStateHandle of a current back stack entry
         *
         * @return A new instance of [SwapProductDetailFragmentArgs] built using the provided
         * [SavedStateHandle].
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwapProductDetailFragmentArgs {
            // Despite its name, this flag only records whether the key is present. A present key
            // holding null still throws below.
            val __productIdAllowsNull = savedStateHandle.contains("productId")
            val __productId : String?
            if (__productIdAllowsNull) {
                __productId = savedStateHandle["productId"]
                if (__productId == null) {
                    throw
                            IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return SwapProductDetailFragmentArgs(
                __productId
            )
        }
    }
}
