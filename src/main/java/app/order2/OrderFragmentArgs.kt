/*
 * Holds the two navigation arguments of the order screen and converts them to and from a Bundle or
 * a SavedStateHandle under the keys orderStatus and detailId. When a key is absent, reading falls
 * back to orderStatus 99 and detailId null, so an empty Bundle gives OrderFragmentArgs(99, null).
 */
package app.order2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderFragmentArgs(
  val orderStatus: Int = 99,
  val detailId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("orderStatus", this.orderStatus)
    result.putString("detailId", this.detailId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderStatus", this.orderStatus)
    result.set("detailId", this.detailId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderFragmentArgs {
      bundle.classLoader = OrderFragmentArgs::class.java.classLoader
      val __orderStatus : Int
      // The containsKey check matters because getInt returns 0, not 99, for a missing key.
      if (bundle.containsKey("orderStatus")) {
        __orderStatus = bundle.getInt("orderStatus")
      } else {
        __orderStatus = 99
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
      val __orderStatus : Int?
      if (savedStateHandle.contains("orderStatus")) {
        // A key that is present but holds null is rejected, because orderStatus is a non-null Int.
        // A missing key still yields 99.
        __orderStatus = savedStateHandle["orderStatus"]
        if (__orderStatus == null) {
          throw IllegalArgumentException("Argument \"orderStatus\" of type integer does not support null values")
        }
      } else {
        __orderStatus = 99
      }
      val __detailId : String?
      if (savedStateHandle.contains("detailId")) {
        // A stored null detailId is kept as null.
        __detailId = savedStateHandle["detailId"]
      } else {
        __detailId = null
      }
      return OrderFragmentArgs(__orderStatus, __detailId)
    }
  }
}
