/*
 * Holds the two recharge-screen navigation arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys isOpenBox and unboxingAmount. Both readers fall back to false
 * and null for absent keys, matching the constructor defaults, so writing with toBundle and
 * reading with fromBundle gives back an equal object.
 */
package app.recharge

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RechargeFragmentArgs(
    val isOpenBox: Boolean = false,
    val unboxingAmount: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isOpenBox", this.isOpenBox)
        result.putString("unboxingAmount", this.unboxingAmount)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isOpenBox", this.isOpenBox)
        result.set("unboxingAmount", this.unboxingAmount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RechargeFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = RechargeFragmentArgs::class.java.classLoader
            val __isOpenBox : Boolean
            if (bundle.containsKey("isOpenBox")) {
                __isOpenBox = bundle.getBoolean("isOpenBox")
            } else {
                __isOpenBox = false
            }
            val __unboxingAmount : String?
            if (bundle.containsKey("unboxingAmount")) {
                // A key that is present may still hold null, which passes through unchanged.
                __unboxingAmount = bundle.getString("unboxingAmount")
            } else {
                __unboxingAmount = null
            }
            return RechargeFragmentArgs(__isOpenBox, __unboxingAmount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RechargeFragmentArgs {
            val __isOpenBox : Boolean?
            if (savedStateHandle.contains("isOpenBox")) {
                __isOpenBox = savedStateHandle["isOpenBox"]
                // Because isOpenBox is a non-null Boolean, a stored null is rejected here rather
                // than defaulted, while unboxingAmount accepts null either way.
                if (__isOpenBox == null) {
                    throw IllegalArgumentException("Argument \"isOpenBox\" of type boolean does not support null values")
                }
            } else {
                __isOpenBox = false
            }
            val __unboxingAmount : String?
            if (savedStateHandle.contains("unboxingAmount")) {
                __unboxingAmount = savedStateHandle["unboxingAmount"]
            } else {
                __unboxingAmount = null
            }
            return RechargeFragmentArgs(__isOpenBox, __unboxingAmount)
        }
    }
}
