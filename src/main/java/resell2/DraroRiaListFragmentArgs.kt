/*
 * Carries four navigation arguments and converts them to and from a Bundle or a SavedStateHandle
 * under the keys resellId, toOrder, orderId and type. Both writers and both readers use the same
 * keys, so a value written by toBundle is read back by fromBundle, and likewise for the handle
 * pair. A key that is missing takes its default, null, false, null or 1, so an empty Bundle gives
 * the same result as the constructor's defaults.
 */
package resell2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DraroRiaListFragmentArgs(
    val resellId: String? = null,
    val toOrder: Boolean = false,
    val orderId: String? = null,
    val type: Int = 1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("resellId", this.resellId)
        result.putBoolean("toOrder", this.toOrder)
        result.putString("orderId", this.orderId)
        result.putInt("type", this.type)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("resellId", this.resellId)
        result.set("toOrder", this.toOrder)
        result.set("orderId", this.orderId)
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        @kotlin.jvm.Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): DraroRiaListFragmentArgs {
            // The class loader is set before any read so that values unparcelled from the bundle
            // resolve through this class's loader.
            bundle.classLoader = DraroRiaListFragmentArgs::class.java.classLoader
            val __resellId : String?
            if (bundle.containsKey("resellId")) {
                // A key that is present but holds null gives a null resellId, the same as when the
                // key is missing.
                __resellId = bundle.getString("resellId")
            } else {
                __resellId = null
            }
            val __toOrder : Boolean
            if (bundle.containsKey("toOrder")) {
                // A key that is present is read as a boolean and used as is; only a missing key
                // gives the default false.
                __toOrder = bundle.getBoolean("toOrder")
            } else {
                __toOrder = false
            }
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
            } else {
                __orderId = null
            }
            val __type : Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                // The default 1 matches the constructor's default for type.
                __type = 1
            }
            return DraroRiaListFragmentArgs(__resellId, __toOrder, __orderId, __type)
        }

        @JvmStatic
        @kotlin.jvm.Throws(IllegalArgumentException::class)
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DraroRiaListFragmentArgs {
            val __resellId : String?
            if (savedStateHandle.contains("resellId")) {
                __resellId = savedStateHandle["resellId"]
            } else {
                __resellId = null
            }
            // The value is read as nullable first, because a handle can hold null under a key, and
            // a boolean argument can't take null.
            val __toOrder : Boolean?
            if (savedStateHandle.contains("toOrder")) {
                __toOrder = savedStateHandle["toOrder"]
                if (__toOrder == null) {
                    // A toOrder key that is present but holds null fails here instead of becoming
                    // false.
                    throw IllegalArgumentException("Argument \"toOrder\" of type boolean does not support null values")
                }
            } else {
                __toOrder = false
            }
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
            } else {
                __orderId = null
            }
            val __type : Int?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                // As with toOrder, a type key holding null throws; only a missing key gives the
                // default 1.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                __type = 1
            }
            return DraroRiaListFragmentArgs(__resellId, __toOrder, __orderId, __type)
        }
    }
}
