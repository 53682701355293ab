package app.navigation.order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Argument holder for the picture dialog. requestKey is required and non-null, so every read path
 * throws rather than building an instance without it.
 */
data class GetPictureDialogArgs(
    val requestKey: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestKey", this.requestKey)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("requestKey", this.requestKey)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GetPictureDialogArgs {
            // The class loader is set before any read so the bundle can unparcel values using this
            // module's classes.
            bundle.setClassLoader(GetPictureDialogArgs::class.java.classLoader)
            val __requestKey : String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
                // A key that is present but holds null is rejected just like a missing key,
                // because requestKey is non-null.
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            return GetPictureDialogArgs(
                __requestKey
            )
        }

        /**
         * Reads a [GetPictureDialogArgs] from a given [SavedStateHandle].
         *
         * If a [GetPictureDialogArgs] cannot be constructed from the given [SavedStateHandle] due to
         * @NonNull type violations or missing required arguments, then a
         * [IllegalArgumentException] will be thrown.
         *
         * @param [savedStateHandle] SavedStateHandle of a current back stack entry
         *
         * @return A new instance of [GetPictureDialogArgs] built using the provided [SavedStateHandle].
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GetPictureDialogArgs {
            // Despite its name, this flag only records whether the key is present. A present key
            // holding null still throws below.
            val __requestKeyAllowsNull = savedStateHandle.contains("requestKey")
            val __requestKey : String?
            if (__requestKeyAllowsNull) {
                __requestKey = savedStateHandle["requestKey"]
                if (__requestKey == null) {
                    throw
                            IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            return GetPictureDialogArgs(
                __requestKey
            )
        }
    }
}
