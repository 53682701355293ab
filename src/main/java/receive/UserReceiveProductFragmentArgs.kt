/*
 * Wraps the one required ReceiveProductReq argument of the user receive-product screen and moves
 * it in and out of a Bundle or a SavedStateHandle under the key "req". Each writer and reader
 * picks how to store the request by testing whether the ReceiveProductReq class is Parcelable or
 * Serializable. That test depends only on the class, so every call takes the same branch. Readers
 * throw IllegalArgumentException when the key is absent or holds null, so a built instance always
 * carries a request.
 */
package receive

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import java.io.Serializable

data class UserReceiveProductFragmentArgs(
    val req: ReceiveProductReq
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a request type that implements both interfaces is stored
        // as Parcelable. If it implements neither, every call fails with
        // UnsupportedOperationException and no entry is written.
        if (Parcelable::class.java.isAssignableFrom(ReceiveProductReq::class.java)) {
            result.putParcelable("req", this.req as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceiveProductReq::class.java)) {
            result.putSerializable("req", this.req as Serializable)
        } else {
            throw UnsupportedOperationException(ReceiveProductReq::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReceiveProductReq::class.java)) {
            result["req"] = this.req as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ReceiveProductReq::class.java)) {
            result["req"] = this.req as Serializable
        } else {
            throw UnsupportedOperationException(ReceiveProductReq::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserReceiveProductFragmentArgs {
            // Set so the Bundle can unparcel ReceiveProductReq, an app class, with this app's
            // class loader.
            bundle.classLoader = UserReceiveProductFragmentArgs::class.java.classLoader
            val __req : ReceiveProductReq?
            if (bundle.containsKey("req")) {
                if (Parcelable::class.java.isAssignableFrom(ReceiveProductReq::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReceiveProductReq::class.java)) {
                    // bundle.get returns whatever was stored; the cast lets null through to the
                    // check below but fails with ClassCastException if "req" holds another type.
                    __req = bundle.get("req") as ReceiveProductReq?
                } else {
                    throw UnsupportedOperationException(ReceiveProductReq::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__req == null) {
                    throw IllegalArgumentException("Argument \"req\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"req\" is missing and does not have an android:defaultValue")
            }
            return UserReceiveProductFragmentArgs(__req)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserReceiveProductFragmentArgs {
            val __req : ReceiveProductReq?
            if (savedStateHandle.contains("req")) {
                if (Parcelable::class.java.isAssignableFrom(ReceiveProductReq::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReceiveProductReq::class.java)) {
                    // contains tells a missing key apart from a stored null, so the two cases
                    // throw with different messages below.
                    __req = savedStateHandle["req"]
                } else {
                    throw UnsupportedOperationException(ReceiveProductReq::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__req == null) {
                    throw IllegalArgumentException("Argument \"req\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"req\" is missing and does not have an android:defaultValue")
            }
            return UserReceiveProductFragmentArgs(__req)
        }
    }
}
