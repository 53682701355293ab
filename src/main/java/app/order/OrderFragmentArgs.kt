/*
 * Holds the two navigation arguments of an order screen and converts them to and from a Bundle or
 * a SavedStateHandle under the keys orderStatus and detailId. Missing keys fall back to the
 * declared defaults of -1 and null. A value written by toBundle or toSavedStateHandle therefore
 * reads back equal through the matching from method.
 */
package app.order

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderFragmentArgs(
    val orderStatus: Int = -1,
    val detailId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        this.putInt("orderStatus", this@OrderFragmentArgs.orderStatus)
        this.putString("detailId", this@OrderFragmentArgs.detailId)
    }

    @SuppressLint("RestrictedApi")
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("orderStatus", this@OrderFragmentArgs.orderStatus)
        set("detailId", this@OrderFragmentArgs.detailId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderFragmentArgs {
            // Set so the bundle can resolve classes when it unparcels its contents.
            bundle.classLoader = OrderFragmentArgs::class.java.classLoader
            val __orderStatus : Int
            if (bundle.containsKey("orderStatus")) {
                __orderStatus = bundle.getInt("orderStatus")
            } else {
                __orderStatus = -1
            }
            val __detailId : String?
            if (bundle.containsKey("detailId")) {
                __detailId = bundle.getString("detailId")
            } else {
                __detailId = null
            }
            return OrderFragmentArgs(__orderStatus, __detailId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderFragmentArgs {
            // Nullable here because the handle can hold null. A present but null orderStatus is
            // rejected, while a missing one defaults to -1.
            val __orderStatus : Int?
            if (savedStateHandle.contains("orderStatus")) {
                __orderStatus = savedStateHandle["orderStatus"]
                if (__orderStatus == null) {
                    throw IllegalArgumentException("Argument \"orderStatus\" of type integer does not support null values")
                }
            } else {
                __orderStatus = -1
            }
            val __detailId : String?
            if (savedStateHandle.contains("detailId")) {
                // Gives null both when the key is absent and when null was stored under it.
                __detailId = savedStateHandle["detailId"]
            } else {
                __detailId = null
            }
            return OrderFragmentArgs(__orderStatus, __detailId)
        }
    }
}
