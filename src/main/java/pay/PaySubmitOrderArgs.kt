/*
 * Carries one required OrderReq between navigation destinations and converts it to and from a
 * Bundle or a SavedStateHandle under the key orderInfoReq. Each direction checks at runtime
 * whether OrderReq is Parcelable or Serializable and stores or reads it that way. Parcelable is
 * tested first, so a type implementing both is parcelled. A type implementing neither fails with
 * UnsupportedOperationException. Reading fails with IllegalArgumentException when the key is
 * absent or its value is null, so the writer and the reader must agree on the key.
 */
package pay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.melnorel.dxrepository.data.network.request.OrderReq
import java.io.Serializable

data class PaySubmitOrderArgs(
    val orderInfoReq: OrderReq
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the instance, so every call takes the same branch
        // for a given OrderReq type.
        if (Parcelable::class.java.isAssignableFrom(OrderReq::class.java)) {
            result.putParcelable("orderInfoReq", this.orderInfoReq as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderReq::class.java)) {
            result.putSerializable("orderInfoReq", this.orderInfoReq as Serializable)
        } else {
            throw UnsupportedOperationException(OrderReq::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderReq::class.java)) {
            result.set("orderInfoReq", this.orderInfoReq as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderReq::class.java)) {
            result.set("orderInfoReq", this.orderInfoReq as Serializable)
        } else {
            throw UnsupportedOperationException(OrderReq::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String {
        return "PaySubmitOrderFragmentArgs(" +
                "orderInfoReq=" + orderInfoReq +
                ")"
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaySubmitOrderArgs {
            // The bundle's class loader is set before reading so that it can rebuild the app's
            // OrderReq class when unparcelling.
            bundle.classLoader = PaySubmitOrderArgs::class.java.classLoader
            val __orderInfoReq : OrderReq?
            if (bundle.containsKey("orderInfoReq")) {
                if (Parcelable::class.java.isAssignableFrom(OrderReq::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderReq::class.java)) {
                    // The deprecated untyped get is used because the same line has to read both
                    // Parcelable and Serializable values, which is why DEPRECATION is suppressed.
                    __orderInfoReq = bundle.get("orderInfoReq") as OrderReq?
                    if (__orderInfoReq == null) {
                        throw IllegalArgumentException("Argument \"orderInfoReq\" is marked as" +
                                " non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OrderReq::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderInfoReq\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return PaySubmitOrderArgs(__orderInfoReq)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaySubmitOrderArgs {
            val __orderInfoReq : OrderReq?
            if (savedStateHandle.contains("orderInfoReq")) {
                if (Parcelable::class.java.isAssignableFrom(OrderReq::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderReq::class.java)) {
                    // The unchecked generic read is why UNCHECKED_CAST is suppressed.
                    __orderInfoReq = savedStateHandle.get<OrderReq?>("orderInfoReq")
                    if (__orderInfoReq == null) {
                        throw IllegalArgumentException("Argument \"orderInfoReq\" is marked as" +
                                " non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(OrderReq::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderInfoReq\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return PaySubmitOrderArgs(__orderInfoReq)
        }
    }
}
